/*
 * Converts SwitchingMode values to and from CORBA streams and Any containers, encoding each as its
 * int code written as an IDL long. type() builds and caches the enum TypeCode, which insert sets
 * on the Any before writing. read decodes through SwitchingMode.from_int, so an unknown code
 * throws BAD_PARAM.
 */
package alma.SwitchingModeMod;

public final class SwitchingModeHelper {
    /**
     * Cached TypeCode; it stays null until type() first runs and is reused after that.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member names must appear in the same order as the int codes, because an enum
            // TypeCode ties each name to its position; for example, index 3 is PHASE_SWITCHING.
            _type = orb.create_enum_tc( id(), "SwitchingMode",
                                        new String[] {
                                            "NO_SWITCHING",
                                            "LOAD_SWITCHING",
                                            "POSITION_SWITCHING",
                                            "PHASE_SWITCHING",
                                            "FREQUENCY_SWITCHING",
                                            "NUTATOR_SWITCHING",
                                            "CHOPPER_WHEEL"
                                        }
                                        );
        }
        return _type;
    }

    public static void insert (org.omg.CORBA.Any any, alma.SwitchingModeMod.SwitchingMode val) {
        any.type(type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
    }

    public static alma.SwitchingModeMod.SwitchingMode extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        return read(input);
    }

    public static String id() {
        return "IDL:alma/SwitchingModeMod/SwitchingMode:1.0";
    }

    public static alma.SwitchingModeMod.SwitchingMode read( org.omg.CORBA.portable.InputStream input ) {
        return SwitchingMode.from_int(input.read_long());
    }

    public static void write( org.omg.CORBA.portable.OutputStream output, alma.SwitchingModeMod.SwitchingMode val) {
        output.write_long(val.value());
    }

}
