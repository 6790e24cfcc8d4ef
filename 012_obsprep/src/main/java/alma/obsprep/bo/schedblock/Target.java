package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.SchedBlockRefT;
import alma.entity.xmlbinding.schedblock.TargetT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;

/**
 * What a scheduling block observes: a field source, with an instrument spec and observing
 * parameters, all parts of the same block referred to by part id.
 */
public class Target extends BusinessObject implements CompositionChild {

    /** The field source while the target is not yet in a block. */
    private FieldSource fieldSource;

    public Target(TargetT castor) {
        super(castor);
    }

    public static Target createTarget() {
        TargetT castor = new TargetT();
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        return new Target(castor);
    }

    @Override
    public TargetT getCastorObject() {
        return (TargetT) castorObject;
    }

    private SchedBlock getSchedBlock() {
        return getParent() instanceof SchedBlock ? (SchedBlock) getParent() : null;
    }

    /** A reference to a part of the target's scheduling block (its entity id filled in once the target is in one). */
    private SchedBlockRefT ref(String partId) {
        SchedBlockRefT ref = new SchedBlockRefT();
        ref.setPartId(partId);
        inBlock(ref);
        return ref;
    }

    private void inBlock(SchedBlockRefT ref) {
        if (ref != null && getSchedBlock() != null) {
            ref.setEntityId(getSchedBlock().getEntityID());
            ref.setEntityTypeName(SchedBlock.ENTITY_TYPE_NAME);
        }
    }

    /** Names the target's scheduling block in its references; done when the target is added to one. */
    void refsInBlock() {
        inBlock(getCastorObject().getFieldSourceRef());
        inBlock(getCastorObject().getAbstractInstrumentSpecRef());
        for (SchedBlockRefT ref : getCastorObject().getObservingParametersRef()) {
            inBlock(ref);
        }
    }

    public FieldSource getFieldSource() {
        SchedBlockRefT ref = getCastorObject().getFieldSourceRef();
        if (getSchedBlock() == null || ref == null) {
            return fieldSource;
        }
        return getSchedBlock().findFieldSource(ref.getPartId());
    }

    public void setFieldSource(FieldSource fs) {
        fieldSource = fs;
        getCastorObject().setFieldSourceRef(ref(fs.getCastorObject().getEntityPartId()));
    }

    /** The instrument spec the target uses, or null. */
    public Object getAbstractInstrumentSpec() {
        SchedBlockRefT ref = getCastorObject().getAbstractInstrumentSpecRef();
        return ref == null || getSchedBlock() == null ? null : getSchedBlock().findInstrumentSpec(ref.getPartId());
    }

    public void setAbstractInstrumentSpec(SpectralSpec spec) {
        getCastorObject().setAbstractInstrumentSpecRef(ref(spec.getCastorObject().getEntityPartId()));
    }

    public void addObservingParameters(ObservingParameters op) {
        getCastorObject().addObservingParametersRef(ref(op.getCastorObject().getEntityPartId()));
    }

    /** Whether the target uses the part (field source or parameters) of the id. */
    boolean uses(String partId) {
        SchedBlockRefT fs = getCastorObject().getFieldSourceRef();
        if (fs != null && partId.equals(fs.getPartId())) {
            return true;
        }
        for (SchedBlockRefT op : getCastorObject().getObservingParametersRef()) {
            if (partId.equals(op.getPartId())) {
                return true;
            }
        }
        return false;
    }
}
