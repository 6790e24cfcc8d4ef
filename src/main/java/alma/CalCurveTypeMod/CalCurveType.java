/*
 * Models a closed set of three curve kinds as shared instances holding the codes 0 to 2. from_int
 * maps a code to its instance and value() maps it back, and Java deserialization also goes through
 * from_int.
 */
package alma.CalCurveTypeMod;

public final class CalCurveType implements org.omg.CORBA.portable.IDLEntity {
	private         int value = -1;

    public static final int _AMPLITUDE = 0;
    public static final alma.CalCurveTypeMod.CalCurveType AMPLITUDE = new alma.CalCurveTypeMod.CalCurveType(_AMPLITUDE);
    public static final int _PHASE = 1;
    public static final alma.CalCurveTypeMod.CalCurveType PHASE = new alma.CalCurveTypeMod.CalCurveType(_PHASE);
    public static final int _UNDEFINED = 2;
    public static final alma.CalCurveTypeMod.CalCurveType UNDEFINED = new alma.CalCurveTypeMod.CalCurveType(_UNDEFINED);

    public int value (){
        return value;
    }
    /**
     * Returns the shared instance, so results can be compared with ==. For example, 1 gives PHASE,
     * while 3 or -1 throws BAD_PARAM.
     */
    public static alma.CalCurveTypeMod.CalCurveType from_int (int value) {
        switch (value) {
            case _AMPLITUDE:
                return AMPLITUDE;
            case _PHASE:
                return PHASE;
            case _UNDEFINED:
                return UNDEFINED;
            default:
                throw new org.omg.CORBA.BAD_PARAM ();
        }
    }
    /**
     * Returns the constant's name, and a code outside 0 to 2 throws BAD_PARAM instead of returning
     * text.
     */
    public String toString () {
        switch (value) {
            case _AMPLITUDE:
                return "AMPLITUDE";
            case _PHASE:
                return "PHASE";
            case _UNDEFINED:
                return "UNDEFINED";
            default:
                throw new org.omg.CORBA.BAD_PARAM ();
        }
    }
    protected CalCurveType (int value){
        this.value = value;
    }
    /**
     * Swaps a deserialized copy for the shared constant with the same code, so == comparisons
     * still hold after Java serialization.
     */
    Object readResolve ()
            throws java.io.ObjectStreamException {
        return from_int (value ());
    }
} // class CalCurveType
