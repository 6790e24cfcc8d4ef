package alma.obsprep.services.experts;

import alma.obsprep.bo.schedblock.ReceiverBand;
import alma.obsprep.util.Range;
import alma.valuetypes.Frequency;

/**
 * Places the four basebands of a single-continuum observation: with the first LO at the observing
 * frequency, two basebands in each sideband, at intermediate frequencies of 4-6 and 6-8 GHz.
 */
public class SingleContinuumExpert {

    /** The intermediate frequencies (GHz) the basebands start at, lower sideband first. */
    private static final double[] IF_START = {-8, -6, 4, 6};
    private static final double BASEBAND_GHZ = 2.0;
    private static final double EFFECTIVE_GHZ = 1.875;

    private final Frequency frequency;

    public SingleContinuumExpert(Frequency frequency) {
        this.frequency = frequency;
    }

    /**
     * The frequency ranges of the four basebands; null for one outside the receiver band.
     * @param effective whether the ranges are the usable 1.875 GHz rather than the full 2 GHz
     * @throws IllegalArgumentException when no receiver band can be tuned to the frequency
     */
    public Range<Frequency>[] singleContinuumBasebands(boolean effective) {
        double lo = frequency.getContentInGHz();
        ReceiverBand band = ReceiverBand.getReceiverBand(frequency);
        if (lo < band.getLOMin() || lo > band.getLOMax()) {
            throw new IllegalArgumentException("The first LO cannot be tuned to " + lo + " GHz in " + band.getName());
        }
        double width = effective ? EFFECTIVE_GHZ : BASEBAND_GHZ;
        @SuppressWarnings("unchecked")
        Range<Frequency>[] basebands = new Range[IF_START.length];
        for (int i = 0; i < basebands.length; i++) {
            double min = lo + IF_START[i] + (BASEBAND_GHZ - width) / 2;
            if (min >= band.getRFMin() && min + width <= band.getRFMax()) {
                basebands[i] = new Range<Frequency>(Frequency.createFrequencyGHZ(min), Frequency.createFrequencyGHZ(min + width));
            }
        }
        return basebands;
    }
}
