/*
 * Wraps the generated binding object of a project and reads and writes each field through
 * getCastorObject(). Each setter reads the old value, writes the new one and then calls
 * firePropertyChange with both. createObsProject builds a complete new binding with entity
 * metadata, empty text fields, a creation time and an observing plan, then registers the wrapper
 * and attaches a new proposal. The proposal is kept twice, as a wrapper in a field and as a
 * reference in the binding; setObsProposal updates both, and getObsProposal resolves the reference
 * through IdObjectRegistry only when the field is still empty.
 */
package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.ObsProgramT;
import alma.entity.xmlbinding.obsproject.ObsProjectEntityT;
import alma.entity.xmlbinding.obsproject.ObsUnitSetT;
import alma.entity.xmlbinding.obsproposal.ObsProposalRefT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.Entity;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproposal.ObsProposal;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;

/**
 * The project: its name, PI, code, version and status, its program and (as a separate entity)
 * its proposal. The status is one of the STATUS_ constants, and getStatus() returns that very
 * constant, also for a project read from a file.
 */
public class ObsProject extends BusinessObject implements Entity {

    /**
     * These values are what getStatus() returns and setStatus() stores; createObsProject gives
     * both the project and its plan STATUS_NEWPHASE1.
     */
    public static final String STATUS_NEWPHASE1 = "NewPhase1";
    public static final String STATUS_PHASE1SUBMITTED = "Phase1Submitted";
    public static final String STATUS_APPROVED = "Approved";
    public static final String STATUS_REJECTED = "Rejected";
    public static final String STATUS_NEWPHASE2 = "NewPhase2";
    public static final String STATUS_PHASE2SUBMITTED = "Phase2Submitted";
    public static final String STATUS_CANCELED = "Canceled";

    /**
     * Both values are written into the entity metadata by createObsProject; SCHEMA_VERSION is also
     * set on the binding itself.
     */
    public static final String ENTITY_TYPE_NAME = "ObsProject";
    public static final String SCHEMA_VERSION = "1";

    /**
     * Not part of the binding, so only the proposal reference is stored with the project. It stays
     * null for a project built from a binding until getObsProposal looks it up or setObsProposal
     * sets it.
     */
    private ObsProposal obsProposal;

    /** The states in which a project can be submitted (again): all but rejected and cancelled. */
    public static Collection<String> getSubmittableStates() {
        // A new list is built on each call, and it rejects changes, so callers cannot alter the
        // set of states.
        return Collections.unmodifiableList(Arrays.asList(STATUS_NEWPHASE1, STATUS_PHASE1SUBMITTED, STATUS_APPROVED,
                STATUS_NEWPHASE2, STATUS_PHASE2SUBMITTED));
    }

    public ObsProject(alma.entity.xmlbinding.obsproject.ObsProject castor) {
        super(castor);
    }

