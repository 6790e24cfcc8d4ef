/*
 * The root object of a scheduling block and the unit read from and written to XML through
 * BindingMapping. marshal writes this object to a Writer, and unmarshalSchedBlock builds a new one
 * from a Reader. In between, the class is a set of plain properties plus three lists and a
 * SchedBlockChoice that holds the spectral specs. Each list has a live view and a copied-array
 * view over the same backing list, so anything added through either path shows up in later arrays.
 */
package alma.entity.xmlbinding.schedblock;

import alma.entities.commonentity.EntityRefT;
import alma.entity.xmlbinding.BindingMapping;
import alma.entity.xmlbinding.obsproject.ObsProjectRefT;

import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * The scheduling block entity: read and written as the document element SchedBlock. It holds its
 * identity, its project, its mode, its temporal constraints, its observing parameters, field
 * sources, targets and spectral specs, with the schema version of the document.
 */
public class SchedBlock implements java.io.Serializable {

    /**
     * Starts null, as do the entity, the project and status references, the status and the
     * temporal constraints, while the name and mode strings start empty.
     */
    private String _schemaVersion;
    private SchedBlockEntityT _schedBlockEntity;
    private ObsProjectRefT _obsProjectRef;
    private EntityRefT _sBStatusRef;
    private String _name = "";
    private String _status;
    /**
     * Defaults to true, the only boolean here that does not start false, so a new SchedBlock is in
     * standard mode until set otherwise.
     */
    private boolean _standardMode = true;
    private String _modeType = "";
    private String _modeName = "";
    private TemporalConstraintsT _temporalConstraints;
    private final List<ObservingParametersT> _observingParameters = new ArrayList<ObservingParametersT>();
    private final List<FieldSourceT> _fieldSource = new ArrayList<FieldSourceT>();
    private final List<TargetT> _target = new ArrayList<TargetT>();
    /**
     * Starts as an empty SchedBlockChoice, so getSchedBlockChoice returns non-null until a setter
     * passes null.
     */
    private SchedBlockChoice _schedBlockChoice = new SchedBlockChoice();

    public String getSchemaVersion() { return _schemaVersion; }
    public void setSchemaVersion(String value) { _schemaVersion = value; }

    public SchedBlockEntityT getSchedBlockEntity() { return _schedBlockEntity; }
    public void setSchedBlockEntity(SchedBlockEntityT value) { _schedBlockEntity = value; }

    public ObsProjectRefT getObsProjectRef() { return _obsProjectRef; }
    public void setObsProjectRef(ObsProjectRefT value) { _obsProjectRef = value; }

    public EntityRefT getSBStatusRef() { return _sBStatusRef; }
    public void setSBStatusRef(EntityRefT value) { _sBStatusRef = value; }

    public String getName() { return _name; }
    public void setName(String value) { _name = value; }

    public String getStatus() { return _status; }
    /** Interned, so a status read from a file is the very constant it names. */
    public void setStatus(String value) { _status = value == null ? null : value.intern(); }

    public boolean getStandardMode() { return _standardMode; }
    public void setStandardMode(boolean value) { _standardMode = value; }

    public String getModeType() { return _modeType; }
    public void setModeType(String value) { _modeType = value; }

    public String getModeName() { return _modeName; }
    public void setModeName(String value) { _modeName = value; }

    public TemporalConstraintsT getTemporalConstraints() { return _temporalConstraints; }
    public void setTemporalConstraints(TemporalConstraintsT value) { _temporalConstraints = value; }

    /** The live lists, for the mapping. */
    public List<ObservingParametersT> getObservingParametersList() { return _observingParameters; }
    public void addObservingParameters(ObservingParametersT value) { _observingParameters.add(value); }

    /** The parts as arrays, where the entity registry looks for a part id. */
    public FieldSourceT[] getFieldSource() { return _fieldSource.toArray(new FieldSourceT[0]); }
    public TargetT[] getTarget() { return _target.toArray(new TargetT[0]); }
    /**
     * Reads the same list as getObservingParametersList, copied into a new array on each call; it
     * holds every subclass added, such as calibrator or reservation parameters.
     */
    public ObservingParametersT[] getObservingParameters() { return _observingParameters.toArray(new ObservingParametersT[0]); }

    public List<FieldSourceT> getFieldSourceList() { return _fieldSource; }
    public void addFieldSource(FieldSourceT value) { _fieldSource.add(value); }

    public List<TargetT> getTargetList() { return _target; }
    public void addTarget(TargetT value) { _target.add(value); }

    public SchedBlockChoice getSchedBlockChoice() {
        return _schedBlockChoice;
    }

    public void setSchedBlockChoice(SchedBlockChoice schedBlockChoice) {
        // Replaces the whole choice object, which drops any spectral specs held by the previous
        // one.
        _schedBlockChoice = schedBlockChoice;
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        // Hands the whole object tree to BindingMapping; marshalling and validation failures
        // surface as the declared exceptions.
        BindingMapping.marshal(this, out);
    }

    public static SchedBlock unmarshalSchedBlock(Reader reader) throws MarshalException, ValidationException {
        // Static, so a block is read without an existing instance; it returns whatever object
        // BindingMapping builds for this class.
        return BindingMapping.unmarshal(SchedBlock.class, reader);
    }
}
