package alma.entity.xmlbinding.schedblock;

import java.util.ArrayList;
import java.util.List;

/**
 * A target of a SchedBlock: a field source observed with an instrument spec (a spectral spec)
 * and observing parameters, all referred to by their part ids.
 */
public class TargetT implements java.io.Serializable {

    private String _entityPartId;
    private SchedBlockRefT _fieldSourceRef;
    private SchedBlockRefT _abstractInstrumentSpecRef;
    private final List<SchedBlockRefT> _observingParametersRef = new ArrayList<SchedBlockRefT>();

    public String getEntityPartId() { return _entityPartId; }
    public void setEntityPartId(String value) { _entityPartId = value; }

    public SchedBlockRefT getFieldSourceRef() { return _fieldSourceRef; }
    public void setFieldSourceRef(SchedBlockRefT value) { _fieldSourceRef = value; }

    public SchedBlockRefT getAbstractInstrumentSpecRef() { return _abstractInstrumentSpecRef; }
    public void setAbstractInstrumentSpecRef(SchedBlockRefT value) { _abstractInstrumentSpecRef = value; }

    /** The live list, for the mapping. */
    public List<SchedBlockRefT> getObservingParametersRefList() { return _observingParametersRef; }
    public void addObservingParametersRef(SchedBlockRefT value) { _observingParametersRef.add(value); }

    public SchedBlockRefT[] getObservingParametersRef() {
        return _observingParametersRef.toArray(new SchedBlockRefT[0]);
    }
}
