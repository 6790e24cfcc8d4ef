/*
 * Defines six shared constants, ITRF, WGS84, SITE, STATION, YOKE and REFLECTOR, coded 0 to 5, and
 * converts between these objects and their integer codes for CORBA. from_int, toString and
 * readResolve each switch on the same codes, so adding an entry means changing the constants and
 * all three switches together.
 */
package alma.PositionReferenceCodeMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class PositionReferenceCode implements IDLEntity {
    private int value = -1;

    public int value() {
        return this.value;
    }

    /**
     * Returns the existing constant, not a copy: for example, from_int(1) returns WGS84 itself,
     * while 6 or any negative number throws BAD_PARAM.
     */
    public static PositionReferenceCode from_int(int value) {
        switch (value) {
            case 0:
                return ITRF;
            case 1:
                return WGS84;
            case 2:
                return SITE;
            case 3:
                return STATION;
            case 4:
                return YOKE;
            case 5:
                return REFLECTOR;
            default:
                throw new BAD_PARAM();
        }
    }

    public static final int _ITRF = 0;

    public static final PositionReferenceCode ITRF = new PositionReferenceCode(
            _ITRF);

    public static final int _WGS84 = 1;

    public static final PositionReferenceCode WGS84 = new PositionReferenceCode(
            _WGS84);

    public static final int _SITE = 2;

    public static final PositionReferenceCode SITE = new PositionReferenceCode(
            _SITE);

    public static final int _STATION = 3;

    public static final PositionReferenceCode STATION = new PositionReferenceCode(
            _STATION);

    public static final int _YOKE = 4;

    public static final PositionReferenceCode YOKE = new PositionReferenceCode(
            _YOKE);

    public static final int _REFLECTOR = 5;

    public static final PositionReferenceCode REFLECTOR = new PositionReferenceCode(
            _REFLECTOR);

    /**
     * Throws BAD_PARAM rather than returning a fallback name when value lies outside 0 to 5.
     */
    public String toString() {
        switch (value) {
            case 0:
                return "ITRF";
            case 1:
                return "WGS84";
            case 2:
                return "SITE";
            case 3:
                return "STATION";
            case 4:
                return "YOKE";
            case 5:
                return "REFLECTOR";
            default:
                throw new BAD_PARAM();
        }
    }

    protected PositionReferenceCode(int value) {
        this.value = value;
    }

    /**
     * Maps the stored code back to its shared constant during deserialization, so a round-tripped
     * YOKE is still == YOKE.
     */
    Object readResolve() throws ObjectStreamException {
        return from_int(this.value());
    }
}
