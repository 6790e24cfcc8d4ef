package alma.obsprep.ot.actions;

import alma.obsprep.bo.obsproposal.ObsProposal;

/** The side of the TA-summary actions that knows the proposal they work on. */
public interface AttachTASummaryInteractor extends Interactor {

    ObsProposal getProposal();
}
