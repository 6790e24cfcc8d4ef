/*
 * Builds a proposal from the PI's ARC and the co-investigators' ARCs, then takes its time
 * breakdown. The tests then apply a strategy and check the fraction each executive gets. breakdown
 * and fraction are the helpers both tests share.
 */
package alma.obsprep.bo.obsproposal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A proposal's observing time split between the executives. */
public class TimeAllocationTest {

    private static TimeAllocationBreakdown breakdown(String pi, String... cois) {
        ObsProposal proposal = ObsProposal.createObsProposal();
        proposal.getPrincipalInvestigator().setAssociatedArc(pi);
        for (String arc : cois) {
            Investigator coi = Investigator.createInvestigator();
            coi.setAssociatedArc(arc);
            proposal.addCoInvestigator(coi);
        }
        // The breakdown is read from the proposal's feedback, so it reflects the investigators
        // added above.
        return proposal.getProposalFeedback().getTimeAllocationBreakdown();
    }

    private static double fraction(TimeAllocationBreakdown b, String name) {
        return b.getExecutiveFraction(name).getTimeFraction();
    }

    @Test
    public void strategiesSplitTheTime() {
        TimeAllocationBreakdown b = breakdown(Investigator.ASSOCIATEDARC_EU, Investigator.ASSOCIATEDARC_EU,
                Investigator.ASSOCIATEDARC_NA, Investigator.ASSOCIATEDARC_CL);
        // Before any strategy is applied, the text puts all the time on CL. String.format gives
        // the decimal separator of the default locale.
        assertEquals(String.format("CL:%.2f,EA:%.2f,EU:%.2f,NA:%.2f,OTHER:%.2f,", 1.0, 0.0, 0.0, 0.0, 0.0), b.toString());
        b.setTimeAllocationStrategy(new EqualDistributionStrategy(b));
        b.allocateTimeToExecutives();
        // The equal split is over four investigators. EU appears twice (the PI and one
        // co-investigator), so it gets 2/4 = 0.50, and NA and CL get 1/4 = 0.25 each.
        assertEquals(0.50, fraction(b, Investigator.ASSOCIATEDARC_EU), 1e-9);
        assertEquals(0.25, fraction(b, Investigator.ASSOCIATEDARC_NA), 1e-9);
        assertEquals(0.25, fraction(b, Investigator.ASSOCIATEDARC_CL), 1e-9);
        assertEquals(0, fraction(b, Investigator.ASSOCIATEDARC_EA) + fraction(b, Investigator.ASSOCIATEDARC_OTHER), 1e-9);
        assertTrue(b.testTotal() && b.testExecutives());

        // With AllToPiStrategy the EA PI takes 1.0 and the NA co-investigator nothing.
        TimeAllocationBreakdown toPi = breakdown(Investigator.ASSOCIATEDARC_EA, Investigator.ASSOCIATEDARC_NA);
        toPi.setTimeAllocationStrategy(new AllToPiStrategy(toPi));
        toPi.allocateTimeToExecutives();
        assertEquals(1.0, fraction(toPi, Investigator.ASSOCIATEDARC_EA), 1e-9);
        assertEquals(0.0, fraction(toPi, Investigator.ASSOCIATEDARC_NA), 1e-9);
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownExecutiveIsRefused() {
        // An executive name outside the known ARCs is refused.
        breakdown(Investigator.ASSOCIATEDARC_EU).setExecutiveFraction("XX", 0.5);
    }
}
