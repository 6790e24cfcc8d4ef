package alma.obsprep.services.calibration;

import alma.obsprep.bo.obsproject.ScienceGoal;

/** The pointing calibration (of the antennas), repeated every cycle. */
public class PointingCalObs extends StandardCalObs {

    public PointingCalObs(ScienceGoal aScienceGoal) {
        super(CalType.Pointing, aScienceGoal);
    }

    @Override
    public boolean atmCalRequired() {
        return false;
    }
}
