/*
 * Builds a plain-text report of the observing time a science goal needs. A header gives the
 * desired sensitivity, the representative sky frequency, the width and the polarization factor.
 * Then, for each array, it writes one line per target and a totals line, all from a single
 * ObservingTimeCalculator for the goal. The 7 m array is added only when the performance
 * parameters ask for the ACA.
 */
package alma.obsprep.ot.editors.sciencegoals;

import alma.observatorycharacteristics.capabilities.AlmaCapabilities;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.services.etc.ObservingTimeCalculator;
import alma.obsprep.services.generator.InvalidObsProgramParametersException;
import alma.obsprep.util.TextUtils;
import alma.valuetypes.Frequency;
import alma.valuetypes.Time;

/**
 * The estimate of the time a goal needs, from the observing-time calculator: per target, the time
 * per pointing for the desired sensitivity at the representative sky frequency over the
 * sensitivity bandwidth (with every polarisation product), times its pointings and antenna
 * configurations; then the total on source and with calibration. For the 12 m array, and for the
 * 7 m array when the ACA is requested.
 */
public class EstimatedTimeInfoBuilder {

    private final PerformanceParameters pp;

    public EstimatedTimeInfoBuilder(PerformanceParameters pp) {
        this.pp = pp;
    }

    public String info() {
        // The performance parameters must belong to a science goal; the goal's spectral setup
        // gives the polarization factor.
        ScienceGoal goal = (ScienceGoal) pp.getParent();
        SpectralSetupParameters setup = goal.getSpectralSetupParameters();
        Frequency frequency = pp.getRepresentativeSkyFrequency();
        Frequency width = pp.getSensitivityFrequencyWidth();
        // The width in Hz times the polarization factor; for example, 7.5 GHz with a factor of 2
        // gives 15 GHz. It is used only for the check below, while the header prints the width
        // itself.
        Frequency bandwidth = Frequency.createFrequency(width.getContentInUnits(Frequency.UNIT_HZ)
                * setup.getPolarizationFactor(), Frequency.UNIT_HZ);
        StringBuilder info = new StringBuilder(String.format("Sensitivity %s at %s over %s (%d polarization products)%n",
                TextUtils.format(pp.getDesiredSensitivity(), 4), TextUtils.format(frequency, 4), TextUtils.format(width, 3),
                setup.getPolarizationFactor()));
        // Written as "not greater than zero", so a NaN bandwidth stops here as well as a zero or
        // negative one.
        if (!(bandwidth.getContentInUnits(Frequency.UNIT_HZ) > 0)) {
            return info.append("The time cannot be estimated: the bandwidth for the sensitivity is 0.").toString();
        }
        ObservingTimeCalculator otc = new ObservingTimeCalculator(goal);
        for (Array array : pp.getUseACA() ? new Array[] {Array.ARRAY_12M, Array.ARRAY_7M} : new Array[] {Array.ARRAY_12M}) {
            int antennas = AlmaCapabilities.getInstance().getNumAntennas(array);
            // The try covers one array at a time. A calculator error for the 12 m array still lets
            // the 7 m array be tried, and lines already written for earlier targets of the failed
            // array stay in the text.
            try {
                for (TargetParameters tp : goal.getTargetParameters()) {
                    info.append(String.format("%s, %s (%d antennas): %s per pointing, %d pointing(s), %d configuration(s): %s%n",
                            array.name(), tp.getSourceName(), antennas, TextUtils.format(friendly(otc.singlePointOnSourceTime(array, tp)), 2),
                            tp.getNumberOfPointings(), otc.numberOfAntennaConfigurations(), TextUtils.format(friendly(otc.totalOnSourceTime(array, tp)), 2)));
                }
                Time onSource = otc.totalOnSourceTime(array);
                info.append(String.format("Total time on source with the %s: %s, with calibration: %s%n", array.name(),
                        TextUtils.format(friendly(onSource), 2), TextUtils.format(friendly(otc.totalRequestedTime(array)), 2)));
            } catch (InvalidObsProgramParametersException e) {
                info.append(String.format("%s: the time cannot be estimated: %s%n", array.name(), e.getMessage()));
            }
        }
        return info.toString();
    }

    private static Time friendly(Time t) {
        // Converts the Time in place, so the object from the calculator is changed as well as
        // returned.
        t.convertToFriendlyUnit();
        return t;
    }
}
