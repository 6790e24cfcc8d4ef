/*
 * Marshals CalDataOrigin as its integer code for CORBA. write and read move the code through
 * portable streams, and insert and extract do the same inside an Any. type lazily builds the enum
 * TypeCode from the repository id and the nine member names.
 */
package alma.CalDataOriginMod;

public final class CalDataOriginHelper {
    private static String  _id = "IDL:alma/CalDataOriginMod/CalDataOrigin:1.0";
    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type () {
        // Cached after the first call. The names are listed in code order because a CORBA enum is
        // sent as the index of its member, so moving one name would relabel values.
        if (_type == null) {
            int tmpLength = 9;
            String tmpMembers[] = new String [tmpLength];
            tmpMembers[0] = "TOTAL_POWER";
            tmpMembers[1] = "WVR";
            tmpMembers[2] = "CHANNEL_AVERAGE_AUTO";
            tmpMembers[3] = "CHANNEL_AVERAGE_CROSS";
            tmpMembers[4] = "FULL_RESOLUTION_AUTO";
            tmpMembers[5] = "FULL_RESOLUTION_CROSS";
            tmpMembers[6] = "OPTICAL_POINTING";
            tmpMembers[7] = "HOLOGRAPHY";
            tmpMembers[8] = "NONE";
            _type = org.omg.CORBA.ORB.init().create_enum_tc (alma.CalDataOriginMod.CalDataOriginHelper.id (), "CalDataOrigin", tmpMembers);
        }
        return _type;
    }

    public static void insert (org.omg.CORBA.Any any, alma.CalDataOriginMod.CalDataOrigin that) {
        any.type (type ());
        write (any.create_output_stream (), that);
    }

    public static alma.CalDataOriginMod.CalDataOrigin extract (org.omg.CORBA.Any any) {
        return read (any.create_input_stream ());
    }

    public static String id () {
        return _id;
    }

    /**
     * Unknown codes fail in from_int with BAD_PARAM instead of yielding null.
     */
    public static alma.CalDataOriginMod.CalDataOrigin read (org.omg.CORBA.portable.InputStream istream) {
        return alma.CalDataOriginMod.CalDataOrigin.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.CalDataOriginMod.CalDataOrigin value) {
        ostream.write_long (value.value ());
    }

}
