/*
 * Lets a PointingModelMode reference be passed as a CORBA out or inout parameter, with reading,
 * writing and the TypeCode handled by PointingModelModeHelper.
 */
package alma.PointingModelModeMod;

/**
 * Holder class for PointingModelMode
 * @see PointingModelMode
 *
 */

public final class PointingModelModeHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until assigned; _write needs it set, because the helper calls value() on it.
     */
    public PointingModelMode value = null;

    public PointingModelModeHolder ()
    {
    }

    public PointingModelModeHolder (PointingModelMode initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return PointingModelModeHelper.type();
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = PointingModelModeHelper.read(i);
    }
    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        PointingModelModeHelper.write(o,value);
    }
}
