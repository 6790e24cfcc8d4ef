/*
 * Wraps one DataContent in a mutable field so it can serve as an out or inout argument, delegating
 * stream reading, writing and the type code to DataContentHelper.
 */
package alma.DataContentMod;

public final class DataContentHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until a constructor or _read sets it; _write fails while it is null, because value() is
     * called on it.
     */
    public alma.DataContentMod.DataContent value = null;

    public DataContentHolder ()
    {
    }

    public DataContentHolder (alma.DataContentMod.DataContent initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = alma.DataContentMod.DataContentHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        alma.DataContentMod.DataContentHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return alma.DataContentMod.DataContentHelper.type ();
    }

}
