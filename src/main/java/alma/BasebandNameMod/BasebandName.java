/*
 * Models sixteen fixed BasebandName constants as a class-based enumeration, each instance holding
 * an int code from 0 (NOBB) to 15 (BD_8BIT). Each constant is one shared instance, so equality is
 * identity; from_int maps a code to its instance and toString gives the name. BasebandNameHelper
 * and BasebandNameHolder carry the codes over CORBA streams through value() and from_int, and
 * readResolve keeps deserialized values on the shared instances.
 */
package alma.BasebandNameMod;

/**
* Baseband Name channel names
*/
public final class BasebandName implements org.omg.CORBA.portable.IDLEntity {

    // enum fields
    private int value = (-1);

    // constructor
    protected BasebandName(int value) { 
        this.value = value; 
    }


    // enum value access methods
    public int value() {
        // Returns the code that BasebandNameHelper.write puts on the wire, for example 9 for
        // BB_ALL.
        return value;
    }
    public static BasebandName from_int(int value) {
        // Maps a code to its shared constant, for example 12 gives AC_8BIT; codes below 0 or above
        // 15 throw BAD_PARAM, never returning null.
        switch (value) {
            case _NOBB:
                return NOBB;
            case _BB_1:
                return BB_1;
            case _BB_2:
                return BB_2;
            case _BB_3:
                return BB_3;
            case _BB_4:
                return BB_4;
            case _BB_5:
                return BB_5;
            case _BB_6:
                return BB_6;
            case _BB_7:
                return BB_7;
            case _BB_8:
                return BB_8;
            case _BB_ALL:
                return BB_ALL;
            case _A1C1_3BIT:
                return A1C1_3BIT;
            case _A2C2_3BIT:
                return A2C2_3BIT;
            case _AC_8BIT:
                return AC_8BIT;
            case _B1D1_3BIT:
                return B1D1_3BIT;
            case _B2D2_3BIT:
                return B2D2_3BIT;
            case _BD_8BIT:
                return BD_8BIT;
            default:
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    public String toString() {
        // Gives the name in the same spelling and order as BasebandNameHelper's TypeCode list, for
        // example code 13 gives B1D1_3BIT.
        switch (value) {
            case _NOBB:
                return "NOBB";
            case _BB_1:
                return "BB_1";
            case _BB_2:
                return "BB_2";
            case _BB_3:
                return "BB_3";
            case _BB_4:
                return "BB_4";
            case _BB_5:
                return "BB_5";
            case _BB_6:
                return "BB_6";
            case _BB_7:
                return "BB_7";
            case _BB_8:
                return "BB_8";
            case _BB_ALL:
                return "BB_ALL";
            case _A1C1_3BIT:
                return "A1C1_3BIT";
            case _A2C2_3BIT:
                return "A2C2_3BIT";
            case _AC_8BIT:
                return "AC_8BIT";
            case _B1D1_3BIT:
                return "B1D1_3BIT";
            case _B2D2_3BIT:
                return "B2D2_3BIT";
            case _BD_8BIT:
                return "BD_8BIT";
            default:
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }


    // enum values
    public final static int _NOBB = (0);
    /**
     * Codes are contiguous from 0 and each equals the name's index in BasebandNameHelper.type(); a
     * new constant needs a code here, a case in from_int and toString, and its name at that index
     * in the helper.
     */
    public final static BasebandName NOBB = new BasebandName(_NOBB);
    public final static int _BB_1 = (1);
    public final static BasebandName BB_1 = new BasebandName(_BB_1);
    public final static int _BB_2 = (2);
    public final static BasebandName BB_2 = new BasebandName(_BB_2);
    public final static int _BB_3 = (3);
    public final static BasebandName BB_3 = new BasebandName(_BB_3);
    public final static int _BB_4 = (4);
    public final static BasebandName BB_4 = new BasebandName(_BB_4);
    public final static int _BB_5 = (5);
    public final static BasebandName BB_5 = new BasebandName(_BB_5);
    public final static int _BB_6 = (6);
    public final static BasebandName BB_6 = new BasebandName(_BB_6);
    public final static int _BB_7 = (7);
    public final static BasebandName BB_7 = new BasebandName(_BB_7);
    public final static int _BB_8 = (8);
    public final static BasebandName BB_8 = new BasebandName(_BB_8);
    public final static int _BB_ALL = (9);
    public final static BasebandName BB_ALL = new BasebandName(_BB_ALL);
    public final static int _A1C1_3BIT = (10);
    public final static BasebandName A1C1_3BIT = new BasebandName(_A1C1_3BIT);
    public final static int _A2C2_3BIT = (11);
    public final static BasebandName A2C2_3BIT = new BasebandName(_A2C2_3BIT);
    public final static int _AC_8BIT = (12);
    public final static BasebandName AC_8BIT = new BasebandName(_AC_8BIT);
    public final static int _B1D1_3BIT = (13);
    public final static BasebandName B1D1_3BIT = new BasebandName(_B1D1_3BIT);
    public final static int _B2D2_3BIT = (14);
    public final static BasebandName B2D2_3BIT = new BasebandName(_B2D2_3BIT);
    public final static int _BD_8BIT = (15);
    public final static BasebandName BD_8BIT = new BasebandName(_BD_8BIT);

    /**
     * Java serialization uses the object returned here in place of the one it read, so a
     * deserialized BasebandName becomes the shared constant with the same code; a code outside 0
     * to 15 throws BAD_PARAM.
     */
    Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }

}
