/*
 * Models the TimeScale IDL enumeration with two shared instances, UTC as 0 and TAI as 1. from_int
 * maps a code to its instance, and toString maps the held code to its name; each throws CORBA
 * BAD_PARAM for other codes. readResolve keeps one instance per member across Java serialization.
 */
package alma.TimeScaleMod;

public final class TimeScale implements org.omg.CORBA.portable.IDLEntity
{
    private        int __value;

    public static final int _UTC = 0;
    public static final alma.TimeScaleMod.TimeScale UTC = new alma.TimeScaleMod.TimeScale(_UTC);
    public static final int _TAI = 1;
    public static final alma.TimeScaleMod.TimeScale TAI = new alma.TimeScaleMod.TimeScale(_TAI);


    public int value ()
    {
        return __value;
    }

    /**
     * For example, from_int(1) returns TAI, and from_int(2) throws BAD_PARAM.
     */
    public static alma.TimeScaleMod.TimeScale from_int (int value)
    {
        switch (value) {
        case 0:
            return UTC;
        case 1:
            return TAI;
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public String toString ()
    {
        switch (__value) {
        case _UTC:
            return "UTC";
        case _TAI:
            return "TAI";
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected TimeScale (int value)
    {
        __value = value;
    }

    java.lang.Object readResolve () throws java.io.ObjectStreamException
    {
        return from_int (value ());
    }

}
