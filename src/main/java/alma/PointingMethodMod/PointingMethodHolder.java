/*
 * Holds a PointingMethod reference so it can travel as a CORBA out or inout parameter; stream
 * input and output and the TypeCode come from PointingMethodHelper.
 */
package alma.PointingMethodMod;

/**
 * Holder class for PointingMethod
 * @see PointingMethod
 *
 */

public final class PointingMethodHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null by default; set it before _write, which calls value() on it through the helper.
     */
    public PointingMethod value = null;

    public PointingMethodHolder ()
    {
    }

    public PointingMethodHolder (PointingMethod initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return PointingMethodHelper.type();
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = PointingMethodHelper.read(i);
    }
    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        PointingMethodHelper.write(o,value);
    }
}
