/*
 * Holds an eFilterMode in a Streamable for out and inout use, delegating its TypeCode, reading and
 * writing to eFilterModeHelper.
 */
package alma.Correlator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eFilterModeHolder
    implements Streamable
{
    public eFilterMode value;

    public eFilterModeHolder()
    {
    }

    public eFilterModeHolder(eFilterMode s)
    {
        value = s;
    }

    public TypeCode _type()
    {
        return eFilterModeHelper.type();
    }

    public void _read(InputStream istream)
    {
        value = eFilterModeHelper.read(istream);
    }

    /**
     * Writes the current value; a null value fails because the helper calls value() on it.
     */
    public void _write(OutputStream ostream)
    {
        eFilterModeHelper.write(ostream, value);
    }
}
