/*
 * Represents five sideband processing modes as fixed singleton objects, each carrying an int code
 * from 0 to 4. value() gives a constant's code, from_int turns a code back into the constant, and
 * toString gives the constant's name. readResolve routes deserialized objects through from_int, so
 * a mode read from a Java stream is the same instance as the constant. This keeps == comparisons
 * reliable.
 */
package alma.SidebandProcessingModeMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class SidebandProcessingMode implements IDLEntity
{
    /**
     * Starts at -1, but the constructor overwrites it, so each of the five constants holds a code
     * from 0 to 4.
     */
    private        int __value = -1;

    public static final int _NONE = 0;
    public static final SidebandProcessingMode NONE = new SidebandProcessingMode(_NONE);
    public static final int _PHASE_SWITCH_SEPARATION = 1;
    public static final SidebandProcessingMode PHASE_SWITCH_SEPARATION = new SidebandProcessingMode(_PHASE_SWITCH_SEPARATION);
    public static final int _FREQUENCY_OFFSET_SEPARATION = 2;
    public static final SidebandProcessingMode FREQUENCY_OFFSET_SEPARATION = new SidebandProcessingMode(_FREQUENCY_OFFSET_SEPARATION);
    public static final int _PHASE_SWITCH_REJECTION = 3;
    public static final SidebandProcessingMode PHASE_SWITCH_REJECTION = new SidebandProcessingMode(_PHASE_SWITCH_REJECTION);
    public static final int _FREQUENCY_OFFSET_REJECTION = 4;
    public static final SidebandProcessingMode FREQUENCY_OFFSET_REJECTION = new SidebandProcessingMode(_FREQUENCY_OFFSET_REJECTION);

    public int value()
    {
        return __value;
    }

    /**
     * Maps a wire code to its singleton. For example, 2 yields FREQUENCY_OFFSET_SEPARATION; any
     * value outside 0 to 4 raises BAD_PARAM instead of returning null.
     */
    public static SidebandProcessingMode from_int(int value)
    {
        switch (value)
        {
            case _NONE:
                return NONE;
            case _PHASE_SWITCH_SEPARATION:
                return PHASE_SWITCH_SEPARATION;
            case _FREQUENCY_OFFSET_SEPARATION:
                return FREQUENCY_OFFSET_SEPARATION;
            case _PHASE_SWITCH_REJECTION:
                return PHASE_SWITCH_REJECTION;
            case _FREQUENCY_OFFSET_REJECTION:
                return FREQUENCY_OFFSET_REJECTION;
            default:
                throw new BAD_PARAM();
        }
    }
    
    /**
     * Throws BAD_PARAM for a code outside 0 to 4, which none of the five constants carry.
     */
    public String toString() {
    	switch (__value) {
    	case _NONE:
    		return "NONE";
    	case _PHASE_SWITCH_SEPARATION:
    		return "PHASE_SWITCH_SEPARATION";
    	case _FREQUENCY_OFFSET_SEPARATION:
    		return "FREQUENCY_OFFSET_SEPARATION";
    	case _PHASE_SWITCH_REJECTION:
    		return "PHASE_SWITCH_REJECTION";
    	case _FREQUENCY_OFFSET_REJECTION:
    		return "FREQUENCY_OFFSET_REJECTION";
        default:
            throw new BAD_PARAM();
    	}
    }

    protected SidebandProcessingMode(int value)
    {
        __value = value;
    }

    /**
     * Lets deserialization return the shared constant instead of a new copy.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int(value());
    }
} // class SidebandProcessingMode
