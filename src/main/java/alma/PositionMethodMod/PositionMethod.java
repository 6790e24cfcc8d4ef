/*
 * Maps 0 to DELAY_FITTING and 1 to PHASE_FITTING as two shared constants. from_int, toString and
 * readResolve all switch on those codes, so the switches and the underscore constants must change
 * together.
 */
package alma.PositionMethodMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class PositionMethod implements IDLEntity {
    private int value = -1;

    public int value() {
        return this.value;
    }

    /**
     * Gives back the shared instance, so == comparison works, and any code other than 0 or 1
     * throws BAD_PARAM.
     */
    public static PositionMethod from_int(int value) {
        switch (value) {
            case 0:
                return DELAY_FITTING;
            case 1:
                return PHASE_FITTING;
            default:
                throw new BAD_PARAM();
        }
    }

    public static final int _DELAY_FITTING = 0;

    public static final PositionMethod DELAY_FITTING = new PositionMethod(
            _DELAY_FITTING);

    public static final int _PHASE_FITTING = 1;

    public static final PositionMethod PHASE_FITTING = new PositionMethod(
            _PHASE_FITTING);

    public String toString() {
        switch (value) {
            case 0:
                return "DELAY_FITTING";
            case 1:
                return "PHASE_FITTING";
            default:
                throw new BAD_PARAM();
        }
    }

    protected PositionMethod(int value) {
        this.value = value;
    }

    /**
     * Replaces a deserialized copy with the matching shared constant, found through from_int on
     * its stored code.
     */
    Object readResolve() throws ObjectStreamException {
        return from_int(this.value());
    }
}
