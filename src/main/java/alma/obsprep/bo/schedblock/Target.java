package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.SchedBlockRefT;
import alma.entity.xmlbinding.schedblock.TargetT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;

/**
 * A target of a SchedBlock: a field source observed with a spectral spec. It refers to both by
 * their part ids in its SchedBlock.
 */
public class Target extends BusinessObject implements CompositionChild {

    /** The field source while the target is not yet in a SchedBlock. */
    private FieldSource fieldSource;

    /** The instrument spec while the target is not yet in a SchedBlock. */
    private SpectralSpec instrumentSpec;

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

    /** A reference to a part of the SchedBlock, naming the SchedBlock once the target is in one. */
    private SchedBlockRefT ref(String partId) {
        SchedBlockRefT ref = new SchedBlockRefT();
        ref.setPartId(partId);
        inBlock(ref);
        return ref;
    }

    private SchedBlock getSchedBlock() {
        return getParent() instanceof SchedBlock ? (SchedBlock) getParent() : null;
    }

    @Override
    public String getName() {
        FieldSource fs = getFieldSource();
        SpectralSpec ss = getAbstractInstrumentSpec();
        return (fs == null ? "" : fs.getNameOrDefault()) + " / " + (ss == null ? "" : ss.getNameOrDefault());
    }

    public FieldSource getFieldSource() {
        SchedBlockRefT ref = getCastorObject().getFieldSourceRef();
        return ref == null || getSchedBlock() == null ? fieldSource : getSchedBlock().findFieldSource(ref.getPartId());
    }

    public void setFieldSource(FieldSource source) {
        fieldSource = source;
        getCastorObject().setFieldSourceRef(ref(source.getCastorObject().getEntityPartId()));
    }

    /** The instrument spec, a spectral spec of the SchedBlock. */
    public SpectralSpec getAbstractInstrumentSpec() {
        SchedBlockRefT ref = getCastorObject().getAbstractInstrumentSpecRef();
        return ref == null || getSchedBlock() == null ? instrumentSpec : getSchedBlock().findInstrumentSpec(ref.getPartId());
    }

    public void setAbstractInstrumentSpec(SpectralSpec spec) {
        instrumentSpec = spec;
        getCastorObject().setAbstractInstrumentSpecRef(ref(spec.getCastorObject().getEntityPartId()));
        firePropertyChange("abstractInstrumentSpec", null, spec);
    }

    public void addObservingParameters(ObservingParameters parameters) {
        getCastorObject().addObservingParametersRef(ref(parameters.getCastorObject().getEntityPartId()));
    }

    private void inBlock(SchedBlockRefT ref) {
        if (ref != null && getSchedBlock() != null) {
            ref.setEntityId(getSchedBlock().getEntityID());
            ref.setEntityTypeName(SchedBlock.ENTITY_TYPE_NAME);
        }
    }

    /** Names the target's SchedBlock in its references (links across entities); done when it is added to one. */
    void refsInBlock() {
        inBlock(getCastorObject().getFieldSourceRef());
        inBlock(getCastorObject().getAbstractInstrumentSpecRef());
        for (SchedBlockRefT ref : getCastorObject().getObservingParametersRef()) {
            inBlock(ref);
        }
    }
}
