/*
 * Represents one of four filter modes as a CORBA IDL enum, where each mode is a shared instance
 * tied to an int from 0 to 3 and 3 is UNDEFINED. from_int and value convert between int and
 * instance for the package's Helper, so modes can be compared with ==.
 */
package alma.FilterModeMod;

//
// IDL:alma/FilterModeMod/FilterMode:1.0
//
public final class FilterMode implements org.omg.CORBA.portable.IDLEntity {
    private int __value = -1;

    public static final int _FILTER_NA = 0;

    public static final FilterMode FILTER_NA = new FilterMode(_FILTER_NA);

    public static final int _FILTER_TDM = 1;

    public static final FilterMode FILTER_TDM = new FilterMode(_FILTER_TDM);

    public static final int _FILTER_TFB = 2;

    public static final FilterMode FILTER_TFB = new FilterMode(_FILTER_TFB);

    public static final int _UNDEFINED = 3;

    public static final FilterMode UNDEFINED = new FilterMode(_UNDEFINED);



    public int value() {
        return __value;
    }

    /**
     * Ints outside 0 to 3 throw BAD_PARAM rather than mapping to UNDEFINED, while 1 returns
     * FILTER_TDM.
     */
    public static FilterMode from_int(int value) {
        switch (value) {
            case 0: return FILTER_NA;
            case 1: return FILTER_TDM;
            case 2: return FILTER_TFB;
            case 3: return UNDEFINED;
            default: throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public String toString() {
        switch (__value) {
            case 0: return "FILTER_NA";
            case 1: return "FILTER_TDM";
            case 2: return "FILTER_TFB";
            case 3: return "UNDEFINED";
            default: throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected FilterMode(int value) {
        __value = value;
    }

    //
    // readResolve() is used in conjuction with readObject() to conserve the 
    // identity of known CORBA enumerated values in each VM.
    //
    Object readResolve() throws java.io.ObjectStreamException {
        // A deserialized instance holding an int outside 0..3 makes this throw BAD_PARAM.
        return from_int(value());
    }
} // class FilterMode
