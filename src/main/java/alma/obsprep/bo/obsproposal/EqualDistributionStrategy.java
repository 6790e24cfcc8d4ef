package alma.obsprep.bo.obsproposal;

/**
 * 
 * Concrete strategy: Distributes total observing time equally between the investigators listed on the ObsProposal,
 * crediting each share to the executive associated with that investigator 
 */
public class EqualDistributionStrategy extends AbstractTimeAllocationStrategy {
	
	public EqualDistributionStrategy(TimeAllocationBreakdown timeAllocationBreakdown) {
		super(timeAllocationBreakdown);
	}

	@Override
	protected void allocate() {
		Investigator pi = getProposal().getPrincipalInvestigator();
		Investigator[] coIvestAry = getProposal().getCoInvestigator();
		// The PI counts as one share, so with three co-investigators each person gets 1/4 = 0.25.
		double equalFraction = 1d/(1 + coIvestAry.length);		
		TimeAllocationBreakdown breakdown = getBreakdown();
		
		breakdown.clearTimeFraction();
		breakdown.addExecutiveFractionValue(pi.getAssociatedArc(), equalFraction);
		
		// Adding rather than setting lets shares accumulate: two of four people under one
		// executive give it 0.5.
		for (Investigator coinvest : coIvestAry) {
			breakdown.addExecutiveFractionValue(coinvest.getAssociatedArc(), equalFraction);
		}
	}

}
