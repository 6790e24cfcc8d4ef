package alma.ACS;

/**
 * Stand-in for the ACS framework sequence longSeqSeq (sequence of longSeq): on the wire a long
 * count, then the elements.
 */
public final class longSeqSeqHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "longSeqSeq",
                org.omg.CORBA.ORB.init().create_sequence_tc(0, longSeqHelper.type()));
        }
        return _type;
    }
    public static String id() {
        return "IDL:alma/ACS/longSeqSeq:1.0";
    }
    public static int[][] read(org.omg.CORBA.portable.InputStream in) {
        int[][] value = new int[in.read_long()][];
        for (int i = 0; i < value.length; i++) {
            value[i] = longSeqHelper.read(in);
        }
        return value;
    }
    /** A null array throws NullPointerException before anything is written. */
    public static void write(org.omg.CORBA.portable.OutputStream out, int[][] value) {
        out.write_long(value.length);
        for (int i = 0; i < value.length; i++) {
            longSeqHelper.write(out, value[i]);
        }
    }
}
