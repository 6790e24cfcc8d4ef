package alma.obsprep.bo.obsproposal;

/**
 * 
 * 
 * Concrete strategy that allocates total observing time to the PI's executive organization
 */
public class AllToPiStrategy extends AbstractTimeAllocationStrategy {

	public AllToPiStrategy(TimeAllocationBreakdown timeAllocationBreakdown) {
		super(timeAllocationBreakdown);
	}

	@Override
	protected void allocate() {
		TimeAllocationBreakdown breakdown = getBreakdown();
		Investigator pi = getProposal().getPrincipalInvestigator();		
		// Zeroing every share first leaves the PI's executive with 1 and all others with 0, so the
		// total is exactly 1.
		breakdown.clearTimeFraction();		
		breakdown.setExecutiveFraction(pi.getAssociatedArc(), 1);
	}

}
