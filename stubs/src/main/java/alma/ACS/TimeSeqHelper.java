package alma.ACS;

/**
 * Stand-in for the ACS framework sequence TimeSeq (sequence of Time): on the wire a long count,
 * then the elements.
 */
public final class TimeSeqHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "TimeSeq",
                org.omg.CORBA.ORB.init().create_sequence_tc(0, TimeHelper.type()));
        }
        return _type;
    }
    public static String id() {
        return "IDL:alma/ACS/TimeSeq:1.0";
    }
    public static long[] read(org.omg.CORBA.portable.InputStream in) {
        long[] value = new long[in.read_long()];
        in.read_ulonglong_array(value, 0, value.length);
        return value;
    }
    /** A null array throws NullPointerException before anything is written. */
    public static void write(org.omg.CORBA.portable.OutputStream out, long[] value) {
        out.write_long(value.length);
        out.write_ulonglong_array(value, 0, value.length);
    }
}
