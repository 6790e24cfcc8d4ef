package alma.entity.xmlbinding.schedblock;

import java.util.ArrayList;
import java.util.List;

/**
 * A target of a scheduling block: the field source, instrument spec and observing parameters it
 * uses, referenced by their part ids.
 */
public class TargetT implements java.io.Serializable {
    private String entityPartId;
    private SchedBlockRefT fieldSourceRef;
    private SchedBlockRefT abstractInstrumentSpecRef;
    private final List<SchedBlockRefT> observingParametersRef = new ArrayList<SchedBlockRefT>();
    public String getEntityPartId() { return entityPartId; }
    public void setEntityPartId(String value) { entityPartId = value; }
    public SchedBlockRefT getFieldSourceRef() { return fieldSourceRef; }
    public void setFieldSourceRef(SchedBlockRefT value) { fieldSourceRef = value; }
    public SchedBlockRefT getAbstractInstrumentSpecRef() { return abstractInstrumentSpecRef; }
    public void setAbstractInstrumentSpecRef(SchedBlockRefT value) { abstractInstrumentSpecRef = value; }
    public SchedBlockRefT[] getObservingParametersRef() { return observingParametersRef.toArray(new SchedBlockRefT[0]); }
    public void addObservingParametersRef(SchedBlockRefT value) { observingParametersRef.add(value); }
}
