/*
 * Represents the seven kinds of correlator data content as shared instances with int codes from 0
 * to 6. from_int turns a code read from a stream into the matching shared instance and value
 * returns the code for writing. toString gives the constant's name, and readResolve maps a
 * deserialized copy back to its shared instance.
 */
package alma.DataContentMod;

/**
 * Define the kinds of content in correlator data
 */
public final class DataContent implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Starts at -1, but the constructor always replaces it with the code passed in.
     */
    private        int __value = -1;

    /**
     * Codes run from 0 to 6 in declaration order, and DataContentHelper lists the names in that
     * same order, so adding or reordering an entry means changing both.
     */
    public static final int _CROSS_DATA = 0;
    public static final alma.DataContentMod.DataContent CROSS_DATA = new alma.DataContentMod.DataContent(_CROSS_DATA);
    public static final int _AUTO_DATA = 1;
    public static final alma.DataContentMod.DataContent AUTO_DATA = new alma.DataContentMod.DataContent(_AUTO_DATA);
    public static final int _ZERO_LAGS = 2;
    public static final alma.DataContentMod.DataContent ZERO_LAGS = new alma.DataContentMod.DataContent(_ZERO_LAGS);
    public static final int _ACTUAL_TIMES = 3;
    public static final alma.DataContentMod.DataContent ACTUAL_TIMES = new alma.DataContentMod.DataContent(_ACTUAL_TIMES);
    public static final int _ACTUAL_DURATIONS = 4;
    public static final alma.DataContentMod.DataContent ACTUAL_DURATIONS = new alma.DataContentMod.DataContent(_ACTUAL_DURATIONS);
    public static final int _WEIGHTS = 5;
    public static final alma.DataContentMod.DataContent WEIGHTS = new alma.DataContentMod.DataContent(_WEIGHTS);
    public static final int _FLAGS = 6;
    public static final alma.DataContentMod.DataContent FLAGS = new alma.DataContentMod.DataContent(_FLAGS);

    public int value ()
    {
        return __value;
    }

    /**
     * Returns the shared instance for a code, for example 5 gives WEIGHTS; any code outside 0 to 6
     * throws BAD_PARAM rather than returning null.
     */
    public static alma.DataContentMod.DataContent from_int (int value)
    {
        switch (value)
        {
            case _CROSS_DATA :
                return CROSS_DATA;
            case _AUTO_DATA :
                return AUTO_DATA;
            case _ZERO_LAGS :
                return ZERO_LAGS;
            case _ACTUAL_TIMES :
                return ACTUAL_TIMES;
            case _ACTUAL_DURATIONS :
                return ACTUAL_DURATIONS;
            case _WEIGHTS :
                return WEIGHTS;
            case _FLAGS :
                return FLAGS;
            default :
                throw new org.omg.CORBA.BAD_PARAM ();
        }
    }

    /**
     * Returns the name for the stored code, for example ZERO_LAGS for code 2; a code outside 0 to
     * 6 throws BAD_PARAM.
     */
    public String toString ()
    {
        switch (__value)
        {
            case _CROSS_DATA :
                return "CROSS_DATA";
            case _AUTO_DATA :
                return "AUTO_DATA";
            case _ZERO_LAGS :
                return "ZERO_LAGS";
            case _ACTUAL_TIMES :
                return "ACTUAL_TIMES";
            case _ACTUAL_DURATIONS :
                return "ACTUAL_DURATIONS";
            case _WEIGHTS :
                return "WEIGHTS";
            case _FLAGS :
                return "FLAGS";
            default :
                throw new org.omg.CORBA.BAD_PARAM ();
        }
    }

    /**
     * Callable only from this package, so other code obtains instances through the constants or
     * from_int.
     */
    protected DataContent (int value)
    {
        __value = value;
    }

    /**
     * Deserialization creates a new object, and this swaps it for the shared instance with the
     * same code so == against the constants still works.
     */
    Object readResolve () throws java.io.ObjectStreamException
    {
        return from_int (value ());
    }
} // class DataContent
