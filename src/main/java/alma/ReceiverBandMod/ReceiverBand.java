/*
 * Receiver bands as a fixed set of shared instances, one per wire value 0..9, all built when the
 * class loads. from_int turns a wire int back into its shared instance, and toString looks the
 * name up in NAMES by the same value. readResolve keeps deserialized copies identical to those
 * instances, so callers may compare bands with ==.
 */
package alma.ReceiverBandMod;

/**
 * The ReceiverBand names the ten receiver bands; the names are the ones the
 * scheduling-block XML, JReceiverBand and the LO solutions use.
 */
public final class ReceiverBand implements org.omg.CORBA.portable.IDLEntity {
    /** Names by wire value 0..9; the helper's name list keeps this order. */
    static final String[] NAMES = {"BAND_1", "BAND_2", "BAND_3", "BAND_4", "BAND_5",
                                   "BAND_6", "BAND_7", "BAND_8", "BAND_9", "BAND_10"};

    /**
     * The wire value, used directly as the index into both NAMES and VALUES.
     */
    private int __value;

    public static final int _BAND_1 = 0;
    public static final ReceiverBand BAND_1 = new ReceiverBand(_BAND_1);
    public static final int _BAND_2 = 1;
    public static final ReceiverBand BAND_2 = new ReceiverBand(_BAND_2);
    public static final int _BAND_3 = 2;
    public static final ReceiverBand BAND_3 = new ReceiverBand(_BAND_3);
    public static final int _BAND_4 = 3;
    public static final ReceiverBand BAND_4 = new ReceiverBand(_BAND_4);
    public static final int _BAND_5 = 4;
    public static final ReceiverBand BAND_5 = new ReceiverBand(_BAND_5);
    public static final int _BAND_6 = 5;
    public static final ReceiverBand BAND_6 = new ReceiverBand(_BAND_6);
    public static final int _BAND_7 = 6;
    public static final ReceiverBand BAND_7 = new ReceiverBand(_BAND_7);
    public static final int _BAND_8 = 7;
    public static final ReceiverBand BAND_8 = new ReceiverBand(_BAND_8);
    public static final int _BAND_9 = 8;
    public static final ReceiverBand BAND_9 = new ReceiverBand(_BAND_9);
    public static final int _BAND_10 = 9;
    public static final ReceiverBand BAND_10 = new ReceiverBand(_BAND_10);

    /**
     * Must follow the constants: static fields initialize in textual order, so placed earlier this
     * array would hold nulls. Its order must match the int codes, since from_int indexes it
     * directly.
     */
    private static final ReceiverBand[] VALUES = {BAND_1, BAND_2, BAND_3, BAND_4, BAND_5,
                                                  BAND_6, BAND_7, BAND_8, BAND_9, BAND_10};

    public int value() {
        return __value;
    }

    /** Returns the shared constant; anything outside 0..9 throws BAD_PARAM. */
    public static ReceiverBand from_int(int value) {
        // For example, 9 returns BAND_10, while 10 or -1 throws.
        if (value < 0 || value >= VALUES.length) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return VALUES[value];
    }

    public String toString() {
        return NAMES[__value];
    }

    protected ReceiverBand(int value) {
        __value = value;
    }

    /**
     * Java deserialization calls this and swaps the freshly read object for the shared constant
     * with the same value.
     */
    Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }
}
