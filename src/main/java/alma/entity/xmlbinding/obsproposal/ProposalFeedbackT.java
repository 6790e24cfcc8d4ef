package alma.entity.xmlbinding.obsproposal;

/**
 * Feedback computed for a proposal: the time allocation breakdown.
 */
public class ProposalFeedbackT implements java.io.Serializable {

    private TimeAllocationBreakdownT timeAllocationBreakdown;

    public TimeAllocationBreakdownT getTimeAllocationBreakdown() {
        return timeAllocationBreakdown;
    }

    public void setTimeAllocationBreakdown(TimeAllocationBreakdownT value) {
        this.timeAllocationBreakdown = value;
    }
}
