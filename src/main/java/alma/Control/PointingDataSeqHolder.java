/*
 * Streamable holder for a PointingData array, with value null until it is set or read.
 * PointingDataSeqHelper does the marshalling and supplies the TypeCode.
 */
package alma.Control;

public final class PointingDataSeqHolder implements org.omg.CORBA.portable.Streamable
{
    public PointingData[] value;

    public PointingDataSeqHolder()
    {
    }

    public PointingDataSeqHolder(PointingData[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = PointingDataSeqHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        PointingDataSeqHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PointingDataSeqHelper.type();
    }

}
