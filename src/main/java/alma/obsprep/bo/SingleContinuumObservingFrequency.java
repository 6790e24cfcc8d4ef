package alma.obsprep.bo;

import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.valuetypes.Frequency;

/**
 * The observing frequency of a single-continuum setup: the sky frequency at the centre of its one
 * window, which covers the four basebands (4 x 1.875 GHz).
 */
public class SingleContinuumObservingFrequency {

    /** The total bandwidth of the four basebands, in GHz. */
    public static final double CONTINUUM_BANDWIDTH_GHZ = 7.5;
    /** The resolution of a continuum window, in MHz. */
    public static final double CONTINUUM_RESOLUTION_MHZ = 31.25;

    private final ScienceSpectralWindow window;

    public SingleContinuumObservingFrequency(ScienceSpectralWindow window) {
        this.window = window;
    }

    /** The window's centre frequency itself; editing it moves the window. */
    public Frequency getFrequency() {
        return window.getCenterFrequency();
    }

    /** Makes the window a continuum window at the (sky) observing frequency. */
    public void updateSpectralWindow() {
        window.setIsSkyFrequency(true);
        window.getBandWidth().setContentAndUnit(CONTINUUM_BANDWIDTH_GHZ, Frequency.UNIT_GHZ);
        window.getSpectralResolution().setContentAndUnit(CONTINUUM_RESOLUTION_MHZ, Frequency.UNIT_MHZ);
    }
}
