package alma.obsprep.services.experts;

import alma.observatorycharacteristics.capabilities.AlmaCapabilities;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.services.generator.InvalidObsProgramParametersException;
import alma.obsprep.util.Range;
import alma.valuetypes.Angle;
import alma.valuetypes.Frequency;
import alma.valuetypes.Length;

import java.util.ArrayList;
import java.util.List;

/**
 * What the scheduling blocks of a goal need of the 12 m array. A configuration with longest
 * baseline B resolves lambda / B and recovers structures up to 0.6 lambda / B_min, its shortest
 * baseline being a tenth of the longest (at least 15 m). The goal is observed in the most compact
 * configuration that reaches its resolution (the extended one if none does), and also in the
 * compact one when its largest scale is beyond what that configuration recovers.
 */
public class SchedBlockExpert {

    private static final double C = 299792458.0;
    private static final double SHORTEST_BASELINE_M = 15;

    private final ScienceGoal goal;

    private SchedBlockExpert(ScienceGoal goal) {
        this.goal = goal;
    }

    public static SchedBlockExpert getInstance(ScienceGoal goal) {
        return new SchedBlockExpert(goal);
    }

    /**
     * The antenna configurations the goal needs, each as the range from its resolution to the
     * largest scale it recovers.
     */
    public List<Range<Angle>> calcBLResolutionRange() throws InvalidObsProgramParametersException {
        PerformanceParameters pp = goal.getPerformanceParameters();
        double hz = pp.getRepresentativeFrequency().getContentInUnits(Frequency.UNIT_HZ);
        if (!(hz > 0)) {
            throw new InvalidObsProgramParametersException(new InvalidFrequencyException(hz / 1e9));
        }
        double lambda = C / hz;
        double compact = AlmaCapabilities.getInstance().getCompactMaxBaseline().getContentInUnits(Length.UNIT_M);
        double extended = AlmaCapabilities.getInstance().getMaxBaseline().getContentInUnits(Length.UNIT_M);
        double resolution = pp.getDesiredAngularResolution().getContentInUnits(Angle.UNIT_ARCSEC);
        double chosen = arcsec(lambda / compact) <= resolution ? compact : extended;
        List<Range<Angle>> configurations = new ArrayList<Range<Angle>>();
        configurations.add(configuration(lambda, chosen));
        if (chosen != compact && pp.getDesiredLargestScale().getContentInUnits(Angle.UNIT_ARCSEC)
                > configurations.get(0).max().getContentInUnits(Angle.UNIT_ARCSEC)) {
            configurations.add(0, configuration(lambda, compact));
        }
        return configurations;
    }

    private static Range<Angle> configuration(double lambda, double longest) {
        double shortest = Math.max(SHORTEST_BASELINE_M, longest / 10);
        return new Range<Angle>(Angle.createAngle(arcsec(lambda / longest), Angle.UNIT_ARCSEC),
                Angle.createAngle(arcsec(0.6 * lambda / shortest), Angle.UNIT_ARCSEC));
    }

    private static double arcsec(double radians) {
        return Math.toDegrees(radians) * 3600;
    }
}
