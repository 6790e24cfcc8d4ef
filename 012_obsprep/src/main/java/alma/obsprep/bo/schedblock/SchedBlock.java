package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.obsproject.ObsProjectRefT;
import alma.entity.xmlbinding.schedblock.SchedBlockEntityT;
import alma.entity.xmlbinding.schedblock.SchedBlockRefT;
import alma.entity.xmlbinding.schedblock.SpectralSpecT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.Entity;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ObsUnit;

import java.util.Arrays;

/**
 * A scheduling block: an entity of its own that belongs to a project, with its field sources,
 * instrument specs, observing parameters and the targets that combine them (by part id).
 */
public class SchedBlock extends BusinessObject implements Entity, ObsUnit {

    public static final String ENTITY_TYPE_NAME = "SchedBlock";

    private ObsProject obsProject;

    public SchedBlock(alma.entity.xmlbinding.schedblock.SchedBlock castor) {
        super(castor);
    }

    /** A new, empty scheduling block in status NewPhase2, registered under a fresh entity id. */
    public static SchedBlock createSchedBlock() {
        alma.entity.xmlbinding.schedblock.SchedBlock castor = new alma.entity.xmlbinding.schedblock.SchedBlock();
        SchedBlockEntityT entity = new SchedBlockEntityT();
        entity.setEntityId(IdObjectRegistry.newEntityId());
        entity.setEntityTypeName(ENTITY_TYPE_NAME);
        entity.setSchemaVersion(ObsProject.SCHEMA_VERSION);
        entity.setDocumentVersion("1");
        castor.setSchedBlockEntity(entity);
        castor.setStatus(STATUS_NEWPHASE2);
        SchedBlock sb = new SchedBlock(castor);
        IdObjectRegistry.getInstance().register(sb);
        return sb;
    }

    @Override
    public alma.entity.xmlbinding.schedblock.SchedBlock getCastorObject() {
        return (alma.entity.xmlbinding.schedblock.SchedBlock) castorObject;
    }

    @Override
    public String getEntityID() {
        return getCastorObject().getSchedBlockEntity() == null ? null : getCastorObject().getSchedBlockEntity().getEntityId();
    }

    /** A reference to a part of this block. */
    public SchedBlockRefT partRef(String partId) {
        SchedBlockRefT ref = new SchedBlockRefT();
        ref.setEntityId(getEntityID());
        ref.setEntityTypeName(ENTITY_TYPE_NAME);
        ref.setPartId(partId);
        return ref;
    }

    @Override
    public String getName() {
        return getCastorObject().getName();
    }

    public void setName(String name) {
        getCastorObject().setName(name);
        firePropertyChange("name", null, name);
    }

    @Override
    public String getStatus() {
        return getCastorObject().getStatus();
    }

    public void setStatus(String status) {
        getCastorObject().setStatus(status);
    }

    public String getModeName() {
        return getCastorObject().getModeName();
    }

    public void setModeName(String modeName) {
        getCastorObject().setModeName(modeName);
    }

    @Override
    public ObsProject getObsProject() throws UnknownEntityException {
        if (obsProject == null && getCastorObject().getObsProjectRef() != null) {
            obsProject = (ObsProject) IdObjectRegistry.getInstance().getEntity(getCastorObject().getObsProjectRef());
        }
        return obsProject;
    }

    public void setObsProject(ObsProject project) {
        obsProject = project;
        ObsProjectRefT ref = new ObsProjectRefT();
        ref.setEntityId(project.getEntityID());
        ref.setEntityTypeName(ObsProject.ENTITY_TYPE_NAME);
        getCastorObject().setObsProjectRef(ref);
    }

    @Override
    public ObsProject findProject() {
        try {
            return getObsProject();
        } catch (UnknownEntityException e) {
            return null;
        }
    }

    public FieldSource[] getFieldSource() {
        return getCastorObject().getFieldSourceList().stream().map(c -> wrap(c, FieldSource::new)).toArray(FieldSource[]::new);
    }

    public void addFieldSource(FieldSource fs) {
        getCastorObject().addFieldSource(fs.getCastorObject());
        adopt(fs);
    }

    public FieldSource findFieldSource(String partId) {
        return Arrays.stream(getFieldSource()).filter(f -> partId.equals(f.getCastorObject().getEntityPartId())).findFirst().orElse(null);
    }

    public Target[] getTarget() {
        return getCastorObject().getTargetList().stream().map(c -> wrap(c, Target::new)).toArray(Target[]::new);
    }

    public void addTarget(Target target) {
        getCastorObject().addTarget(target.getCastorObject());
        adopt(target);
        target.refsInBlock();
    }

    public ObservingParameters[] getObservingParameters() {
        return getCastorObject().getObservingParametersList().stream().map(c -> wrap(c, ObservingParameters::forCastor))
                .toArray(ObservingParameters[]::new);
    }

    public void addObservingParameters(ObservingParameters op) {
        getCastorObject().addObservingParameters(op.getCastorObject());
        adopt(op);
    }

    public ObservingParameters findObservingParameters(String partId) {
        return Arrays.stream(getObservingParameters()).filter(o -> partId.equals(o.getCastorObject().getEntityPartId()))
                .findFirst().orElse(null);
    }

    public SpectralSpec[] getSpectralSpec() {
        return Arrays.stream(getCastorObject().getSchedBlockChoice().getSpectralSpec()).map(c -> wrap(c, SpectralSpec::new))
                .toArray(SpectralSpec[]::new);
    }

    public void addSpectralSpec(SpectralSpec spec) {
        getCastorObject().getSchedBlockChoice().addSpectralSpec(spec.getCastorObject());
        adopt(spec);
    }

    /** The instrument spec (a spectral spec) of the part id, or null. */
    public SpectralSpec findInstrumentSpec(String partId) {
        for (SpectralSpecT spec : getCastorObject().getSchedBlockChoice().getSpectralSpec()) {
            if (partId.equals(spec.getEntityPartId())) {
                return wrap(spec, SpectralSpec::new);
            }
        }
        return null;
    }
}
