/*
 * Converts CalCurveType values to and from CORBA streams and Any containers, writing each one as
 * its integer code. read and write carry the data, and insert and extract wrap them around an Any.
 * type lazily builds the enum TypeCode that insert attaches.
 */
package alma.CalCurveTypeMod;

public final class CalCurveTypeHelper {
    private static String  _id = "IDL:alma/CalCurveTypeMod/CalCurveType:1.0";
    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type () {
        // Built on the first call and then cached. The member names must stay in code order,
        // because index i names the constant whose code is i.
        if (_type == null) {
            int tmpLength = 3;
            String tmpMembers[] = new String [tmpLength];
            tmpMembers[0] = "AMPLITUDE";
            tmpMembers[1] = "PHASE";
            tmpMembers[2] = "UNDEFINED";
            _type = org.omg.CORBA.ORB.init().create_enum_tc (alma.CalCurveTypeMod.CalCurveTypeHelper.id (), "CalCurveType", tmpMembers);
        }
        return _type;
    }

    public static void insert (org.omg.CORBA.Any any, alma.CalCurveTypeMod.CalCurveType that) {
        any.type (type ());
        write (any.create_output_stream (), that);
    }

    public static alma.CalCurveTypeMod.CalCurveType extract (org.omg.CORBA.Any any) {
        return read (any.create_input_stream ());
    }

    public static String id () {
        return _id;
    }

    /**
     * Reads a 32-bit code, and an unknown code makes from_int throw BAD_PARAM.
     */
    public static alma.CalCurveTypeMod.CalCurveType read (org.omg.CORBA.portable.InputStream istream) {
        return alma.CalCurveTypeMod.CalCurveType.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.CalCurveTypeMod.CalCurveType value) {
        ostream.write_long (value.value ());
    }

}
