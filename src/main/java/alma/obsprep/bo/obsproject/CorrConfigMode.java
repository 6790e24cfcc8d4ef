package alma.obsprep.bo.obsproject;

import alma.obsprep.bo.enumerations.CorrFilter;
import alma.valuetypes.Frequency;

/**
 * The correlator mode a spectral window is observed with: the narrowest mode bandwidth that holds
 * the window (the widest for wider windows), in time division mode for coarse resolutions.
 */
public class CorrConfigMode {

    /** The bandwidths of the correlator modes, in MHz. */
    private static final double[] BANDWIDTHS_MHZ = {58.59375, 117.1875, 234.375, 468.75, 937.5, 1875};
    /** The finest resolution of time division mode, in MHz. */
    private static final double TDM_RESOLUTION_MHZ = 15.625;

    private final ScienceSpectralWindow window;

    public CorrConfigMode(ScienceSpectralWindow window) {
        this.window = window;
    }

    public Frequency getEffectiveBandwidth() {
        double bw = window.getBandWidth().getContentInUnits(Frequency.UNIT_MHZ);
        for (double mode : BANDWIDTHS_MHZ) {
            if (mode >= bw) {
                return Frequency.createFrequencyMHZ(mode);
            }
        }
        return Frequency.createFrequencyMHZ(BANDWIDTHS_MHZ[BANDWIDTHS_MHZ.length - 1]);
    }

    public CorrFilter getFilter() {
        return window.getSpectralResolution().getContentInUnits(Frequency.UNIT_MHZ) >= TDM_RESOLUTION_MHZ
                ? CorrFilter.TDM : CorrFilter.TFB;
    }

    public ScienceSpectralWindow getWindow() {
        return window;
    }
}
