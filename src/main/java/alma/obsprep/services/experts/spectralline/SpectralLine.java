package alma.obsprep.services.experts.spectralline;

import alma.valuetypes.Frequency;

/**
 * A spectral line of a line catalogue: its title (species and transition) and rest frequency.
 */
public class SpectralLine {

    private final String title;
    private final Frequency frequency;

    public SpectralLine(String title, Frequency frequency) {
        this.title = title;
        this.frequency = frequency;
    }

    public String getTitle() {
        return title;
    }

    public Frequency getFrequency() {
        return frequency;
    }

    public double getFrequencyInGHz() {
        return frequency.getContentInGHz();
    }

    public String toString() {
        return String.format("%s  %.6f GHz", title, getFrequencyInGHz());
    }
}
