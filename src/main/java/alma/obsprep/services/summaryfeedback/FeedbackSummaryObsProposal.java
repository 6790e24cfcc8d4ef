package alma.obsprep.services.summaryfeedback;

import alma.obsprep.bo.obsproposal.ObsProposal;

/** The summary page of a proposal. */
public class FeedbackSummaryObsProposal extends FeedbackSummary {

    public FeedbackSummaryObsProposal(ObsProposal proposal) {
        setView(new ProposalSummaryView(new ProposalSummaryModel()));
        buildPage(proposal);
    }

    /** Shows the figures of the proposal. */
    public void buildPage(ObsProposal proposal) {
        setUserObject(proposal);
        view.getModel().setDocument(new ProposalSummaryParameters(proposal));
    }
}
