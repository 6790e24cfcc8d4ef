/*
 * Wraps one CorrelatorType in a mutable field for use as an out or inout argument, and hands
 * stream reading, writing and the type code to CorrelatorTypeHelper.
 */
package alma.CorrelatorTypeMod;

public final class CorrelatorTypeHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set by a constructor or _read; writing while it is null fails when the helper
     * calls value() on it.
     */
    public alma.CorrelatorTypeMod.CorrelatorType value = null;

    public CorrelatorTypeHolder ()
    {
    }

    public CorrelatorTypeHolder (alma.CorrelatorTypeMod.CorrelatorType initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = alma.CorrelatorTypeMod.CorrelatorTypeHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        alma.CorrelatorTypeMod.CorrelatorTypeHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return alma.CorrelatorTypeMod.CorrelatorTypeHelper.type ();
    }

}
