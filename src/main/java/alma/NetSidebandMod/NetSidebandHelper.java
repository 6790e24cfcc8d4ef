/*
 * Marshals NetSideband values as integer codes through CORBA streams and Any containers; type
 * lazily builds and caches the enum TypeCode, and read decodes via NetSideband.from_int.
 */
package alma.NetSidebandMod;

/** 
 * The NetSidebandHelper can marshall the NetSideband enum.
 *
 *
 */
public final class NetSidebandHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type () {
        if (_type == null) {
            // Names follow code order because enum TypeCode members are matched by position: NOSB
            // is index 0 and DSB is index 3.
            _type = org.omg.CORBA.ORB.init().create_enum_tc(id(),"NetSideband",new String[]{"NOSB","LSB","USB","DSB"});
        }
        return _type;
    }
    public static void insert (org.omg.CORBA.Any a, NetSideband that) {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,that);
    }
    public static NetSideband extract (org.omg.CORBA.Any a) {
        return read(a.create_input_stream());
    }
    
    public static String id() {
        return "IDL:alma/NetSidebandMod/NetSideband:1.0";
    }
    public static NetSideband read (org.omg.CORBA.portable.InputStream istream) {
        // Unknown codes throw BAD_PARAM from from_int.
        return NetSideband.from_int(istream.read_long());
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, NetSideband value) {
        ostream.write_long(value.value());
    }
}
