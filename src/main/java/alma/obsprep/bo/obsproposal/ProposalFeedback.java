package alma.obsprep.bo.obsproposal;

import alma.entity.xmlbinding.obsproposal.ProposalFeedbackT;
import alma.entity.xmlbinding.obsproposal.TimeAllocationBreakdownT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;

/** Feedback computed for a proposal; its parent is the proposal. */
public class ProposalFeedback extends BusinessObject implements CompositionChild {

    public ProposalFeedback(ProposalFeedbackT castor) {
        super(castor);
    }

    @Override
    public ProposalFeedbackT getCastorObject() {
        return (ProposalFeedbackT) castorObject;
    }

    /** The breakdown of the observing time by executive, made (with every executive) on first use. */
    public TimeAllocationBreakdown getTimeAllocationBreakdown() {
        TimeAllocationBreakdownT castor = getCastorObject().getTimeAllocationBreakdown();
        if (castor == null) {
            castor = new TimeAllocationBreakdownT();
            getCastorObject().setTimeAllocationBreakdown(castor);
            TimeAllocationBreakdown breakdown = wrap(castor, TimeAllocationBreakdown::new);
            breakdown.initAsNew();
            return breakdown;
        }
        return wrap(castor, TimeAllocationBreakdown::new);
    }
}
