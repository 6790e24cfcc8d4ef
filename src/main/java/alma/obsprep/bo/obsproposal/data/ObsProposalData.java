/*
 * Holds a proposal's data in the Castor ObsProposal and exposes it as properties. Nested Castor
 * objects (investigators, science goals, feedback) are wrapped in business objects through wrap,
 * and added children are attached with adopt. Links to the project and to the attachments are
 * stored as entity references in the Castor object, resolved lazily through IdObjectRegistry and
 * cached in a field after the first lookup. createObsProposal runs initAsNew before registering,
 * so the proposal already carries its entity id and feedback when it enters the registry.
 */
package alma.obsprep.bo.obsproposal.data;

import alma.entity.xmlbinding.obsproject.AbstractScienceGoalT;
import alma.entity.xmlbinding.obsproject.ObsProjectRefT;
import alma.entity.xmlbinding.obsproposal.InvestigatorT;
import alma.entity.xmlbinding.obsproposal.ObsProposalEntityT;
import alma.entity.xmlbinding.obsproposal.ObsProposalRefT;
import alma.entity.xmlbinding.obsproposal.ProposalFeedbackT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.Entity;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsattachment.ObsAttachment;
import alma.obsprep.bo.obsproject.AbstractScienceGoal;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproposal.Investigator;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.bo.obsproposal.ProposalFeedback;

import java.util.ArrayList;
import java.util.List;

/**
 * The data layer of the proposal entity: its identity, project link, investigators, science
 * goals and feedback, kept in the Castor ObsProposal.
 */
public class ObsProposalData extends BusinessObject implements Entity {

    /**
     * Written into the entity header by initAsNew and into each reference that getReference
     * builds.
     */
    public static final String ENTITY_TYPE_NAME = "ObsProposal";

    /**
     * Cache of the resolved project; it stays null until getObsProject resolves the stored
     * reference or setObsProject sets it.
     */
    private ObsProject obsProject;

    public ObsProposalData(alma.entity.xmlbinding.obsproposal.ObsProposal castor) {
        super(castor);
    }

    /** A new proposal, set up by initAsNew and registered under a fresh entity id. */
    public static ObsProposal createObsProposal() {
        ObsProposal proposal = new ObsProposal(new alma.entity.xmlbinding.obsproposal.ObsProposal());
        proposal.initAsNew();
        // Registration comes after initAsNew, so the registry receives the proposal with its
        // entity id already set.
        IdObjectRegistry.getInstance().register(proposal);
        return proposal;
    }

    public void initAsNew() {
        alma.entity.xmlbinding.obsproposal.ObsProposal castor = getCastorObject();
        ObsProposalEntityT entity = new ObsProposalEntityT();
        // Each call takes a fresh id, and getEntityID and getReference then read that same id
        // back.
        entity.setEntityId(IdObjectRegistry.newEntityId());
        entity.setEntityTypeName(ENTITY_TYPE_NAME);
        // The schema version goes into both the entity header and the document root, taken from
        // ObsProject so that proposal and project share one value.
        entity.setSchemaVersion(ObsProject.SCHEMA_VERSION);
        // A new proposal starts at document version "1", which getReference copies into the
        // references it builds.
        entity.setDocumentVersion("1");
        castor.setObsProposalEntity(entity);
        castor.setSchemaVersion(ObsProject.SCHEMA_VERSION);
        // Feedback starts out present; getProposalFeedback also creates one if a loaded document
        // has none.
        castor.setProposalFeedback(new ProposalFeedbackT());
    }

    @Override
    public alma.entity.xmlbinding.obsproposal.ObsProposal getCastorObject() {
        return (alma.entity.xmlbinding.obsproposal.ObsProposal) castorObject;
    }

    @Override
    public String getEntityID() {
        // Relies on the entity header that initAsNew or a loaded document provides; without it,
        // the chained call throws a NullPointerException.
        return getCastorObject().getObsProposalEntity().getEntityId();
    }

    /** A reference to this proposal. */
    public ObsProposalRefT getReference() {
        // Builds a new reference on each call from the current id, type name and document version,
        // so a reference made earlier keeps the version it had then.
        ObsProposalRefT ref = new ObsProposalRefT();
        ref.setEntityId(getEntityID());
        ref.setEntityTypeName(ENTITY_TYPE_NAME);
        ref.setDocumentVersion(getCastorObject().getObsProposalEntity().getDocumentVersion());
        return ref;
    }

    /** The proposal's project; null when it names none. */
    public ObsProject getObsProject() throws UnknownEntityException {
        // Resolves the stored reference only while the cache is empty, and later calls return the
        // cached object. The registry lookup is the only call here that can throw the declared
        // UnknownEntityException.
        if (obsProject == null && getCastorObject().getObsProjectRef() != null) {
            obsProject = (ObsProject) IdObjectRegistry.getInstance().getEntity(getCastorObject().getObsProjectRef());
        }
        return obsProject;
    }

