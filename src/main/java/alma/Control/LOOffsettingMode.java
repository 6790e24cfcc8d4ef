/*
 * Models a closed set of three offsetting modes as fixed singleton instances keyed by the integer
 * codes 0, 1 and 2. from_int maps a code back to its shared instance and rejects unknown codes
 * with BAD_PARAM. readResolve routes Java deserialization through from_int, so each mode stays a
 * single object and can be compared with ==.
 */
package alma.Control;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class LOOffsettingMode implements IDLEntity {

    /**
     * The constructor overwrites this, so each constant holds its own code rather than -1.
     */
    private int value = (-1);

    public static final int _LOOffsettingMode_NONE = 0;
    public static final LOOffsettingMode LOOffsettingMode_NONE = new LOOffsettingMode(_LOOffsettingMode_NONE);
    public static final int _LOOffsettingMode_TWO_LOS = 1;
    public static final LOOffsettingMode LOOffsettingMode_TWO_LOS = new LOOffsettingMode(_LOOffsettingMode_TWO_LOS);
    public static final int _LOOffsettingMode_THREE_LOS = 2;
    public static final LOOffsettingMode LOOffsettingMode_THREE_LOS = new LOOffsettingMode(_LOOffsettingMode_THREE_LOS);

    public int value()
    {
        return value;
    }

    public static LOOffsettingMode from_int(int value)
    {
        switch (value) {
                case _LOOffsettingMode_NONE: return LOOffsettingMode_NONE;
                case _LOOffsettingMode_TWO_LOS: return LOOffsettingMode_TWO_LOS;
                case _LOOffsettingMode_THREE_LOS: return LOOffsettingMode_THREE_LOS;
            default: throw new BAD_PARAM();
        }
    }

      public String toString()
    {
        switch (value) {
                case _LOOffsettingMode_NONE: return "LOOffsettingMode_NONE";
                case _LOOffsettingMode_TWO_LOS: return "LOOffsettingMode_TWO_LOS";
                case _LOOffsettingMode_THREE_LOS: return "LOOffsettingMode_THREE_LOS";
            // Only reachable for a code other than 0, 1 or 2.
            default: throw new BAD_PARAM();
        }
  }

    protected LOOffsettingMode(int _value)
    {
        value = _value;
    }

    /**
     * Example: a deserialized copy of TWO_LOS carries value 1, and from_int(1) swaps it for the
     * shared LOOffsettingMode_TWO_LOS.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int(value());
    }

}
