/*
 * Defines a four-valued IDL enumeration whose constants are shared singletons holding codes 0 to
 * 3. It converts between code, instance and label, and has a readResolve hook for Java
 * serialization.
 */
package alma.Correlator;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class ePolarization
    implements IDLEntity
{
    private int _value = -1;
    public static final int _POLZ_SINGLE_X = 0;
    public static final ePolarization POLZ_SINGLE_X = new ePolarization(0);
    public static final int _POLZ_SINGLE_Y = 1;
    public static final ePolarization POLZ_SINGLE_Y = new ePolarization(1);
    public static final int _POLZ_DOUBLE = 2;
    public static final ePolarization POLZ_DOUBLE = new ePolarization(2);
    public static final int _POLZ_FULL = 3;
    public static final ePolarization POLZ_FULL = new ePolarization(3);

    public int value()
    {
        return _value;
    }

    /**
     * Returns the shared instance for a code; for example, 3 gives POLZ_FULL, and negative or
     * larger codes throw BAD_PARAM.
     */
    public static ePolarization from_int(int value)
    {
        switch(value)
        {
        case 0:
            return POLZ_SINGLE_X;

        case 1:
            return POLZ_SINGLE_Y;

        case 2:
            return POLZ_DOUBLE;

        case 3:
            return POLZ_FULL;
        }
        throw new BAD_PARAM();
    }

    public String toString()
    {
        switch(_value)
        {
        case 0:
            return "POLZ_SINGLE_X";

        case 1:
            return "POLZ_SINGLE_Y";

        case 2:
            return "POLZ_DOUBLE";

        case 3:
            return "POLZ_FULL";
        }
        throw new BAD_PARAM();
    }

    /**
     * Used here to create the four constants; from_int never builds new instances.
     */
    protected ePolarization(int i)
    {
        _value = i;
    }

    /**
     * IDLEntity is Serializable, so deserializing would create a fresh object; mapping its code
     * back through from_int returns the shared constant instead.
     */
    Object readResolve()
        throws ObjectStreamException
    {
        return from_int(value());
    }

}
