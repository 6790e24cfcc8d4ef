package alma.obsprep.services.calibration;

/** The kinds of calibration, named as a calibrator's intended use names them. */
public enum CalType {
    Bandpass, Phase, Amplitude, Pointing, Atmospheric, Polarization, Delay;

    /** The type an intended use names (e.g. "Phase"), or null for an unknown one. */
    public static CalType getCalType(String intendedUse) {
        for (CalType t : values()) {
            if (t.name().equalsIgnoreCase(intendedUse)) {
                return t;
            }
        }
        return null;
    }
}
