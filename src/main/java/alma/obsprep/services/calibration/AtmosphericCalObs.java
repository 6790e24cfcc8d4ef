package alma.obsprep.services.calibration;

import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.services.etc.SourceNeverVisibleException;
import alma.obsprep.services.experts.InvalidFrequencyException;
import alma.valuetypes.Time;

/**
 * The atmospheric calibration: load and sky measurements of a fixed duration, whatever the
 * calibrator's flux; it needs no atmospheric calibration of its own.
 */
public class AtmosphericCalObs extends StandardCalObs {

    public AtmosphericCalObs(ScienceGoal aScienceGoal) {
        super(CalType.Atmospheric, aScienceGoal);
    }

    @Override
    public boolean atmCalRequired() {
        return false;
    }

    @Override
    public Time calTime() throws InvalidFrequencyException, SourceNeverVisibleException {
        return getCalObsProperties().getAtmosphericCalTime();
    }
}
