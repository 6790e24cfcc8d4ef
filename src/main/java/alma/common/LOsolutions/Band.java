package alma.common.LOsolutions;

import alma.ReceiverBandMod.ReceiverBand;

/**
 * The receiver bands, in the order of their IDL constants.
 */
public enum Band {
    Band1, Band2, Band3, Band4, Band5, Band6, Band7, Band8, Band9, Band10;

    public static Band band(ReceiverBand band) {
        return values()[band.value()];
    }
}
