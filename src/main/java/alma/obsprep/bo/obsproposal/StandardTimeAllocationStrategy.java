package alma.obsprep.bo.obsproposal;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The default strategy. Rule: every executive that the PI or a Co-I belongs to gets an equal
 * share, however many investigators it has; the other executives get nothing.
 */
public class StandardTimeAllocationStrategy extends AbstractTimeAllocationStrategy {

    public StandardTimeAllocationStrategy(TimeAllocationBreakdown breakdown) {
        super(breakdown);
    }

    @Override
    protected void allocate() {
        Set<String> executives = new LinkedHashSet<String>();
        executives.add(getProposal().getPrincipalInvestigator().getAssociatedArc());
        for (Investigator coi : getProposal().getCoInvestigator()) {
            executives.add(coi.getAssociatedArc());
        }
        TimeAllocationBreakdown breakdown = getBreakdown();
        breakdown.clearTimeFraction();
        for (String executive : executives) {
            breakdown.setExecutiveFraction(executive, 1.0 / executives.size());
        }
    }
}
