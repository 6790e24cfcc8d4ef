package alma.obsprep.services.calibration;

import alma.obsprep.bo.obsproject.ScienceGoal;

/** The polarization calibration: not repeated by cycle, but done a fixed number of times. */
public class PolarizationCalObs extends StandardCalObs {

    public PolarizationCalObs(ScienceGoal aScienceGoal) {
        super(CalType.Polarization, aScienceGoal);
    }

    @Override
    public boolean atmCalRequired() {
        return true;
    }

    @Override
    public boolean executesRepeatedly() {
        return false;
    }
}