    /** Links the proposal to its project; called by ObsProject.setObsProposal. */
    public void setObsProject(ObsProject project) {
        // Sets the cache and the Castor reference to the same project; the reference carries only
        // the id and the type name.
        obsProject = project;
        ObsProjectRefT ref = new ObsProjectRefT();
        ref.setEntityId(project.getEntityID());
        ref.setEntityTypeName(ObsProject.ENTITY_TYPE_NAME);
        getCastorObject().setObsProjectRef(ref);
    }

    @Override
    public ObsProject findProject() {
        // Turns a failed lookup into null, so a caller of findProject cannot tell an unresolvable
        // project from a missing one.
        try {
            return getObsProject();
        } catch (UnknownEntityException e) {
            return null;
        }
    }

    public String getCode() {
        return getCastorObject().getCode();
    }

    public void setCode(String code) {
        String old = getCode();
        getCastorObject().setCode(code);
        firePropertyChange("code", old, code);
    }

    public int getCycle() {
        return getCastorObject().getCycle();
    }

    public void setCycle(int cycle) {
        getCastorObject().setCycle(cycle);
    }

    /** The abstract; "" when none is written. */
    public String getAbstract() {
        // Null reads as "", so setAbstract's event reports "" rather than null as the old value of
        // an unset abstract.
        return getCastorObject().getAbstract() == null ? "" : getCastorObject().getAbstract();
    }

    public void setAbstract(String text) {
        String old = getAbstract();
        getCastorObject().setAbstract(text);
        firePropertyChange("abstract", old, text);
    }

    public String getScientificCategoryCode() {
        return getCastorObject().getScientificCategoryCode();
    }

    public void setScientificCategoryCode(String code) {
        getCastorObject().setScientificCategoryCode(code);
    }

    public String getProposalTypeCode() {
        return getCastorObject().getProposalTypeCode();
    }

    public void setProposalTypeCode(String code) {
        getCastorObject().setProposalTypeCode(code);
    }

    public String getPreviousProposals() {
        return getCastorObject().getPreviousProposals();
    }

    public void setPreviousProposals(String previousProposals) {
        getCastorObject().setPreviousProposals(previousProposals);
    }

    public boolean getContinuation() {
        return getCastorObject().getContinuation();
    }

    public void setContinuation(boolean continuation) {
        getCastorObject().setContinuation(continuation);
    }

    public Investigator getPrincipalInvestigator() {
        return wrap(getCastorObject().getPrincipalInvestigator(), Investigator::new);
    }

    public void setPrincipalInvestigator(Investigator pi) {
        // The old PI is read before the write so the event carries it; passing null stores null in
        // the Castor object and skips adopt.
        Investigator old = getPrincipalInvestigator();
        getCastorObject().setPrincipalInvestigator(pi == null ? null : pi.getCastorObject());
        if (pi != null) {
            adopt(pi);
        }
        firePropertyChange("principalInvestigator", old, pi);
    }

    public Investigator[] getCoInvestigator() {
        InvestigatorT[] castors = getCastorObject().getCoInvestigator();
        Investigator[] result = new Investigator[castors.length];
        for (int i = 0; i < castors.length; i++) {
            result[i] = wrap(castors[i], Investigator::new);
        }
        return result;
    }

    public int getCoInvestigatorCount() {
        return getCastorObject().getCoInvestigatorCount();
    }

    public void addCoInvestigator(Investigator coi) {
        // The Castor list gets the child first, then the wrapper is adopted, and only then does
        // the event fire, with null as old value to mark an addition.
        getCastorObject().addCoInvestigator(coi.getCastorObject());
        adopt(coi);
        firePropertyChange("coInvestigator", null, coi);
    }

    public boolean removeCoInvestigator(Investigator coi) {
        // List.remove matches by equals on the Castor investigator, and the boolean result tells
        // whether one was found.
        boolean removed = getCastorObject().getCoInvestigatorList().remove(coi.getCastorObject());
        firePropertyChange("coInvestigator", coi, null);
        return removed;
    }

    public void clearCoInvestigator() {
        getCastorObject().getCoInvestigatorList().clear();
        // Both event values are null, so listeners learn only that the list changed, not what it
        // held.
        firePropertyChange("coInvestigator", null, null);
    }

    public AbstractScienceGoal[] getAbstractScienceGoal() {
        AbstractScienceGoalT[] castors = getCastorObject().getAbstractScienceGoal();
        AbstractScienceGoal[] goals = new AbstractScienceGoal[castors.length];
        for (int i = 0; i < castors.length; i++) {
            // forCastor builds the wrapper for each goal, and the instanceof filter in
            // getAbstractScienceGoalScienceGoal depends on some of those wrappers being
            // ScienceGoals.
            goals[i] = wrap(castors[i], AbstractScienceGoal::forCastor);
        }
        return goals;
    }

