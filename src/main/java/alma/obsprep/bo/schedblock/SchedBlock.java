/*
 * Wraps a SchedBlock binding record as an entity that belongs to a project and owns temporal
 * constraints, observing parameters, spectral specs, field sources and targets. Getters build
 * business objects over the live records through wrap. Setters and add methods write the child's
 * record into this one and then adopt the child, so the record remains the single store. Targets
 * point at field sources and spectral specs by part id, and the find methods resolve those ids by
 * a linear scan. The project is cached in a field, while its reference is kept in the record.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.obsproject.ObsProjectRefT;
import alma.entity.xmlbinding.schedblock.FieldSourceT;
import alma.entity.xmlbinding.schedblock.ObservingParametersT;
import alma.entity.xmlbinding.schedblock.SchedBlockEntityT;
import alma.entity.xmlbinding.schedblock.SpectralSpecT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.Entity;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ObsUnit;

import java.util.List;
import java.util.function.Function;

/**
 * A scheduling block: the unit the observatory schedules. It is a document of its own, belongs to
 * a project, and holds its mode, temporal constraints, observing parameters, field sources,
 * spectral specs and targets (a field source observed with a spectral spec).
 */
public class SchedBlock extends BusinessObject implements Entity, ObsUnit {

    /**
     * This type name goes into the entity header and, through Target, into references that name
     * this block.
     */
    public static final String ENTITY_TYPE_NAME = "SchedBlock";
    public static final String SCHEMA_VERSION = "1";

    /**
     * Cached project, filled by setObsProject or by the first successful getObsProject and never
     * cleared here.
     */
    private ObsProject obsProject;

    public SchedBlock(alma.entity.xmlbinding.schedblock.SchedBlock castor) {
        super(castor);
    }

    /** A new, empty SchedBlock of Phase 2 in the standard mode, registered under a fresh id. */
    public static SchedBlock createSchedBlock() {
        alma.entity.xmlbinding.schedblock.SchedBlock castor = new alma.entity.xmlbinding.schedblock.SchedBlock();
        SchedBlockEntityT entity = new SchedBlockEntityT();
        // getEntityID reads the id from this header; a record without a header gives a null id.
        entity.setEntityId(IdObjectRegistry.newEntityId());
        entity.setEntityTypeName(ENTITY_TYPE_NAME);
        entity.setSchemaVersion(SCHEMA_VERSION);
        entity.setDocumentVersion("1");
        castor.setSchedBlockEntity(entity);
        castor.setSchemaVersion(SCHEMA_VERSION);
        // Every new block starts in the new Phase 2 status; setStatus later accepts any string
        // without a check.
        castor.setStatus(STATUS_NEWPHASE2);
        SchedBlock sb = new SchedBlock(castor);
        // Registration comes after the header is set, so the block already carries its entity id
        // when registered.
        IdObjectRegistry.getInstance().register(sb);
        return sb;
    }

    @Override
    public alma.entity.xmlbinding.schedblock.SchedBlock getCastorObject() {
        return (alma.entity.xmlbinding.schedblock.SchedBlock) castorObject;
    }

    @Override
    public String getEntityID() {
        // Returns null when the record has no entity header, for example a record built bare and
        // passed to the constructor.
        return getCastorObject().getSchedBlockEntity() == null ? null
                : getCastorObject().getSchedBlockEntity().getEntityId();
    }

    @Override
    public String getName() {
        return getCastorObject().getName();
    }

    public void setName(String name) {
        String old = getName();
        getCastorObject().setName(name);
        // Fires with both the old and the new name; setStatus and the mode setters fire nothing.
        firePropertyChange("name", old, name);
    }

    @Override
    public String getStatus() {
        return getCastorObject().getStatus();
    }

    public void setStatus(String status) {
        getCastorObject().setStatus(status);
    }

    /** The project, found through its reference when it was not handed over. */
    @Override
    public ObsProject getObsProject() throws UnknownEntityException {
        // The registry is consulted only while no project is cached, so after the first lookup the
        // cached project is returned.
        if (obsProject == null) {
            ObsProjectRefT ref = getCastorObject().getObsProjectRef();
            if (ref == null) {
                throw new UnknownEntityException("SchedBlock " + getEntityID() + " has no project");
            }
            // Casts whatever the registry returns for the reference to ObsProject.
            obsProject = (ObsProject) IdObjectRegistry.getInstance().getEntity(ref);
        }
        return obsProject;
    }

    public void setObsProject(ObsProject project) {
        // Caches the project and writes a reference carrying its entity id and type name, so a
        // block read back from its record can find the project again.
        obsProject = project;
        ObsProjectRefT ref = new ObsProjectRefT();
        ref.setEntityId(project.getEntityID());
        ref.setEntityTypeName(ObsProject.ENTITY_TYPE_NAME);
        getCastorObject().setObsProjectRef(ref);
    }

    @Override
    public ObsProject findProject() {
        try {
            // Turns the missing-reference case into null; callers that need the reason should call
            // getObsProject.
            return getObsProject();
        } catch (UnknownEntityException e) {
            return null;
        }
    }

    public boolean getStandardMode() {
        return getCastorObject().getStandardMode();
    }

    public void setStandardMode(boolean standard) {
        getCastorObject().setStandardMode(standard);
    }

    public String getModeType() {
        return getCastorObject().getModeType();
    }

