/*
 * Defines a closed set of nine data origins as shared instances with the integer codes 0 to 8,
 * where NONE is 8. from_int turns a received code into its instance and value() gives the code
 * back. Two instances can therefore be compared with == as long as every path, including Java
 * deserialization through readResolve, goes through from_int. toString returns the constant's
 * name.
 */
package alma.CalDataOriginMod;

public final class CalDataOrigin implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * The initial -1 is always overwritten by the constructor, which is the only place the code is
	 * set.
	 */
	private         int value = -1;

    /**
     * Each code must match its position in the helper's member-name list, since the code is what
     * is sent on the wire.
     */
    public static final int _TOTAL_POWER = 0;
    public static final alma.CalDataOriginMod.CalDataOrigin TOTAL_POWER = new alma.CalDataOriginMod.CalDataOrigin(_TOTAL_POWER);
    public static final int _WVR = 1;
    public static final alma.CalDataOriginMod.CalDataOrigin WVR = new alma.CalDataOriginMod.CalDataOrigin(_WVR);
    public static final int _CHANNEL_AVERAGE_AUTO = 2;
    public static final alma.CalDataOriginMod.CalDataOrigin CHANNEL_AVERAGE_AUTO = new alma.CalDataOriginMod.CalDataOrigin(_CHANNEL_AVERAGE_AUTO);
    public static final int _CHANNEL_AVERAGE_CROSS = 3;
    public static final alma.CalDataOriginMod.CalDataOrigin CHANNEL_AVERAGE_CROSS = new alma.CalDataOriginMod.CalDataOrigin(_CHANNEL_AVERAGE_CROSS);
    public static final int _FULL_RESOLUTION_AUTO = 4;
    public static final alma.CalDataOriginMod.CalDataOrigin FULL_RESOLUTION_AUTO = new alma.CalDataOriginMod.CalDataOrigin(_FULL_RESOLUTION_AUTO);
    public static final int _FULL_RESOLUTION_CROSS = 5;
    public static final alma.CalDataOriginMod.CalDataOrigin FULL_RESOLUTION_CROSS = new alma.CalDataOriginMod.CalDataOrigin(_FULL_RESOLUTION_CROSS);
    public static final int _OPTICAL_POINTING = 6;
    public static final alma.CalDataOriginMod.CalDataOrigin OPTICAL_POINTING = new alma.CalDataOriginMod.CalDataOrigin(_OPTICAL_POINTING);
    public static final int _HOLOGRAPHY = 7;
    public static final alma.CalDataOriginMod.CalDataOrigin HOLOGRAPHY = new alma.CalDataOriginMod.CalDataOrigin(_HOLOGRAPHY);
    public static final int _NONE = 8;
    public static final alma.CalDataOriginMod.CalDataOrigin NONE = new alma.CalDataOriginMod.CalDataOrigin(_NONE);

    public int value (){
        return value;
    }
    /**
     * Looks up the shared instance by code. For example, 6 returns OPTICAL_POINTING, and any code
     * outside 0 to 8, such as 9, throws BAD_PARAM rather than returning null.
     */
    public static alma.CalDataOriginMod.CalDataOrigin from_int (int value) {
        switch (value) {
            case _TOTAL_POWER:
                return TOTAL_POWER;
            case _WVR:
                return WVR;
            case _CHANNEL_AVERAGE_AUTO:
                return CHANNEL_AVERAGE_AUTO;
            case _CHANNEL_AVERAGE_CROSS:
                return CHANNEL_AVERAGE_CROSS;
            case _FULL_RESOLUTION_AUTO:
                return FULL_RESOLUTION_AUTO;
            case _FULL_RESOLUTION_CROSS:
                return FULL_RESOLUTION_CROSS;
            case _OPTICAL_POINTING:
                return OPTICAL_POINTING;
            case _HOLOGRAPHY:
                return HOLOGRAPHY;
            case _NONE:
                return NONE;
            default:
                throw new org.omg.CORBA.BAD_PARAM ();
        }
    }
    /**
     * Returns the constant's name, which is the same text listed in the helper's TypeCode. A code
     * outside 0 to 8 throws BAD_PARAM.
     */
    public String toString () {
        switch (value) {
            case _TOTAL_POWER:
                return "TOTAL_POWER";
            case _WVR:
                return "WVR";
            case _CHANNEL_AVERAGE_AUTO:
                return "CHANNEL_AVERAGE_AUTO";
            case _CHANNEL_AVERAGE_CROSS:
                return "CHANNEL_AVERAGE_CROSS";
            case _FULL_RESOLUTION_AUTO:
                return "FULL_RESOLUTION_AUTO";
            case _FULL_RESOLUTION_CROSS:
                return "FULL_RESOLUTION_CROSS";
            case _OPTICAL_POINTING:
                return "OPTICAL_POINTING";
            case _HOLOGRAPHY:
                return "HOLOGRAPHY";
            case _NONE:
                return "NONE";
            default:
                throw new org.omg.CORBA.BAD_PARAM ();
        }
    }
    /**
     * Builds the nine constants above. Any other instance would never be returned by from_int, so
     * == against a constant would fail for it.
     */
    protected CalDataOrigin (int value){
        this.value = value;
    }
    /**
     * Called by Java deserialization to swap the new copy for the matching constant, and an
     * unknown code throws BAD_PARAM.
     */
    Object readResolve ()
            throws java.io.ObjectStreamException {
        return from_int (value ());
    }
} // class CalDataOrigin
