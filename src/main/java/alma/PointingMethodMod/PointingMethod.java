/*
 * Represents five pointing methods as CORBA enum values with codes 0 to 4, from THREE_POINT to
 * CIRCLE, each held in one shared constant. The helper writes value() to the wire and rebuilds
 * constants with from_int, while toString returns the member name. Adding a member means updating
 * the constants and both switches together.
 */
package alma.PointingMethodMod;

/**
 * The PointingMethods enumerate all possible pointing methods.
 *
 *
 */
public final  class PointingMethod implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Code fixed by the constructor; within this class only the five constants below are created.
     */
    private        int __value;

    public static final int _THREE_POINT = 0;
    public static final PointingMethod THREE_POINT = new PointingMethod(_THREE_POINT);
    public static final int _FOUR_POINT = 1;
    public static final PointingMethod FOUR_POINT = new PointingMethod(_FOUR_POINT);
    public static final int _FIVE_POINT = 2;
    public static final PointingMethod FIVE_POINT = new PointingMethod(_FIVE_POINT);
    public static final int _CROSS = 3;
    public static final PointingMethod CROSS = new PointingMethod(_CROSS);
    public static final int _CIRCLE = 4;
    public static final PointingMethod CIRCLE = new PointingMethod(_CIRCLE);


    public int value ()
    {
        return __value;
    }

    public static PointingMethod from_int (int value)
    {
        // For example, 3 yields CROSS, while 5 or a negative code throws BAD_PARAM.
        switch (value) {
        case 0:
            return THREE_POINT;
        case 1:
            return FOUR_POINT;
        case 2:
            return FIVE_POINT;
        case 3:
            return CROSS;
        case 4:
            return CIRCLE;
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public String toString ()
    {
        switch (__value) {
        case 0:
            return "THREE_POINT";
        case 1:
            return "FOUR_POINT";
        case 2:
            return "FIVE_POINT";
        case 3:
            return "CROSS";
        case 4:
            return "CIRCLE";
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected PointingMethod (int value)
    {
        __value = value;
    }

    /**
     * Deserialization goes through from_int, so the result is the existing constant, not a second
     * object with the same code.
     */
    Object readResolve () throws java.io.ObjectStreamException
    {
        return from_int(value());
    }
}
