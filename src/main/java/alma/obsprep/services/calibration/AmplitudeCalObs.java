package alma.obsprep.services.calibration;

import alma.obsprep.bo.obsproject.ScienceGoal;

/** The amplitude calibration (the flux scale), repeated every cycle. */
public class AmplitudeCalObs extends StandardCalObs {

    public AmplitudeCalObs(ScienceGoal aScienceGoal) {
        super(CalType.Amplitude, aScienceGoal);
    }

    @Override
    public boolean atmCalRequired() {
        return true;
    }
}
