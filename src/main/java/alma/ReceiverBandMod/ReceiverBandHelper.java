/*
 * Converts ReceiverBand to and from CORBA streams as its wire value, a 32-bit long, and gives the
 * enum TypeCode that describes it. read and write must stay symmetric: write puts value() on the
 * stream, and read maps the number back to the shared constant through from_int.
 */
package alma.ReceiverBandMod;

/**
 * The ReceiverBandHelper can marshall the ReceiverBand enum.
 */
public final class ReceiverBandHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type () {
        if (_type == null) {
            // The TypeCode is built on the first call and kept in _type. Its member list is a copy
            // of NAMES, so member order 0..9 matches the wire values.
            _type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "ReceiverBand", ReceiverBand.NAMES.clone());
        }
        return _type;
    }
    public static void insert (org.omg.CORBA.Any a, ReceiverBand that) {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
    }
    public static ReceiverBand extract (org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }
    public static String id() {
        return "IDL:alma/ReceiverBandMod/ReceiverBand:1.0";
    }
    public static ReceiverBand read (org.omg.CORBA.portable.InputStream istream) {
        // 6 gives BAND_7; an out-of-range value such as 10 throws BAD_PARAM from from_int.
        return ReceiverBand.from_int(istream.read_long());
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, ReceiverBand value) {
        ostream.write_long(value.value());
    }
}
