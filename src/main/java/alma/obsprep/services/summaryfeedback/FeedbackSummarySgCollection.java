package alma.obsprep.services.summaryfeedback;

import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproposal.ObsProposal;

/** The summary pages of a proposal's science goals, one goal at a time in one view. */
public class FeedbackSummarySgCollection extends FeedbackSummary {

    public FeedbackSummarySgCollection(ObsProposal proposal) {
        setUserObject(proposal);
        setView(new ScienceGoalSummaryView(new ScienceGoalSummaryModel()));
    }

    /** Shows the figures of a goal. */
    public void buildPage(ScienceGoal goal) {
        view.getModel().setDocument(new ScienceGoalSummaryParameters(goal));
    }
}
