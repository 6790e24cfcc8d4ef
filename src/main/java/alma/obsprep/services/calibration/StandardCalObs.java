/*
 * Gives each standard calibration kind its defaults by looking them up in CalObsProperties under
 * its own type; for example, a Phase calibration reads the keys beginning "phase.".
 */
package alma.obsprep.services.calibration;

import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;
import alma.valuetypes.Time;

/** A calibration whose defaults and cycle time are those CalObsProperties gives for its type. */
abstract class StandardCalObs extends CalObs {

    StandardCalObs(CalType type, ScienceGoal aScienceGoal) {
        setCalType(type);
        scienceGoal = aScienceGoal;
        // This is called only after the type and the science goal are set.
        configure();
    }

    @Override
    public double getDefaultSNR() {
        return getCalObsProperties().getSNR(getCalType());
    }

    @Override
    public Frequency getDefaultChannelWidth() {
        return getCalObsProperties().getChannelWidth(getCalType());
    }

    @Override
    public Flux getDefaultFlux() {
        return getCalObsProperties().getFlux(getCalType());
    }

    @Override
    public Time rawCycleTime() {
        // The configured cycle time, read in seconds from the key "<type>.cycleTimeSec".
        return getCalObsProperties().getCycleTime(getCalType());
    }
}
