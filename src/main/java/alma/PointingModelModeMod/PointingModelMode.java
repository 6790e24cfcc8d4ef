/*
 * Represents the two pointing model modes, RADIO as code 0 and OPTICAL as code 1, as shared CORBA
 * enum constants. from_int maps a received code to its constant, and toString gives the member
 * name.
 */
package alma.PointingModelModeMod;

/**
 * The PointingModelMode identifies the sort of pointing, radio or optical.
 *
 *
 */
public final  class PointingModelMode implements org.omg.CORBA.portable.IDLEntity {
    private        int __value;

    public static final int _RADIO = 0;
    public static final PointingModelMode RADIO = new PointingModelMode(_RADIO);
    public static final int _OPTICAL = 1;
    public static final PointingModelMode OPTICAL = new PointingModelMode(_OPTICAL);


    public int value ()
    {
        return __value;
    }

    public static PointingModelMode from_int (int value)
    {
        // Any code other than 0 or 1 raises BAD_PARAM.
        switch (value) {
        case 0:
            return RADIO;
        case 1:
            return OPTICAL;
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public String toString ()
    {
        // Returns the same names, in the same order, as the helper's TypeCode.
        switch (__value) {
        case 0:
            return "RADIO";
        case 1:
            return "OPTICAL";
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected PointingModelMode (int value)
    {
        __value = value;
    }

    /**
     * Keeps deserialized values identical to RADIO or OPTICAL by returning the shared constant.
     */
    Object readResolve () throws java.io.ObjectStreamException
    {
        return from_int(value());
    }
}
