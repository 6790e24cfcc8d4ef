package alma.ReceiverSidebandMod;

/**
 * The ReceiverSideband names the sideband kinds of a receiver: no sideband (NOSB), double (DSB),
 * two separated (TSB) and single sideband (SSB).
 */
public final class ReceiverSideband implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Wire value 0..3 in the order NOSB, DSB, TSB, SSB.
     */
    private int __value;

    public static final int _NOSB = 0;
    public static final ReceiverSideband NOSB = new ReceiverSideband(_NOSB);
    public static final int _DSB = 1;
    public static final ReceiverSideband DSB = new ReceiverSideband(_DSB);
    public static final int _TSB = 2;
    public static final ReceiverSideband TSB = new ReceiverSideband(_TSB);
    public static final int _SSB = 3;
    public static final ReceiverSideband SSB = new ReceiverSideband(_SSB);

    private static final ReceiverSideband[] VALUES = {NOSB, DSB, TSB, SSB};
    private static final String[] NAMES = {"NOSB", "DSB", "TSB", "SSB"};

    public int value() {
        return __value;
    }

    /** Returns the shared constant; anything outside 0..3 throws BAD_PARAM. */
    public static ReceiverSideband from_int(int value) {
        if (value < 0 || value >= VALUES.length) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return VALUES[value];
    }

    public String toString() {
        return NAMES[__value];
    }

    protected ReceiverSideband(int value) {
        __value = value;
    }

    /** Keeps deserialized copies identical to the shared constants, so == comparison still works. */
    Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }
}
