package alma.ACS;

/**
 * Stand-in for the ACS framework enum ComponentStates: the life-cycle state a component reports.
 * Shaped like the other IDL enums; the constants are shared, so == works.
 */
public final class ComponentStates implements org.omg.CORBA.portable.IDLEntity {
    /** Names by wire value; the helper's name list keeps this order. */
    static final String[] NAMES = {"COMPSTATE_NEW", "COMPSTATE_OPERATIONAL", "COMPSTATE_ERROR"};

    private int __value;

    public static final int _COMPSTATE_NEW = 0;
    public static final ComponentStates COMPSTATE_NEW = new ComponentStates(_COMPSTATE_NEW);
    public static final int _COMPSTATE_OPERATIONAL = 1;
    public static final ComponentStates COMPSTATE_OPERATIONAL = new ComponentStates(_COMPSTATE_OPERATIONAL);
    public static final int _COMPSTATE_ERROR = 2;
    public static final ComponentStates COMPSTATE_ERROR = new ComponentStates(_COMPSTATE_ERROR);

    private static final ComponentStates[] VALUES = {COMPSTATE_NEW, COMPSTATE_OPERATIONAL, COMPSTATE_ERROR};

    public int value() {
        return __value;
    }

    /** Returns the shared constant; a value outside the list throws BAD_PARAM. */
    public static ComponentStates from_int(int value) {
        if (value < 0 || value >= VALUES.length) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return VALUES[value];
    }

    public String toString() {
        return NAMES[__value];
    }

    protected ComponentStates(int value) {
        __value = value;
    }

    Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }
}
