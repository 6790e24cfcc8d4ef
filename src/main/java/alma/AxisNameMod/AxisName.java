/*
 * Models thirteen fixed AxisName constants as a class-based enumeration, each instance holding an
 * int code from 0 to 12. Each constant is one shared instance, and equals is not overridden, so
 * equality is identity. from_int maps a code back to its instance and toString gives the name.
 * AxisNameHelper and AxisNameHolder carry the codes over CORBA streams through value() and
 * from_int, and readResolve keeps deserialized objects on the shared instances.
 */
package alma.AxisNameMod;

/**
* AxisName enum {TIM,BAL,ANT,BAB,SPW,SIB,SUB,BIN,APC,SPP,POL,STO,HOL};
*/
public final class AxisName implements org.omg.CORBA.portable.IDLEntity {

    // enum fields
    private int value = (-1);

    // constructor
    protected AxisName(int value) { 
        this.value = value; 
    }


    // enum value access methods
    public int value() {
        return value;
    }
    public static AxisName from_int(int value) {
        // Maps a code to its shared constant, for example 4 gives SPW; any code outside 0 to 12,
        // such as 13, throws BAD_PARAM rather than returning null.
        switch (value) {
            case _TIM:
                return TIM;
            case _BAL:
                return BAL;
            case _ANT:
                return ANT;
            case _BAB:
                return BAB;
            case _SPW:
                return SPW;
            case _SIB:
                return SIB;
            case _SUB:
                return SUB;
            case _BIN:
                return BIN;
            case _APC:
                return APC;
            case _SPP:
                return SPP;
            case _POL:
                return POL;
            case _STO:
                return STO;
            case _HOL:
                return HOL;
            default:
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    public String toString() {
        // Returns the same name that AxisNameHelper lists for this code, for example code 10 gives
        // POL.
        switch (value) {
            case _TIM:
                return "TIM";
            case _BAL:
                return "BAL";
            case _ANT:
                return "ANT";
            case _BAB:
                return "BAB";
            case _SPW:
                return "SPW";
            case _SIB:
                return "SIB";
            case _SUB:
                return "SUB";
            case _BIN:
                return "BIN";
            case _APC:
                return "APC";
            case _SPP:
                return "SPP";
            case _POL:
                return "POL";
            case _STO:
                return "STO";
            case _HOL:
                return "HOL";
            default:
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }


    // enum values
    public final static int _TIM = (0);
    /**
     * Codes run contiguously from 0, matching each name's position in AxisNameHelper.type(); a new
     * constant must be added here, in from_int, in toString and in that list at the same index.
     */
    public final static AxisName TIM = new AxisName(_TIM);
    public final static int _BAL = (1);
    public final static AxisName BAL = new AxisName(_BAL);
    public final static int _ANT = (2);
    public final static AxisName ANT = new AxisName(_ANT);
    public final static int _BAB = (3);
    public final static AxisName BAB = new AxisName(_BAB);
    public final static int _SPW = (4);
    public final static AxisName SPW = new AxisName(_SPW);
    public final static int _SIB = (5);
    public final static AxisName SIB = new AxisName(_SIB);
    public final static int _SUB = (6);
    public final static AxisName SUB = new AxisName(_SUB);
    public final static int _BIN = (7);
    public final static AxisName BIN = new AxisName(_BIN);
    public final static int _APC = (8);
    public final static AxisName APC = new AxisName(_APC);
    public final static int _SPP = (9);
    public final static AxisName SPP = new AxisName(_SPP);
    public final static int _POL = (10);
    public final static AxisName POL = new AxisName(_POL);
    public final static int _STO = (11);
    public final static AxisName STO = new AxisName(_STO);
    public final static int _HOL = (12);
    public final static AxisName HOL = new AxisName(_HOL);

    /**
     * Java serialization uses the object returned here in place of the one it read, so a
     * deserialized copy becomes the shared constant with its code and identity checks still hold.
     */
    Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }

}
