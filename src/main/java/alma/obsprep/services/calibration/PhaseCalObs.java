package alma.obsprep.services.calibration;

import alma.obsprep.bo.obsproject.ScienceGoal;

/** The phase calibration (phase referencing), repeated every cycle. */
public class PhaseCalObs extends StandardCalObs {

    public PhaseCalObs(ScienceGoal aScienceGoal) {
        super(CalType.Phase, aScienceGoal);
    }

    @Override
    public boolean atmCalRequired() {
        return false;
    }
}
