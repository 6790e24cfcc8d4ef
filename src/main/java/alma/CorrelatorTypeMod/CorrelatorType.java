/*
 * Represents the three correlator types FX, XF and FXF as shared instances with int codes 0 to 2.
 * from_int maps a code to its instance and value maps it back, toString gives the name, and
 * readResolve keeps deserialized copies tied to the shared constants.
 */
package alma.CorrelatorTypeMod;

/**
 * Define a name for different Correlator types
 */
public final class CorrelatorType implements org.omg.CORBA.portable.IDLEntity
{
    private        int __value = -1;

    public static final int _FX = 0;
    public static final alma.CorrelatorTypeMod.CorrelatorType FX = new alma.CorrelatorTypeMod.CorrelatorType(_FX);
    public static final int _XF = 1;
    public static final alma.CorrelatorTypeMod.CorrelatorType XF = new alma.CorrelatorTypeMod.CorrelatorType(_XF);
    public static final int _FXF = 2;
    public static final alma.CorrelatorTypeMod.CorrelatorType FXF = new alma.CorrelatorTypeMod.CorrelatorType(_FXF);

    public int value ()
    {
        return __value;
    }

    /**
     * Codes other than 0, 1 or 2 throw BAD_PARAM; for example, 1 returns the shared XF instance.
     */
    public static alma.CorrelatorTypeMod.CorrelatorType from_int (int value)
    {
        switch (value)
        {
            case _FX :
                return FX;
            case _XF :
                return XF;
            case _FXF :
                return FXF;
            default :
                throw new org.omg.CORBA.BAD_PARAM ();
        }
    }

    public String toString ()
    {
        switch (__value)
        {
            case _FX :
                return "FX";
            case _XF :
                return "XF";
            case _FXF :
                return "FXF";
            default :
                throw new org.omg.CORBA.BAD_PARAM ();
        }
    }

    protected CorrelatorType (int value)
    {
        __value = value;
    }

    /**
     * Replaces a deserialized copy with the shared instance for its code, so identity comparisons
     * with the constants still hold.
     */
    Object readResolve () throws java.io.ObjectStreamException
    {
        return from_int (value ());
    }
} // class CorrelatorType
