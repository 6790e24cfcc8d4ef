/*
 * Maps the integers 0 to 4 to five shared constant instances, R, L, X, Y and BOTH, so code can
 * hold a polarization choice as an object and turn it back into its integer code for CORBA
 * transport. from_int, toString and readResolve all switch on the same codes, so they must stay in
 * step with the _R to _BOTH constants.
 */
package alma.PolarizationTypeMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class PolarizationType implements IDLEntity {
    private int value = -1;

    public int value() {
        return this.value;
    }

    /**
     * Returns the shared instance rather than a new one, so callers may compare with ==. For
     * example, from_int(3) yields Y, while 5 or -1 raise the unchecked CORBA BAD_PARAM.
     */
    public static PolarizationType from_int(int value) {
        switch (value) {
            case 0:
                return R;
            case 1:
                return L;
            case 2:
                return X;
            case 3:
                return Y;
            case 4:
                return BOTH;
            default:
                throw new BAD_PARAM();
        }
    }

    public static final int _R = 0;

    public static final PolarizationType R = new PolarizationType(_R);

    public static final int _L = 1;

    public static final PolarizationType L = new PolarizationType(_L);

    public static final int _X = 2;

    public static final PolarizationType X = new PolarizationType(_X);

    public static final int _Y = 3;

    public static final PolarizationType Y = new PolarizationType(_Y);

    public static final int _BOTH = 4;

    public static final PolarizationType BOTH = new PolarizationType(_BOTH);

    public String toString() {
        switch (value) {
            case 0:
                return "R";
            case 1:
                return "L";
            case 2:
                return "X";
            case 3:
                return "Y";
            case 4:
                return "BOTH";
            default:
                throw new BAD_PARAM();
        }
    }

    protected PolarizationType(int value) {
        this.value = value;
    }

    /**
     * Java deserialization calls this to swap the freshly read copy for the shared constant with
     * the same code, so == comparisons still hold after a round trip.
     */
    Object readResolve() throws ObjectStreamException {
        return from_int(this.value());
    }
}
