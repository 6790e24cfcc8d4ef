/*
 * Encodes TimeSampling values as their int code in an IDL long for CORBA streams and Any
 * containers, and decodes through TimeSampling.from_int, so a code other than 0 or 1 throws
 * BAD_PARAM. type() creates the enum TypeCode on its first call and reuses it afterwards, and
 * insert attaches it to the Any before writing the value.
 */
package alma.TimeSamplingMod;

public final class TimeSamplingHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            _type = orb.create_enum_tc( id(), "TimeSampling",
                                        new String[] {
                                            "SUBINTEGRATION",
                                            "INTEGRATION"
                                        }
                                        );
        }
        return _type;
    }

    public static void insert (org.omg.CORBA.Any any, alma.TimeSamplingMod.TimeSampling val) {
        any.type(type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
    }

    public static alma.TimeSamplingMod.TimeSampling extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        return read(input);
    }

    public static String id() {
        return "IDL:alma/TimeSamplingMod/TimeSampling:1.0";
    }

    public static alma.TimeSamplingMod.TimeSampling read( org.omg.CORBA.portable.InputStream input ) {
        return TimeSampling.from_int(input.read_long());
    }

    /**
     * val must be non-null, because its code is read with value().
     */
    public static void write( org.omg.CORBA.portable.OutputStream output, alma.TimeSamplingMod.TimeSampling val) {
        output.write_long(val.value());
    }

}
