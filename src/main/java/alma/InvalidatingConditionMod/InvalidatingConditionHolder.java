/*
 * Wraps an InvalidatingCondition reference so it can be passed as a CORBA out or inout parameter,
 * delegating reads, writes and the TypeCode to InvalidatingConditionHelper.
 */
package alma.InvalidatingConditionMod;

/**
 * Holder class for InvalidatingCondition
 * @see InvalidatingCondition
 *
 */

public final class InvalidatingConditionHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Starts as null and must be set before _write, since the helper calls value() on it.
     */
    public InvalidatingCondition value = null;
    
    public InvalidatingConditionHolder ()
    {
    }
    
    public InvalidatingConditionHolder (InvalidatingCondition initial)
    {
        value = initial;
    }
    
    public org.omg.CORBA.TypeCode _type ()
    {
        return InvalidatingConditionHelper.type();
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = InvalidatingConditionHelper.read(i);
    }
    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        InvalidatingConditionHelper.write(o,value);
    }
}
