package alma.common.LOsolutions;

import alma.Control.SidebandPreference;

/**
 * Which sideband(s) of a baseband must hold its sky frequency: the upper, the lower, both at
 * once, or either one.
 */
public enum SidebandSelect {
    Upper, Lower, Both, Either;

    public static SidebandSelect sidebandSelect(SidebandPreference preference) {
        if (preference == SidebandPreference.Upper)
            return Upper;
        if (preference == SidebandPreference.Lower)
            return Lower;
        return Either;
    }

    /** The number of sky frequencies a baseband with this selection tunes: 2 for Both, else 1. */
    public static int numSidebandFreqs(SidebandSelect select) {
        return select == Both ? 2 : 1;
    }
}
