/*
 * Models the SyscalMethod IDL enumeration with three shared instances for codes 0 to 2. from_int
 * turns a code into its instance, and toString turns the held code into the member name; both
 * throw CORBA BAD_PARAM outside that range. readResolve routes deserialized objects through
 * from_int, so each member remains one instance.
 */
package alma.SyscalMethodMod;

public final class SyscalMethod implements org.omg.CORBA.portable.IDLEntity
{
    private        int __value;

    public static final int _TEMPERATURE_SCALE = 0;
    public static final alma.SyscalMethodMod.SyscalMethod TEMPERATURE_SCALE = new alma.SyscalMethodMod.SyscalMethod(_TEMPERATURE_SCALE);
    public static final int _SKYDIP = 1;
    public static final alma.SyscalMethodMod.SyscalMethod SKYDIP = new alma.SyscalMethodMod.SyscalMethod(_SKYDIP);
    public static final int _SIDEBAND_RATIO = 2;
    public static final alma.SyscalMethodMod.SyscalMethod SIDEBAND_RATIO = new alma.SyscalMethodMod.SyscalMethod(_SIDEBAND_RATIO);


    public int value ()
    {
        return __value;
    }

    public static alma.SyscalMethodMod.SyscalMethod from_int (int value)
    {
        // For example, from_int(1) returns SKYDIP, and from_int(3) throws BAD_PARAM.
        switch (value) {
        case 0:
            return TEMPERATURE_SCALE;
        case 1:
            return SKYDIP;
        case 2:
            return SIDEBAND_RATIO;
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public String toString ()
    {
        switch (__value) {
        case _TEMPERATURE_SCALE:
            return "TEMPERATURE_SCALE";
        case _SKYDIP:
            return "SKYDIP";
        case _SIDEBAND_RATIO:
            return "SIDEBAND_RATIO";
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Only code in this package can call this; elsewhere the three constants are the only
     * instances.
     */
    protected SyscalMethod (int value)
    {
        __value = value;
    }

    java.lang.Object readResolve () throws java.io.ObjectStreamException
    {
        return from_int (value ());
    }

}
