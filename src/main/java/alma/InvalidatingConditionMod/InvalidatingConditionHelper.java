/*
 * Converts InvalidatingCondition values to and from CORBA streams and Any containers, sending each
 * as its integer code. type builds the enum TypeCode once and caches it. insert tags an Any with
 * that TypeCode before writing, and extract and read decode the code through
 * InvalidatingCondition.from_int.
 */
package alma.InvalidatingConditionMod;

/** The InvalidatingConditionHelper can marshall the InvalidatingCondition enum.
 *
 *
 */
public final class InvalidatingConditionHelper {
    /**
     * Cached TypeCode, filled on the first call to type and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type () {
        if (_type == null) {
            // Names are listed in code order because an enum TypeCode identifies members by
            // position, so index 0 must be ANTENNA_DISCONNECT to match code 0.
            _type = org.omg.CORBA.ORB.init().create_enum_tc(
                                                            id(),
                                                            "InvalidatingCondition",
                                                            new String[]{"ANTENNA_DISCONNECT",
                                                                         "ANTENNA_MOVE",
                                                                         "ANTENNA_POWER_DOWN",
                                                                         "RECEIVER_EXCHANGE",
                                                                         "RECEIVER_POWER_DOWN"});
        }
        return _type;
    }
    public static void insert (org.omg.CORBA.Any a, InvalidatingCondition that) {
        // The type is set first, so the Any carries the enum TypeCode alongside the written code.
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
    }
    public static InvalidatingCondition extract (org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }
    
    public static String id(){
        // Repository ID naming this type to other CORBA parties; both sides must use the same
        // string.
        return "IDL:alma/InvalidatingConditionMod/InvalidatingCondition:1.0";
    }
    
    public static InvalidatingCondition read (org.omg.CORBA.portable.InputStream istream) {
        // Reads a 32-bit IDL long; a code outside 0..4 makes from_int throw BAD_PARAM.
        return InvalidatingCondition.from_int(istream.read_long());
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, InvalidatingCondition value) {
        ostream.write_long(value.value());
    }
}
