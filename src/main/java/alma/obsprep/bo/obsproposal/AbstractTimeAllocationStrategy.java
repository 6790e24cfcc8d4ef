package alma.obsprep.bo.obsproposal;

/** A rule that shares a proposal's observing time among the executives of its investigators. */
public abstract class AbstractTimeAllocationStrategy {

    private final TimeAllocationBreakdown breakdown;

    public AbstractTimeAllocationStrategy(TimeAllocationBreakdown breakdown) {
        this.breakdown = breakdown;
    }

    /** Sets the fractions of the breakdown. */
    protected abstract void allocate();

    protected TimeAllocationBreakdown getBreakdown() {
        return breakdown;
    }

    /** The proposal whose feedback holds the breakdown. */
    protected ObsProposal getProposal() {
        return (ObsProposal) breakdown.getProposalFeedback().getParent();
    }

    public void allocateObservingTimeToExecutives() {
        allocate();
    }
}
