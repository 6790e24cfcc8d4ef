package alma.ACS;

/**
 * Stand-in for the ACS framework sequence doubleSeq (sequence of double): on the wire a long
 * count, then the elements.
 */
public final class doubleSeqHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "doubleSeq",
                org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_double)));
        }
        return _type;
    }
    public static String id() {
        return "IDL:alma/ACS/doubleSeq:1.0";
    }
    public static double[] read(org.omg.CORBA.portable.InputStream in) {
        double[] value = new double[in.read_long()];
        in.read_double_array(value, 0, value.length);
        return value;
    }
    /** A null array throws NullPointerException before anything is written. */
    public static void write(org.omg.CORBA.portable.OutputStream out, double[] value) {
        out.write_long(value.length);
        out.write_double_array(value, 0, value.length);
    }
}
