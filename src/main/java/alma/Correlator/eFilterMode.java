/*
 * Defines a two-valued IDL enumeration as fixed singleton instances with integer codes 0 and 1.
 * from_int turns a code into an instance, and toString turns an instance into its label.
 */
package alma.Correlator;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eFilterMode
    implements IDLEntity
{
    private int _value = -1;
    public static final int _FILTER_TDM = 0;
    public static final eFilterMode FILTER_TDM = new eFilterMode(0);
    public static final int _FILTER_FDM = 1;
    public static final eFilterMode FILTER_FDM = new eFilterMode(1);

    public int value()
    {
        return _value;
    }

    /**
     * Returns the shared instance, so callers may compare with ==. Any code other than 0 or 1
     * throws BAD_PARAM.
     */
    public static eFilterMode from_int(int value)
    {
        switch(value)
        {
        case 0:
            return FILTER_TDM;

        case 1:
            return FILTER_FDM;
        }
        throw new BAD_PARAM();
    }

    public String toString()
    {
        switch(_value)
        {
        case 0:
            return "FILTER_TDM";

        case 1:
            return "FILTER_FDM";
        }
        throw new BAD_PARAM();
    }

    protected eFilterMode(int i)
    {
        _value = i;
    }

    /**
     * Swaps a copy made by Java deserialization for its shared instance, which keeps ==
     * comparisons valid.
     */
    Object readResolve()
        throws ObjectStreamException
    {
        return from_int(value());
    }

}
