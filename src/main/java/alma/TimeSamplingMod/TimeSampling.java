/*
 * Models the TimeSampling IDL enumeration with two shared instances, SUBINTEGRATION as 0 and
 * INTEGRATION as 1. from_int and toString map between code, instance and name, throwing CORBA
 * BAD_PARAM for any other code. readResolve swaps a deserialized object for the shared instance,
 * so members still compare correctly with ==.
 */
package alma.TimeSamplingMod;

public final class TimeSampling implements org.omg.CORBA.portable.IDLEntity
{
    private        int __value;

    public static final int _SUBINTEGRATION = 0;
    public static final alma.TimeSamplingMod.TimeSampling SUBINTEGRATION = new alma.TimeSamplingMod.TimeSampling(_SUBINTEGRATION);
    public static final int _INTEGRATION = 1;
    public static final alma.TimeSamplingMod.TimeSampling INTEGRATION = new alma.TimeSamplingMod.TimeSampling(_INTEGRATION);


    public int value ()
    {
        return __value;
    }

    public static alma.TimeSamplingMod.TimeSampling from_int (int value)
    {
        switch (value) {
        case 0:
            return SUBINTEGRATION;
        case 1:
            return INTEGRATION;
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public String toString ()
    {
        switch (__value) {
        case _SUBINTEGRATION:
            return "SUBINTEGRATION";
        case _INTEGRATION:
            return "INTEGRATION";
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    /**
     * Access is limited to this package, so outside code cannot create instances with codes other
     * than 0 and 1.
     */
    protected TimeSampling (int value)
    {
        __value = value;
    }

    java.lang.Object readResolve () throws java.io.ObjectStreamException
    {
        return from_int (value ());
    }

}
