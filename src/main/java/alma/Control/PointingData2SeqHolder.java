/*
 * Streamable holder for a PointingData2 array. _read swaps in a newly decoded array and _write
 * sends the current one, both through PointingData2SeqHelper.
 */
package alma.Control;

public final class PointingData2SeqHolder implements org.omg.CORBA.portable.Streamable
{
    public PointingData2[] value;

    public PointingData2SeqHolder()
    {
    }

    public PointingData2SeqHolder(PointingData2[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = PointingData2SeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        PointingData2SeqHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PointingData2SeqHelper.type();
    }

}
