/*
 * Marshals FilterMode values. write sends the mode's int as an IDL long, and read maps the long
 * back through from_int to a shared instance. insert and extract wrap those calls around an Any
 * carrying the TypeCode that type caches.
 */
package alma.FilterModeMod;

//
// IDL:alma/FilterModeMod/FilterMode:1.0
//
final public class FilterModeHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Creates the TypeCode on the first call only. The name order must track the ints, so
     * FILTER_NA is member 0 and UNDEFINED is member 3.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            org.omg.CORBA.TypeCode temp = orb.create_enum_tc(alma.FilterModeMod.FilterModeHelper.id(),
                "FilterMode",
                new String[] {
                    "FILTER_NA",
                    "FILTER_TDM",
                    "FILTER_TFB",
                    "UNDEFINED"
                });
                _type = temp;
            }
            return _type;
    }

    public static void insert(org.omg.CORBA.Any any, alma.FilterModeMod.FilterMode that) {
        any.type(alma.FilterModeMod.FilterModeHelper.type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        alma.FilterModeMod.FilterModeHelper.write(out, that);
    }

    public static alma.FilterModeMod.FilterMode extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return alma.FilterModeMod.FilterModeHelper.read(in);
    }

    public static String id() {
        return "IDL:alma/FilterModeMod/FilterMode:1.0";
    }

    public static alma.FilterModeMod.FilterMode read(org.omg.CORBA.portable.InputStream in) {
        return alma.FilterModeMod.FilterMode.from_int(in.read_long());
    }

    /**
     * Writing FILTER_TFB puts the long 2 on the stream, and a null mode throws.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, alma.FilterModeMod.FilterMode that) {
        out.write_long(that.value());
    }
} // class FilterModeHelper
