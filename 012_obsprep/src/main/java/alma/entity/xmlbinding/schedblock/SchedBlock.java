package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.BindingMapping;

import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * The scheduling block entity: read and written as the document element SchedBlock.
 */
public class SchedBlock implements java.io.Serializable {

    private SchedBlockChoice _schedBlockChoice = new SchedBlockChoice();

    public SchedBlockChoice getSchedBlockChoice() {
        return _schedBlockChoice;
    }

    public void setSchedBlockChoice(SchedBlockChoice schedBlockChoice) {
        _schedBlockChoice = schedBlockChoice;
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        BindingMapping.marshal(this, out);
    }

    public static SchedBlock unmarshalSchedBlock(Reader reader) throws MarshalException, ValidationException {
        return BindingMapping.unmarshal(SchedBlock.class, reader);
    }

    // The entity's identity, status and the parts its targets use.
    private SchedBlockEntityT schedBlockEntity;
    private alma.entity.xmlbinding.obsproject.ObsProjectRefT obsProjectRef;
    private alma.entities.commonentity.EntityRefT sBStatusRef;
    private String status;
    private String name = "";
    private String modeName = "";
    private final java.util.List<FieldSourceT> fieldSource = new java.util.ArrayList<FieldSourceT>();
    private final java.util.List<TargetT> target = new java.util.ArrayList<TargetT>();
    private final java.util.List<ObservingParametersT> observingParameters = new java.util.ArrayList<ObservingParametersT>();
    private final java.util.List<ObservingGroupT> observingGroup = new java.util.ArrayList<ObservingGroupT>();
    public SchedBlockEntityT getSchedBlockEntity() { return schedBlockEntity; }
    public void setSchedBlockEntity(SchedBlockEntityT value) { schedBlockEntity = value; }
    public alma.entity.xmlbinding.obsproject.ObsProjectRefT getObsProjectRef() { return obsProjectRef; }
    public void setObsProjectRef(alma.entity.xmlbinding.obsproject.ObsProjectRefT value) { obsProjectRef = value; }
    public alma.entities.commonentity.EntityRefT getSBStatusRef() { return sBStatusRef; }
    public void setSBStatusRef(alma.entities.commonentity.EntityRefT value) { sBStatusRef = value; }
    public String getStatus() { return status; }
    public void setStatus(String value) { status = value == null ? null : value.intern(); }
    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getModeName() { return modeName; }
    public void setModeName(String value) { modeName = value; }
    public FieldSourceT[] getFieldSource() { return fieldSource.toArray(new FieldSourceT[0]); }
    public TargetT[] getTarget() { return target.toArray(new TargetT[0]); }
    public ObservingParametersT[] getObservingParameters() { return observingParameters.toArray(new ObservingParametersT[0]); }
    /** The live lists, for the mapping. */
    public java.util.List<FieldSourceT> getFieldSourceList() { return fieldSource; }
    public void addFieldSource(FieldSourceT value) { fieldSource.add(value); }
    public java.util.List<TargetT> getTargetList() { return target; }
    public void addTarget(TargetT value) { target.add(value); }
    public java.util.List<ObservingParametersT> getObservingParametersList() { return observingParameters; }
    public void addObservingParameters(ObservingParametersT value) { observingParameters.add(value); }
    public java.util.List<ObservingGroupT> getObservingGroupList() { return observingGroup; }
    public void addObservingGroup(ObservingGroupT value) { observingGroup.add(value); }
}