    public int getAbstractScienceGoalCount() {
        return getCastorObject().getAbstractScienceGoalCount();
    }

    public void addAbstractScienceGoal(AbstractScienceGoal goal) {
        getCastorObject().addAbstractScienceGoal(goal.getCastorObject());
        adopt(goal);
        firePropertyChange("abstractScienceGoal", null, goal);
    }

    /** The science goals among the proposal's goals, in their order. */
    public ScienceGoal[] getAbstractScienceGoalScienceGoal() {
        // The list is rebuilt from getAbstractScienceGoal on every call, and the count and indexOf
        // below also go through here, so each of them is a full pass over the goals.
        List<ScienceGoal> goals = new ArrayList<ScienceGoal>();
        for (AbstractScienceGoal goal : getAbstractScienceGoal()) {
            if (goal instanceof ScienceGoal) {
                goals.add((ScienceGoal) goal);
            }
        }
        return goals.toArray(new ScienceGoal[goals.size()]);
    }

    public int getAbstractScienceGoalScienceGoalCount() {
        return getAbstractScienceGoalScienceGoal().length;
    }

    /** The position of a goal among the science goals only, or -1. */
    public int indexOf(ScienceGoal goal) {
        // Positions count science goals only, matched by equals. For example, with goals [A (not a
        // ScienceGoal), S1, S2], S2 gives 1, not 2.
        return java.util.Arrays.asList(getAbstractScienceGoalScienceGoal()).indexOf(goal);
    }

    /** The feedback computed for the proposal, made on first use. */
    public ProposalFeedback getProposalFeedback() {
        // The feedback is created and stored on first use, so this getter changes the document
        // when the feedback is absent.
        if (getCastorObject().getProposalFeedback() == null) {
            getCastorObject().setProposalFeedback(new ProposalFeedbackT());
        }
        return wrap(getCastorObject().getProposalFeedback(), ProposalFeedback::new);
    }

    // Attachments and the names of the category and type codes, for the proposal check and the summaries.

    private static final String[][] SCIENTIFIC_CATEGORIES = {
        {"1", "Cosmology and the high redshift universe"}, {"2", "Galaxies and galactic nuclei"},
        {"3", "ISM, star formation and astrochemistry"}, {"4", "Circumstellar disks, exoplanets and the solar system"},
        {"5", "Stellar evolution and the Sun"}};
    /**
     * Code-to-name pairs that nameOf searches in order; a code not listed here shows an empty
     * name.
     */
    private static final String[][] PROPOSAL_TYPES = {{"S", "Standard"}, {"T", "Target of Opportunity"}};

    /**
     * Cache of the resolved attachments, kept in the same way as obsProject.
     */
    private ObsAttachment documents;

    /**
     * A linear scan with entry[0].equals(code), so a null code matches nothing and gives ""
     * without error; for example, "T" in PROPOSAL_TYPES gives "Target of Opportunity".
     */
    private static String nameOf(String code, String[][] table) {
        for (String[] entry : table) {
            if (entry[0].equals(code)) {
                return entry[1];
            }
        }
        return "";
    }

    /** The name of the scientific category code; "" for none or an unknown code. */
    public String getScientificCategoryString() {
        return nameOf(getScientificCategoryCode(), SCIENTIFIC_CATEGORIES);
    }

    /** The name of the proposal type code; "" for none or an unknown code. */
    public String getProposalTypeString() {
        return nameOf(getProposalTypeCode(), PROPOSAL_TYPES);
    }

    /** The proposal's attachments; null when it has none, an exception when they are not in memory. */
    public ObsAttachment getDocuments() throws UnknownEntityException {
        // The same lazy, cached lookup as getObsProject, here for the attachment reference.
        if (documents == null && getCastorObject().getObsAttachmentRef() != null) {
            documents = (ObsAttachment) IdObjectRegistry.getInstance().getEntity(getCastorObject().getObsAttachmentRef());
        }
        return documents;
    }

    public void setDocuments(ObsAttachment attachment) {
        documents = attachment;
        // A null attachment clears both the cache and the Castor reference.
        getCastorObject().setObsAttachmentRef(attachment == null ? null : attachment.getReference());
        if (attachment != null) {
            // Points the attachment at this proposal's project through findProject, which gives
            // null when the project is unset or its lookup fails.
            attachment.setObsProject(findProject());
        }
        // The old value is always passed as null, so listeners see every call as a change.
        firePropertyChange("documents", null, attachment);
    }
}
