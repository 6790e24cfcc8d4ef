/*
 * Defines a four-valued IDL enumeration as singleton instances with codes 0 through 3. from_int,
 * toString and value() convert between instances, codes and labels, and readResolve keeps
 * deserialized copies canonical.
 */
package alma.Correlator;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eFraction
    implements IDLEntity
{
    /**
     * Starts at -1, but each of the four constants assigns its code through the constructor.
     */
    private int _value = -1;
    public static final int _FRACTION_FULL = 0;
    public static final eFraction FRACTION_FULL = new eFraction(0);
    public static final int _FRACTION_ONE_HALF = 1;
    public static final eFraction FRACTION_ONE_HALF = new eFraction(1);
    public static final int _FRACTION_ONE_FOURTH = 2;
    public static final eFraction FRACTION_ONE_FOURTH = new eFraction(2);
    public static final int _FRACTION_ONE_EIGHTH = 3;
    public static final eFraction FRACTION_ONE_EIGHTH = new eFraction(3);

    public int value()
    {
        return _value;
    }

    /**
     * Maps codes to the shared constants; for example, 2 returns FRACTION_ONE_FOURTH, and anything
     * outside 0 to 3 throws BAD_PARAM.
     */
    public static eFraction from_int(int value)
    {
        switch(value)
        {
        case 0:
            return FRACTION_FULL;

        case 1:
            return FRACTION_ONE_HALF;

        case 2:
            return FRACTION_ONE_FOURTH;

        case 3:
            return FRACTION_ONE_EIGHTH;
        }
        throw new BAD_PARAM();
    }

    /**
     * Labels match the constant names, so toString output equals the TypeCode member name for the
     * same code.
     */
    public String toString()
    {
        switch(_value)
        {
        case 0:
            return "FRACTION_FULL";

        case 1:
            return "FRACTION_ONE_HALF";

        case 2:
            return "FRACTION_ONE_FOURTH";

        case 3:
            return "FRACTION_ONE_EIGHTH";
        }
        throw new BAD_PARAM();
    }

    protected eFraction(int i)
    {
        _value = i;
    }

    Object readResolve()
        throws ObjectStreamException
    {
        return from_int(value());
    }

}
