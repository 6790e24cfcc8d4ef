/*
 * The root object of a proposal document, holding its scalar fields, its investigators and its
 * science goals. unmarshalObsProposal builds a new instance from a reader, and marshal writes this
 * one to a writer. Both hand all the work to BindingMapping and pass its MarshalException and
 * ValidationException on to the caller. The co-investigators and science goals are final lists,
 * each reachable as the live list, an array copy, an indexed get, a count and an add. All other
 * references stay null until they are set.
 */
package alma.entity.xmlbinding.obsproposal;

import alma.entity.xmlbinding.BindingMapping;
import alma.entity.xmlbinding.obsproject.AbstractScienceGoalT;
import alma.entity.xmlbinding.obsproject.ObsProjectRefT;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * The ObsProposal entity document: the proposal's identity, its project reference, investigators,
 * science goals and feedback.
 */
public class ObsProposal implements java.io.Serializable {

    /**
     * The schema version is a plain string that is stored as given; nothing here compares it with
     * anything.
     */
    private String schemaVersion;
    private ObsProposalEntityT obsProposalEntity;
    private ObsProjectRefT obsProjectRef;
    private String code;
    /**
     * The cycle is 0 until it is set.
     */
    private int cycle;
    /**
     * The underscore is there because abstract is a Java keyword; the accessors use getAbstract
     * and setAbstract.
     */
    private String _abstract;
    private String scientificCategoryCode;
    private String proposalTypeCode;
    private String previousProposals;
    private boolean continuation;
    private InvestigatorT principalInvestigator;
    /**
     * The list is final and never replaced, so a list obtained from getCoInvestigatorList stays
     * the proposal's own list for the object's whole life.
     */
    private final List<InvestigatorT> coInvestigator = new ArrayList<InvestigatorT>();
    /**
     * Holds any AbstractScienceGoalT subtype, such as ScienceGoalT or ObservatoryGoalT, in the
     * order they were added.
     */
    private final List<AbstractScienceGoalT> abstractScienceGoal = new ArrayList<AbstractScienceGoalT>();
    private ProposalFeedbackT proposalFeedback;

    public String getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(String value) {
        this.schemaVersion = value;
    }

    public ObsProposalEntityT getObsProposalEntity() {
        return obsProposalEntity;
    }

    public void setObsProposalEntity(ObsProposalEntityT value) {
        this.obsProposalEntity = value;
    }

    public ObsProjectRefT getObsProjectRef() {
        return obsProjectRef;
    }

    public void setObsProjectRef(ObsProjectRefT value) {
        this.obsProjectRef = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int value) {
        this.cycle = value;
    }

    public String getAbstract() {
        return _abstract;
    }

    public void setAbstract(String value) {
        this._abstract = value;
    }

    public String getScientificCategoryCode() {
        return scientificCategoryCode;
    }

    public void setScientificCategoryCode(String value) {
        this.scientificCategoryCode = value;
    }

    public String getProposalTypeCode() {
        return proposalTypeCode;
    }

    public void setProposalTypeCode(String value) {
        this.proposalTypeCode = value;
    }

    public String getPreviousProposals() {
        return previousProposals;
    }

    public void setPreviousProposals(String value) {
        this.previousProposals = value;
    }

    public boolean getContinuation() {
        return continuation;
    }

    public void setContinuation(boolean value) {
        this.continuation = value;
    }

    public InvestigatorT getPrincipalInvestigator() {
        return principalInvestigator;
    }

    public void setPrincipalInvestigator(InvestigatorT value) {
        this.principalInvestigator = value;
    }

    /** The live list, for the mapping. */
    public List<InvestigatorT> getCoInvestigatorList() {
        return coInvestigator;
    }

    public InvestigatorT[] getCoInvestigator() {
        // Returns a new array sized to the current count, so an empty list gives a zero-length
        // array; changing the array leaves the list as it is, but both hold the same investigator
        // objects.
        return coInvestigator.toArray(new InvestigatorT[coInvestigator.size()]);
    }

    public InvestigatorT getCoInvestigator(int index) {
        // Index rules are those of List.get: with two co-investigators, indexes 0 and 1 work and
        // index 2 throws IndexOutOfBoundsException.
        return coInvestigator.get(index);
    }

    public int getCoInvestigatorCount() {
        return coInvestigator.size();
    }

    public void addCoInvestigator(InvestigatorT value) {
        // Appends without a duplicate check, so an investigator added twice is counted twice.
        coInvestigator.add(value);
    }

    /** The live list, for the mapping. */
    public List<AbstractScienceGoalT> getAbstractScienceGoalList() {
        return abstractScienceGoal;
    }

    public AbstractScienceGoalT[] getAbstractScienceGoal() {
        // Returns a new array of the current goals; editing the array does not change the list.
        return abstractScienceGoal.toArray(new AbstractScienceGoalT[abstractScienceGoal.size()]);
    }

    public AbstractScienceGoalT getAbstractScienceGoal(int index) {
        // Indexes outside 0 to count minus 1 throw IndexOutOfBoundsException.
        return abstractScienceGoal.get(index);
    }

    public int getAbstractScienceGoalCount() {
        return abstractScienceGoal.size();
    }

    public void addAbstractScienceGoal(AbstractScienceGoalT value) {
        abstractScienceGoal.add(value);
    }

    public ProposalFeedbackT getProposalFeedback() {
        return proposalFeedback;
    }

    public void setProposalFeedback(ProposalFeedbackT value) {
        this.proposalFeedback = value;
    }


    /**
     * Hands this proposal to BindingMapping for writing to out; the exceptions it throws reach the
     * caller unchanged.
     */
    public void marshal(Writer out) throws MarshalException, ValidationException {
        BindingMapping.marshal(this, out);
    }

    /**
     * Passes the class so that BindingMapping knows the root type to build, and returns a new
     * ObsProposal read from reader.
     */
    public static ObsProposal unmarshalObsProposal(Reader reader) throws MarshalException, ValidationException {
        return BindingMapping.unmarshal(ObsProposal.class, reader);
    }

    /**
     * The attachment reference sits below the marshal methods but, like the other references, is
     * null until it is set.
     */
    private alma.entities.commonentity.EntityRefT obsAttachmentRef;

    public alma.entities.commonentity.EntityRefT getObsAttachmentRef() {
        return obsAttachmentRef;
    }

    public void setObsAttachmentRef(alma.entities.commonentity.EntityRefT value) {
        obsAttachmentRef = value;
    }
}
