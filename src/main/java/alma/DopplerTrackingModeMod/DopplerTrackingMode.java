/*
 * Represents one of four Doppler tracking modes as a CORBA IDL enum, each a shared instance paired
 * with an int from 0 to 3. from_int and value convert between the int and the instance. The
 * package's Helper relies on them to marshal modes, so modes can be compared with ==.
 */
package alma.DopplerTrackingModeMod;

//
// IDL:alma/DopplerTrackingModeMod/DopplerTrackingMode:1.0
//
public final class DopplerTrackingMode implements org.omg.CORBA.portable.IDLEntity {
    private int __value = -1;

    public static final int _NONE = 0;

    public static final DopplerTrackingMode NONE = new DopplerTrackingMode(_NONE);

    public static final int _CONTINUOUS = 1;

    public static final DopplerTrackingMode CONTINUOUS = new DopplerTrackingMode(_CONTINUOUS);

    public static final int _SCAN_BASED = 2;

    public static final DopplerTrackingMode SCAN_BASED = new DopplerTrackingMode(_SCAN_BASED);

    public static final int _SB_BASED = 3;

    public static final DopplerTrackingMode SB_BASED = new DopplerTrackingMode(_SB_BASED);



    public int value() {
        return __value;
    }

    /**
     * Any int other than 0 to 3 throws BAD_PARAM, while 2 returns the shared SCAN_BASED instance.
     */
    public static DopplerTrackingMode from_int(int value) {
        switch (value) {
            case 0: return NONE;
            case 1: return CONTINUOUS;
            case 2: return SCAN_BASED;
            case 3: return SB_BASED;
            default: throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public String toString() {
        switch (__value) {
            case 0: return "NONE";
            case 1: return "CONTINUOUS";
            case 2: return "SCAN_BASED";
            case 3: return "SB_BASED";
            default: throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected DopplerTrackingMode(int value) {
        __value = value;
    }

    //
    // readResolve() is used in conjuction with readObject() to conserve the 
    // identity of known CORBA enumerated values in each VM.
    //
    Object readResolve() throws java.io.ObjectStreamException {
        // A deserialized mode whose stored int is outside 0..3 fails here with BAD_PARAM instead
        // of yielding a new instance.
        return from_int(value());
    }
} // class DopplerTrackingMode
