/*
 * Represents five invalidating conditions as CORBA enum values, each a shared constant paired with
 * an integer code from 0 to 4. from_int maps a code back to its constant, value returns the code,
 * and toString gives the member name. InvalidatingConditionHelper writes the code to the wire and
 * calls from_int on receipt, so the constants and both switches must stay in step.
 */
package alma.InvalidatingConditionMod;

/**
 * The InvalidatingCondition enum identifies the invalidating conditions.
 *
 *
 */
public final  class InvalidatingCondition implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Integer code set once by the constructor; from_int and readResolve always hand back the
     * shared constants rather than new objects.
     */
    private        int __value;
    
    public static final int _ANTENNA_DISCONNECT = 0;
    public static final InvalidatingCondition ANTENNA_DISCONNECT = new InvalidatingCondition(_ANTENNA_DISCONNECT);
    public static final int _ANTENNA_MOVE = 1;
    public static final InvalidatingCondition ANTENNA_MOVE = new InvalidatingCondition(_ANTENNA_MOVE);
    public static final int _ANTENNA_POWER_DOWN = 2;
    public static final InvalidatingCondition ANTENNA_POWER_DOWN = new InvalidatingCondition(_ANTENNA_POWER_DOWN);
    public static final int _RECEIVER_EXCHANGE = 3;
    public static final InvalidatingCondition RECEIVER_EXCHANGE = new InvalidatingCondition(_RECEIVER_EXCHANGE);
    public static final int _RECEIVER_POWER_DOWN = 4;
    public static final InvalidatingCondition RECEIVER_POWER_DOWN = new InvalidatingCondition(_RECEIVER_POWER_DOWN);
    
    
    public int value ()
    {
        return __value;
    }
    
    public static InvalidatingCondition from_int (int value)
    {
        // Codes outside 0..4, such as -1 or 5 read from a stream, raise BAD_PARAM instead of
        // returning null.
        switch (value) {
        case 0:
            return ANTENNA_DISCONNECT;
        case 1:
            return ANTENNA_MOVE;
        case 2:
            return ANTENNA_POWER_DOWN;
        case 3:
            return RECEIVER_EXCHANGE;
        case 4:
            return RECEIVER_POWER_DOWN;
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    
    public String toString ()
    {
        // Each name matches the string at the same position in the helper's TypeCode member list.
        switch (__value) {
        case 0:
            return "ANTENNA_DISCONNECT";
        case 1:
            return "ANTENNA_MOVE";
        case 2:
            return "ANTENNA_POWER_DOWN";
        case 3:
            return "RECEIVER_EXCHANGE";
        case 4:
            return "RECEIVER_POWER_DOWN";
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    
    protected InvalidatingCondition (int value)
    {
        __value = value;
    }
    
    /**
     * Java deserialization would otherwise produce a fresh object; passing its code through
     * from_int swaps it for the existing constant, so identity comparisons keep working.
     */
    Object readResolve () throws java.io.ObjectStreamException
    {
        return from_int(value());
    }
}