    /**
     * A new Phase 1 project with an empty program and plan and a new proposal, both registered
     * under fresh entity ids.
     */
    public static ObsProject createObsProject() {
        alma.entity.xmlbinding.obsproject.ObsProject castor = new alma.entity.xmlbinding.obsproject.ObsProject();
        ObsProjectEntityT entity = new ObsProjectEntityT();
        // Fresh id from the registry; getEntityID() reads it back from here.
        entity.setEntityId(IdObjectRegistry.newEntityId());
        entity.setEntityTypeName(ENTITY_TYPE_NAME);
        entity.setSchemaVersion(SCHEMA_VERSION);
        entity.setDocumentVersion("1");
        castor.setObsProjectEntity(entity);
        castor.setSchemaVersion(SCHEMA_VERSION);
        castor.setStatus(STATUS_NEWPHASE1);
        // Empty strings rather than null, so the getters of a new project return "" for the name,
        // PI, code and version.
        castor.setProjectName("");
        castor.setPI("");
        castor.setCode("");
        castor.setVersion("");
        // Seconds precision in the JVM's default time zone, with no zone offset written, e.g. a
        // value shaped like yyyy-MM-ddTHH:mm:ss.
        castor.setTimeOfCreation(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        ObsProgramT program = new ObsProgramT();
        ObsUnitSetT plan = new ObsUnitSetT();
        // The plan is a part of the project document, so it gets a part id, not an entity id.
        plan.setEntityPartId(IdObjectRegistry.newPartId());
        plan.setStatus(STATUS_NEWPHASE1);
        program.setObsPlan(plan);
        castor.setObsProgram(program);
        ObsProject project = new ObsProject(castor);
        // The project is registered before the proposal is attached, so it is already in the
        // registry when setObsProposal links the two.
        IdObjectRegistry.getInstance().register(project);
        project.setObsProposal(ObsProposal.createObsProposal());
        return project;
    }

    @Override
    public alma.entity.xmlbinding.obsproject.ObsProject getCastorObject() {
        return (alma.entity.xmlbinding.obsproject.ObsProject) castorObject;
    }

    @Override
    public String getEntityID() {
        return getCastorObject().getObsProjectEntity().getEntityId();
    }

    @Override
    public ObsProject findProject() {
        return this;
    }

    @Override
    public String getName() {
        // The entity's name is the project name.
        return getProjectName();
    }

    public String getStatus() {
        return getCastorObject().getStatus();
    }

    public void setStatus(String status) {
        String old = getStatus();
        getCastorObject().setStatus(status);
        firePropertyChange("status", old, status);
    }

    public String getProjectName() {
        return getCastorObject().getProjectName();
    }

    public void setProjectName(String projectName) {
        String old = getProjectName();
        getCastorObject().setProjectName(projectName);
        firePropertyChange("projectName", old, projectName);
    }

    public String getPI() {
        return getCastorObject().getPI();
    }

    public void setPI(String pi) {
        String old = getPI();
        getCastorObject().setPI(pi);
        // The event name is "PI" in capitals, and listeners must match that exact string.
        firePropertyChange("PI", old, pi);
    }

    public String getVersion() {
        return getCastorObject().getVersion();
    }

    public void setVersion(String version) {
        String old = getVersion();
        getCastorObject().setVersion(version);
        firePropertyChange("version", old, version);
    }

    public String getCode() {
        return getCastorObject().getCode();
    }

    public void setCode(String code) {
        String old = getCode();
        getCastorObject().setCode(code);
        firePropertyChange("code", old, code);
    }

    public String getTimeOfCreation() {
        return getCastorObject().getTimeOfCreation();
    }

    /** The kind of project (standard, manual, simulation, ...) it was created as. */
    public String getProjectType() {
        return getCastorObject().getProjectType();
    }

    public void setProjectType(String projectType) {
        String old = getProjectType();
        getCastorObject().setProjectType(projectType);
        firePropertyChange("projectType", old, projectType);
    }

    public ObsProgram getObsProgram() {
        return wrap(getCastorObject().getObsProgram(), ObsProgram::new);
    }

    /** The project's proposal, found through its reference when it was not handed over. */
    public ObsProposal getObsProposal() throws UnknownEntityException {
        // The lookup is needed for a project built from an existing binding, where only the
        // reference is known.
        if (obsProposal == null) {
            ObsProposalRefT ref = getCastorObject().getObsProposalRef();
            if (ref == null) {
                // With no reference there is nothing to resolve; the message carries the project's
                // entity id.
                throw new UnknownEntityException("Project " + getEntityID() + " has no proposal");
            }
            // The result is cached, so later calls skip the registry until setObsProposal replaces
            // it.
            obsProposal = (ObsProposal) IdObjectRegistry.getInstance().getEntity(ref);
        }
        return obsProposal;
    }

    /** Makes the proposal this project's proposal, and this project the proposal's project. */
    public void setObsProposal(ObsProposal proposal) {
        // The field and the reference change together, so the cached wrapper and the stored
        // document agree. Passing null clears both, and a later getObsProposal then throws because
        // the reference is gone.
        obsProposal = proposal;
        getCastorObject().setObsProposalRef(proposal == null ? null : proposal.getReference());
        if (proposal != null) {
            // Makes the link both ways, so the proposal can reach this project.
            proposal.setObsProject(this);
        }
    }
}
