package alma.obsprep.bo;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.obsproject.AbstractScienceGoal;
import alma.obsprep.bo.obsproposal.ObsProposal;

/**
 * The science plan of a proposal, as one node of the Phase 1 tree: it groups the proposal's
 * science goals. It holds no state of its own.
 */
public class PhaseISciencePlanCollection extends BusinessObject {

    private final ObsProposal proposal;

    public PhaseISciencePlanCollection(ObsProposal proposal) {
        super(null);
        this.proposal = proposal;
        setParent(proposal);
    }

    @Override
    public String getName() {
        return "Science Goals";
    }

    public AbstractScienceGoal[] getAbstractScienceGoal() {
        return proposal.getAbstractScienceGoal();
    }
}
