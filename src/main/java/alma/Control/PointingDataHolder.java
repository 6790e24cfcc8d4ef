/*
 * Streamable wrapper for one PointingData, with value null after the no-arg constructor. Reading,
 * writing and the TypeCode all go through PointingDataHelper.
 */
package alma.Control;

public final class PointingDataHolder implements org.omg.CORBA.portable.Streamable
{
    public PointingData value;

    public PointingDataHolder()
    {
    }

    public PointingDataHolder(PointingData initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = PointingDataHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        PointingDataHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PointingDataHelper.type();
    }

}
