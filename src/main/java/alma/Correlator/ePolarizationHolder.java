/*
 * Lets an ePolarization be passed as an out or inout argument by holding it in a Streamable that
 * defers to ePolarizationHelper.
 */
package alma.Correlator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ePolarizationHolder
    implements Streamable
{
    public ePolarization value;

    public ePolarizationHolder()
    {
    }

    public ePolarizationHolder(ePolarization s)
    {
        value = s;
    }

    public TypeCode _type()
    {
        return ePolarizationHelper.type();
    }

    /**
     * Replaces value only after a successful read; a BAD_PARAM from an unknown code leaves it
     * unchanged.
     */
    public void _read(InputStream istream)
    {
        value = ePolarizationHelper.read(istream);
    }

    public void _write(OutputStream ostream)
    {
        ePolarizationHelper.write(ostream, value);
    }
}
