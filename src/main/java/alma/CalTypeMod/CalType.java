/*
 * Defines a closed set of seventeen kinds as shared instances with the codes 0 to 16. from_int
 * maps a code to its instance and value() maps it back. Code that receives a CalType over CORBA or
 * through Java deserialization therefore gets one of these constants and may compare with ==.
 * toString yields the constant's name, and both lookups reject codes outside 0 to 16 with
 * BAD_PARAM.
 */
package alma.CalTypeMod;

public final class CalType implements org.omg.CORBA.portable.IDLEntity {
	/**
	 * Set once by the constructor, so callers of a constant never see the -1 default.
	 */
	private         int value = -1;
    /**
     * Codes run without gaps from 0 to 16 in the same order as the member names in
     * CalTypeHelper.type. A CORBA enum needs this because it travels as an index.
     */
    public static final int _CAL_AMPLI = 0;
    public static final alma.CalTypeMod.CalType CAL_AMPLI = new alma.CalTypeMod.CalType(_CAL_AMPLI);
    public static final int _CAL_ATMOSPHERE = 1;
    public static final alma.CalTypeMod.CalType CAL_ATMOSPHERE = new alma.CalTypeMod.CalType(_CAL_ATMOSPHERE);
    public static final int _CAL_BANDPASS = 2;
    public static final alma.CalTypeMod.CalType CAL_BANDPASS = new alma.CalTypeMod.CalType(_CAL_BANDPASS);
    public static final int _CAL_CURVE = 3;
    public static final alma.CalTypeMod.CalType CAL_CURVE = new alma.CalTypeMod.CalType(_CAL_CURVE);
    public static final int _CAL_DELAY = 4;
    public static final alma.CalTypeMod.CalType CAL_DELAY = new alma.CalTypeMod.CalType(_CAL_DELAY);
    public static final int _CAL_FLUX = 5;
    public static final alma.CalTypeMod.CalType CAL_FLUX = new alma.CalTypeMod.CalType(_CAL_FLUX);
    public static final int _CAL_FOCUS = 6;
    public static final alma.CalTypeMod.CalType CAL_FOCUS = new alma.CalTypeMod.CalType(_CAL_FOCUS);
    public static final int _CAL_FOCUS_MODEL = 7;
    public static final alma.CalTypeMod.CalType CAL_FOCUS_MODEL = new alma.CalTypeMod.CalType(_CAL_FOCUS_MODEL);
    public static final int _CAL_GAIN = 8;
    public static final alma.CalTypeMod.CalType CAL_GAIN = new alma.CalTypeMod.CalType(_CAL_GAIN);
    public static final int _CAL_HOLOGRAPHY = 9;
    public static final alma.CalTypeMod.CalType CAL_HOLOGRAPHY = new alma.CalTypeMod.CalType(_CAL_HOLOGRAPHY);
    public static final int _CAL_PHASE = 10;
    public static final alma.CalTypeMod.CalType CAL_PHASE = new alma.CalTypeMod.CalType(_CAL_PHASE);
    public static final int _CAL_POINTING = 11;
    public static final alma.CalTypeMod.CalType CAL_POINTING = new alma.CalTypeMod.CalType(_CAL_POINTING);
    public static final int _CAL_POINTING_MODEL = 12;
    public static final alma.CalTypeMod.CalType CAL_POINTING_MODEL = new alma.CalTypeMod.CalType(_CAL_POINTING_MODEL);
    public static final int _CAL_POSITION = 13;
    public static final alma.CalTypeMod.CalType CAL_POSITION = new alma.CalTypeMod.CalType(_CAL_POSITION);
    public static final int _CAL_PRIMARY_BEAM = 14;
    public static final alma.CalTypeMod.CalType CAL_PRIMARY_BEAM = new alma.CalTypeMod.CalType(_CAL_PRIMARY_BEAM);
    public static final int _CAL_SEEING = 15;
    public static final alma.CalTypeMod.CalType CAL_SEEING = new alma.CalTypeMod.CalType(_CAL_SEEING);
    public static final int _CAL_WVR = 16;
    public static final alma.CalTypeMod.CalType CAL_WVR = new alma.CalTypeMod.CalType(_CAL_WVR);

