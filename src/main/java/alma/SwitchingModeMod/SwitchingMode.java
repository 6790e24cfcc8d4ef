/*
 * Represents the SwitchingMode IDL enumeration as a final class with one shared instance per
 * member, each pairing an int code from 0 to 6 with a constant. from_int maps a code back to its
 * shared instance, and toString maps the held code to the member name; both throw CORBA BAD_PARAM
 * for any other code. readResolve sends deserialized objects through from_int, so each member
 * stays a single instance and comparing members with == keeps working.
 */
package alma.SwitchingModeMod;

public final class SwitchingMode implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Code held by this instance; set once in the constructor and read by value(), toString and
     * readResolve.
     */
    private        int __value;

    public static final int _NO_SWITCHING = 0;
    /**
     * Each int constant is paired with a shared instance carrying that code. The int forms are
     * compile-time constants, so they can serve as switch case labels, as toString uses them.
     */
    public static final alma.SwitchingModeMod.SwitchingMode NO_SWITCHING = new alma.SwitchingModeMod.SwitchingMode(_NO_SWITCHING);
    public static final int _LOAD_SWITCHING = 1;
    public static final alma.SwitchingModeMod.SwitchingMode LOAD_SWITCHING = new alma.SwitchingModeMod.SwitchingMode(_LOAD_SWITCHING);
    public static final int _POSITION_SWITCHING = 2;
    public static final alma.SwitchingModeMod.SwitchingMode POSITION_SWITCHING = new alma.SwitchingModeMod.SwitchingMode(_POSITION_SWITCHING);
    public static final int _PHASE_SWITCHING = 3;
    public static final alma.SwitchingModeMod.SwitchingMode PHASE_SWITCHING = new alma.SwitchingModeMod.SwitchingMode(_PHASE_SWITCHING);
    public static final int _FREQUENCY_SWITCHING = 4;
    public static final alma.SwitchingModeMod.SwitchingMode FREQUENCY_SWITCHING = new alma.SwitchingModeMod.SwitchingMode(_FREQUENCY_SWITCHING);
    public static final int _NUTATOR_SWITCHING = 5;
    public static final alma.SwitchingModeMod.SwitchingMode NUTATOR_SWITCHING = new alma.SwitchingModeMod.SwitchingMode(_NUTATOR_SWITCHING);
    public static final int _CHOPPER_WHEEL = 6;
    public static final alma.SwitchingModeMod.SwitchingMode CHOPPER_WHEEL = new alma.SwitchingModeMod.SwitchingMode(_CHOPPER_WHEEL);


    public int value ()
    {
        return __value;
    }

    public static alma.SwitchingModeMod.SwitchingMode from_int (int value)
    {
        // Case labels must match the int constants above. For example, from_int(3) returns
        // PHASE_SWITCHING, while 7 or -1 throws BAD_PARAM.
        switch (value) {
        case 0:
            return NO_SWITCHING;
        case 1:
            return LOAD_SWITCHING;
        case 2:
            return POSITION_SWITCHING;
        case 3:
            return PHASE_SWITCHING;
        case 4:
            return FREQUENCY_SWITCHING;
        case 5:
            return NUTATOR_SWITCHING;
        case 6:
            return CHOPPER_WHEEL;
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public String toString ()
    {
        switch (__value) {
        case _NO_SWITCHING:
            return "NO_SWITCHING";
        case _LOAD_SWITCHING:
            return "LOAD_SWITCHING";
        case _POSITION_SWITCHING:
            return "POSITION_SWITCHING";
        case _PHASE_SWITCHING:
            return "PHASE_SWITCHING";
        case _FREQUENCY_SWITCHING:
            return "FREQUENCY_SWITCHING";
        case _NUTATOR_SWITCHING:
            return "NUTATOR_SWITCHING";
        case _CHOPPER_WHEEL:
            return "CHOPPER_WHEEL";
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Protected on a final class, so only code in this package can create further instances;
     * elsewhere the seven constants are the only values.
     */
    protected SwitchingMode (int value)
    {
        __value = value;
    }

    /**
     * Java serialization calls this after reading an object and replaces it with the matching
     * shared constant, so == comparisons still hold after deserialization.
     */
    java.lang.Object readResolve () throws java.io.ObjectStreamException
    {
        return from_int (value ());
    }

}
