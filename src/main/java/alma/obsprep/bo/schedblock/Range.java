package alma.obsprep.bo.schedblock;

/**
 * A frequency range in GHz, e.g. a sideband.
 */
public class Range {

    private final double min;
    private final double max;

    public Range(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public double min() {
        return min;
    }

    public double max() {
        return max;
    }
}
