/*
 * Streamable holder for a single PointingData2, with value null until it is assigned or read. It
 * delegates reading, writing and the TypeCode to PointingData2Helper.
 */
package alma.Control;

public final class PointingData2Holder implements org.omg.CORBA.portable.Streamable
{
    public PointingData2 value;

    public PointingData2Holder()
    {
    }

    public PointingData2Holder(PointingData2 initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = PointingData2Helper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        PointingData2Helper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PointingData2Helper.type();
    }

}
