/*
 * Represents one of seven fixed Doppler reference codes as a CORBA IDL enum, where each code is a
 * shared instance paired with an int constant from 0 to 6. from_int maps an int back to its
 * instance, value returns the int, and toString returns the label. The package's Helper marshals
 * codes with these same calls, and from_int only ever returns the preset instances, so codes can
 * be compared with ==.
 */
package alma.DopplerReferenceCodeMod;

//
// IDL:alma/DopplerReferenceCodeMod/DopplerReferenceCode:1.0
//
public final class DopplerReferenceCode implements org.omg.CORBA.portable.IDLEntity {
    /**
     * Starts at -1, but the constructor overwrites it, so each preset instance holds its own code
     * from 0 to 6.
     */
    private int __value = -1;

    public static final int _RADIO = 0;

    public static final DopplerReferenceCode RADIO = new DopplerReferenceCode(_RADIO);

    public static final int _Z = 1;

    public static final DopplerReferenceCode Z = new DopplerReferenceCode(_Z);

    public static final int _RATIO = 2;

    public static final DopplerReferenceCode RATIO = new DopplerReferenceCode(_RATIO);

    public static final int _BETA = 3;

    public static final DopplerReferenceCode BETA = new DopplerReferenceCode(_BETA);

    public static final int _GAMMA = 4;

    public static final DopplerReferenceCode GAMMA = new DopplerReferenceCode(_GAMMA);

    public static final int _OPTICAL = 5;

    public static final DopplerReferenceCode OPTICAL = new DopplerReferenceCode(_OPTICAL);

    public static final int _RELATIVISTIC = 6;

    public static final DopplerReferenceCode RELATIVISTIC = new DopplerReferenceCode(_RELATIVISTIC);



    public int value() {
        return __value;
    }

    /**
     * Any int outside 0..6 throws BAD_PARAM. For example, from_int(3) returns the shared BETA, so
     * a decoded value is the very same object as the constant.
     */
    public static DopplerReferenceCode from_int(int value) {
        switch (value) {
            case 0: return RADIO;
            case 1: return Z;
            case 2: return RATIO;
            case 3: return BETA;
            case 4: return GAMMA;
            case 5: return OPTICAL;
            case 6: return RELATIVISTIC;
            default: throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public String toString() {
        switch (__value) {
            case 0: return "RADIO";
            case 1: return "Z";
            case 2: return "RATIO";
            case 3: return "BETA";
            case 4: return "GAMMA";
            case 5: return "OPTICAL";
            case 6: return "RELATIVISTIC";
            default: throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected DopplerReferenceCode(int value) {
        __value = value;
    }

    //
    // readResolve() is used in conjuction with readObject() to conserve the 
    // identity of known CORBA enumerated values in each VM.
    //
    Object readResolve() throws java.io.ObjectStreamException {
        return from_int(value());
    }
} // class DopplerReferenceCode
