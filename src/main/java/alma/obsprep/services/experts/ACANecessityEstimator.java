package alma.obsprep.services.experts;

import alma.valuetypes.Angle;
import alma.valuetypes.Frequency;

/**
 * Tells whether a source needs the ACA besides the 12 m array. The 12 m array recovers structures
 * up to its maximum recoverable scale, 0.6 lambda / B_min with its shortest baseline B_min (15 m).
 * The ACA is needed for larger sources, and for sources larger than half that scale when the
 * image must reach a dynamic range of 100 or more.
 */
public class ACANecessityEstimator {

    private static final double C = 299792458.0;
    private static final double SHORTEST_BASELINE_M = 15;
    private static final double HIGH_DYNAMIC_RANGE = 100;

    private double largestScaleArcsec;
    private double frequencyGHz;
    private double dynamicRange;

    public void setParameters(Angle largestScale, Frequency skyFrequency, double dynamicRange) {
        this.largestScaleArcsec = largestScale.getContentInUnits(Angle.UNIT_ARCSEC);
        this.frequencyGHz = skyFrequency.getContentInGHz();
        this.dynamicRange = dynamicRange;
    }

    /** The largest scale the 12 m array recovers at the frequency, in arcsec. */
    public double getMaximumRecoverableScale() {
        return Math.toDegrees(0.6 * C / (frequencyGHz * 1e9) / SHORTEST_BASELINE_M) * 3600;
    }

    public boolean acaNecessity() {
        double mrs = getMaximumRecoverableScale();
        return largestScaleArcsec > mrs || (dynamicRange >= HIGH_DYNAMIC_RANGE && largestScaleArcsec > mrs / 2);
    }

    public String getInfo() {
        return String.format("The 12m array recovers structures up to %.1f arcsec at %.3f GHz.%n"
                + "The largest scale of the source is %.1f arcsec, the dynamic range %.0f.%n%s",
                getMaximumRecoverableScale(), frequencyGHz, largestScaleArcsec, dynamicRange,
                acaNecessity() ? "ACA observations are recommended." : "ACA observations are not needed.");
    }
}
