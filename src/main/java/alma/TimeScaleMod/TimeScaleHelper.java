/*
 * Reads and writes TimeScale values as their int code in an IDL long, for CORBA streams and Any
 * containers. type() builds the enum TypeCode once and caches it in _type, and insert sets that
 * type on the Any before writing. extract and read decode through TimeScale.from_int, which
 * rejects codes other than 0 and 1 with BAD_PARAM.
 */
package alma.TimeScaleMod;

public final class TimeScaleHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Names follow code order, so UTC is member 0 and TAI is member 1.
            _type = orb.create_enum_tc( id(), "TimeScale",
                                        new String[] {
                                            "UTC",
                                            "TAI"
                                        }
                                        );
        }
        return _type;
    }

    public static void insert (org.omg.CORBA.Any any, alma.TimeScaleMod.TimeScale val) {
        any.type(type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
    }

    public static alma.TimeScaleMod.TimeScale extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        return read(input);
    }

    public static String id() {
        return "IDL:alma/TimeScaleMod/TimeScale:1.0";
    }

    public static alma.TimeScaleMod.TimeScale read( org.omg.CORBA.portable.InputStream input ) {
        return TimeScale.from_int(input.read_long());
    }

    public static void write( org.omg.CORBA.portable.OutputStream output, alma.TimeScaleMod.TimeScale val) {
        output.write_long(val.value());
    }

}
