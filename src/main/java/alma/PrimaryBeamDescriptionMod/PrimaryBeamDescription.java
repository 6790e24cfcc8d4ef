/*
 * Provides two shared constants, COMPLEX_FIELD_PATTERN coded 0 and APERTURE_FIELD_DISTRIBUTION
 * coded 1, and converts between them and their integer codes for CORBA. The switches in from_int
 * and toString must agree with the code passed to each constructor.
 */
package alma.PrimaryBeamDescriptionMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class PrimaryBeamDescription implements IDLEntity {
    private int value = -1;

    public int value() {
        return this.value;
    }

    /**
     * Returns the existing constant, so callers can compare with ==. For example, from_int(1)
     * gives APERTURE_FIELD_DISTRIBUTION, and 2 throws BAD_PARAM.
     */
    public static PrimaryBeamDescription from_int(int value) {
        switch (value) {
            case 0:
                return COMPLEX_FIELD_PATTERN;
            case 1:
                return APERTURE_FIELD_DISTRIBUTION;
            default:
                throw new BAD_PARAM();
        }
    }

    public static final int _COMPLEX_FIELD_PATTERN = 0;

    public static final PrimaryBeamDescription COMPLEX_FIELD_PATTERN = new PrimaryBeamDescription(
            _COMPLEX_FIELD_PATTERN);

    public static final int _APERTURE_FIELD_DISTRIBUTION = 1;

    public static final PrimaryBeamDescription APERTURE_FIELD_DISTRIBUTION = new PrimaryBeamDescription(
            _APERTURE_FIELD_DISTRIBUTION);

    public String toString() {
        switch (value) {
            case 0:
                return "COMPLEX_FIELD_PATTERN";
            case 1:
                return "APERTURE_FIELD_DISTRIBUTION";
            default:
                throw new BAD_PARAM();
        }
    }

    protected PrimaryBeamDescription(int value) {
        this.value = value;
    }

    /**
     * Makes deserialization yield the shared constant for the stored code instead of a separate
     * copy.
     */
    Object readResolve() throws ObjectStreamException {
        return from_int(this.value());
    }
}
