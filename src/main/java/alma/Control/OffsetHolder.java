/*
 * Streamable wrapper around one Offset, with value null until it is set or read. Marshalling and
 * the TypeCode come from OffsetHelper.
 */
package alma.Control;

public final class OffsetHolder implements org.omg.CORBA.portable.Streamable
{
    public Offset value;

    public OffsetHolder()
    {
    }

    public OffsetHolder(Offset initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = OffsetHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        OffsetHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return OffsetHelper.type();
    }

}