    /**
     * Returns the code that is written to the wire, for example 9 for CAL_HOLOGRAPHY.
     */
    public int value (){
        return value;
    }
    /**
     * Turns a received code into its constant: 0 gives CAL_AMPLI and 16 gives CAL_WVR, while 17 or
     * any negative number throws BAD_PARAM instead of returning null. Adding a kind needs a new
     * case here, in toString and in the helper's name list.
     */
    public static alma.CalTypeMod.CalType from_int (int value) {
        switch (value) {
            case _CAL_AMPLI:
                return CAL_AMPLI;
            case _CAL_ATMOSPHERE:
                return CAL_ATMOSPHERE;
            case _CAL_BANDPASS:
                return CAL_BANDPASS;
            case _CAL_CURVE:
                return CAL_CURVE;
            case _CAL_DELAY:
                return CAL_DELAY;
            case _CAL_FLUX:
                return CAL_FLUX;
            case _CAL_FOCUS:
                return CAL_FOCUS;
            case _CAL_FOCUS_MODEL:
                return CAL_FOCUS_MODEL;
            case _CAL_GAIN:
                return CAL_GAIN;
            case _CAL_HOLOGRAPHY:
                return CAL_HOLOGRAPHY;
            case _CAL_PHASE:
                return CAL_PHASE;
            case _CAL_POINTING:
                return CAL_POINTING;
            case _CAL_POINTING_MODEL:
                return CAL_POINTING_MODEL;
            case _CAL_POSITION:
                return CAL_POSITION;
            case _CAL_PRIMARY_BEAM:
                return CAL_PRIMARY_BEAM;
            case _CAL_SEEING:
                return CAL_SEEING;
            case _CAL_WVR:
                return CAL_WVR;
            default:
                throw new org.omg.CORBA.BAD_PARAM ();
        }
    }
    /**
     * Maps the code to the constant's name, and, as in from_int, an unknown code throws BAD_PARAM.
     */
    public String toString () {
        switch (value) {
            case _CAL_AMPLI:
                return "CAL_AMPLI";
            case _CAL_ATMOSPHERE:
                return "CAL_ATMOSPHERE";
            case _CAL_BANDPASS:
                return "CAL_BANDPASS";
            case _CAL_CURVE:
                return "CAL_CURVE";
            case _CAL_DELAY:
                return "CAL_DELAY";
            case _CAL_FLUX:
                return "CAL_FLUX";
            case _CAL_FOCUS:
                return "CAL_FOCUS";
            case _CAL_FOCUS_MODEL:
                return "CAL_FOCUS_MODEL";
            case _CAL_GAIN:
                return "CAL_GAIN";
            case _CAL_HOLOGRAPHY:
                return "CAL_HOLOGRAPHY";
            case _CAL_PHASE:
                return "CAL_PHASE";
            case _CAL_POINTING:
                return "CAL_POINTING";
            case _CAL_POINTING_MODEL:
                return "CAL_POINTING_MODEL";
            case _CAL_POSITION:
                return "CAL_POSITION";
            case _CAL_PRIMARY_BEAM:
                return "CAL_PRIMARY_BEAM";
            case _CAL_SEEING:
                return "CAL_SEEING";
            case _CAL_WVR:
                return "CAL_WVR";
            default:
                throw new org.omg.CORBA.BAD_PARAM ();
        }
    }
    /**
     * Protected and called by the constant initializers above. An instance made elsewhere would
     * not equal, by ==, the constant with its code.
     */
    protected CalType (int value){
        this.value = value;
    }
    /**
     * Java deserialization produces a fresh object, so returning from_int's constant keeps exactly
     * one instance per code. A stray code throws BAD_PARAM.
     */
    Object readResolve ()
            throws java.io.ObjectStreamException {
        return from_int (value ());
    }
} // class CalType