    public void setModeType(String type) {
        getCastorObject().setModeType(type);
    }

    public String getModeName() {
        return getCastorObject().getModeName();
    }

    public void setModeName(String name) {
        getCastorObject().setModeName(name);
    }

    public TemporalConstraints getTemporalConstraints() {
        // A new wrap over the record's current constraints on each call.
        return wrap(getCastorObject().getTemporalConstraints(), TemporalConstraints::new);
    }

    public void setTemporalConstraints(TemporalConstraints constraints) {
        // A null argument throws here, before anything is written or adopted.
        getCastorObject().setTemporalConstraints(constraints.getCastorObject());
        adopt(constraints);
    }

    /**
     * Maps each record through wrap with the factory and collects the results into an array typed
     * by none. For example, two records give a two-element array, and an empty list gives an empty
     * array.
     */
    private <C, B extends BusinessObject> B[] all(List<C> castors, Function<C, B> factory, B[] none) {
        return castors.stream().map(c -> wrap(c, factory)).toList().toArray(none);
    }

    public ObservingParameters[] getObservingParameters() {
        // Elements are built by ObservingParameters.forCastor; the reservation getter below keeps
        // only those that are ReservationParameters.
        return all(getCastorObject().getObservingParametersList(), ObservingParameters::forCastor, new ObservingParameters[0]);
    }

    /** Makes these the SchedBlock's observing parameters. */
    public void setObservingParameters(ObservingParameters[] parameters) {
        // Clearing first makes the array replace the old parameters, and an empty array leaves
        // none. Each element is then added and adopted in array order.
        getCastorObject().getObservingParametersList().clear();
        for (ObservingParameters p : parameters) {
            getCastorObject().addObservingParameters(p.getCastorObject());
            adopt(p);
        }
    }

    public ReservationParameters[] getObservingParametersReservationParameters() {
        // Filters a fresh wrapped array, keeping list order.
        return java.util.Arrays.stream(getObservingParameters()).filter(p -> p instanceof ReservationParameters)
                .toArray(ReservationParameters[]::new);
    }

    public SpectralSpec[] getSpectralSpec() {
        // The specs sit as an array inside the record's choice part, so they are turned into a
        // list before mapping.
        return all(java.util.Arrays.asList(getCastorObject().getSchedBlockChoice().getSpectralSpec()),
                SpectralSpec::new, new SpectralSpec[0]);
    }

    public void addSpectralSpec(SpectralSpec spec) {
        getCastorObject().getSchedBlockChoice().addSpectralSpec(spec.getCastorObject());
        adopt(spec);
        // The old value is null because this adds rather than replaces; addFieldSource and
        // addTarget fire the same way.
        firePropertyChange("spectralSpec", null, spec);
    }

    public FieldSource[] getFieldSource() {
        return all(getCastorObject().getFieldSourceList(), FieldSource::new, new FieldSource[0]);
    }

    public void addFieldSource(FieldSource source) {
        getCastorObject().addFieldSource(source.getCastorObject());
        adopt(source);
        firePropertyChange("fieldSource", null, source);
    }

    public Target[] getTarget() {
        return all(getCastorObject().getTargetList(), Target::new, new Target[0]);
    }

    public void addTarget(Target target) {
        getCastorObject().addTarget(target.getCastorObject());
        adopt(target);
        // Runs after adopt because refsInBlock names a block in the target's references only once
        // the target's parent is a SchedBlock.
        target.refsInBlock();
        firePropertyChange("target", null, target);
    }

    /** The field source with the part id, or null. */
    public FieldSource findFieldSource(String partId) {
        for (FieldSourceT fs : getCastorObject().getFieldSourceList()) {
            // A null part id matches nothing and gives null. With duplicate ids the first in list
            // order wins, and the two finds below behave the same way.
            if (partId != null && partId.equals(fs.getEntityPartId())) {
                return wrap(fs, FieldSource::new);
            }
        }
        return null;
    }

    /** The spectral spec (instrument spec) with the part id, or null. */
    public SpectralSpec findInstrumentSpec(String partId) {
        // Scans the specs in the choice part; Target resolves its instrument spec reference
        // through this method.
        for (SpectralSpecT ss : getCastorObject().getSchedBlockChoice().getSpectralSpec()) {
            if (partId != null && partId.equals(ss.getEntityPartId())) {
                return wrap(ss, SpectralSpec::new);
            }
        }
        return null;
    }

    /** The observing parameters with the part id, or null. */
    public ObservingParameters findObservingParameters(String partId) {
        for (ObservingParametersT op : getCastorObject().getObservingParametersList()) {
            if (partId != null && partId.equals(op.getEntityPartId())) {
                // The match is wrapped through forCastor, as in getObservingParameters.
                return wrap(op, ObservingParameters::forCastor);
            }
        }
        return null;
    }

    /** The targets that observe with the spectral spec. */
    public Target[] getTargetsUsing(SpectralSpec spec) {
        // Uses ==, so a target counts only when its resolved spec is the very object passed in,
        // not an equal one.
        return java.util.Arrays.stream(getTarget()).filter(t -> t.getAbstractInstrumentSpec() == spec).toArray(Target[]::new);
    }

    public void addObservingParameters(ObservingParameters parameters) {
        // Appends without clearing, unlike setObservingParameters.
        getCastorObject().addObservingParameters(parameters.getCastorObject());
        adopt(parameters);
    }
}
