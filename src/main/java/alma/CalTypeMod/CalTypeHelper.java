/*
 * Moves CalType values in and out of CORBA streams and Any values as a 32-bit integer code. write
 * and read are the core pair. insert sets the Any's TypeCode before writing, and extract reads
 * back through from_int. type builds the enum TypeCode once from the id and the seventeen names.
 */
package alma.CalTypeMod;

public final class CalTypeHelper {
    private static String  _id = "IDL:alma/CalTypeMod/CalType:1.0";
    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type () {
        // Built lazily and kept in a static field. tmpLength must equal the number of constants,
        // and each name's index must equal that constant's code, since the TypeCode decodes the
        // wire integer by position.
        if (_type == null) {
            int tmpLength = 17;
            String tmpMembers[] = new String [tmpLength];
            tmpMembers[0] = "CAL_AMPLI";
            tmpMembers[1] = "CAL_ATMOSPHERE";
            tmpMembers[2] = "CAL_BANDPASS";
            tmpMembers[3] = "CAL_CURVE";
            tmpMembers[4] = "CAL_DELAY";
            tmpMembers[5] = "CAL_FLUX";
            tmpMembers[6] = "CAL_FOCUS";
            tmpMembers[7] = "CAL_FOCUS_MODEL";
            tmpMembers[8] = "CAL_GAIN";
            tmpMembers[9] = "CAL_HOLOGRAPHY";
            tmpMembers[10] = "CAL_PHASE";
            tmpMembers[11] = "CAL_POINTING";
            tmpMembers[12] = "CAL_POINTING_MODEL";
            tmpMembers[13] = "CAL_POSITION";
            tmpMembers[14] = "CAL_PRIMARY_BEAM";
            tmpMembers[15] = "CAL_SEEING";
            tmpMembers[16] = "CAL_WVR";
            _type = org.omg.CORBA.ORB.init().create_enum_tc (alma.CalTypeMod.CalTypeHelper.id (), "CalType", tmpMembers);
        }
        return _type;
    }

    /**
     * Sets the TypeCode first, so the Any describes the code that the following write stores.
     */
    public static void insert (org.omg.CORBA.Any any, alma.CalTypeMod.CalType that) {
        any.type (type ());
        write (any.create_output_stream (), that);
    }

    public static alma.CalTypeMod.CalType extract (org.omg.CORBA.Any any) {
        return read (any.create_input_stream ());
    }

    public static String id () {
        return _id;
    }

    public static alma.CalTypeMod.CalType read (org.omg.CORBA.portable.InputStream istream) {
        return alma.CalTypeMod.CalType.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.CalTypeMod.CalType value) {
        ostream.write_long (value.value ());
    }

}
