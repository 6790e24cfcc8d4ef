/*
 * Moves SyscalMethod values between CORBA streams or Any containers as their int code in an IDL
 * long. type() builds one enum TypeCode on first use and caches it. insert sets that TypeCode on
 * the Any before writing, and extract reads back through read, which decodes via
 * SyscalMethod.from_int and throws BAD_PARAM on codes outside 0 to 2.
 */
package alma.SyscalMethodMod;

public final class SyscalMethodHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Name order fixes each member's position in the TypeCode and must follow the int
            // codes, so SIDEBAND_RATIO sits at index 2.
            _type = orb.create_enum_tc( id(), "SyscalMethod",
                                        new String[] {
                                            "TEMPERATURE_SCALE",
                                            "SKYDIP",
                                            "SIDEBAND_RATIO"
                                        }
                                        );
        }
        return _type;
    }

    public static void insert (org.omg.CORBA.Any any, alma.SyscalMethodMod.SyscalMethod val) {
        any.type(type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
    }

    public static alma.SyscalMethodMod.SyscalMethod extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        return read(input);
    }

    public static String id() {
        return "IDL:alma/SyscalMethodMod/SyscalMethod:1.0";
    }

    public static alma.SyscalMethodMod.SyscalMethod read( org.omg.CORBA.portable.InputStream input ) {
        return SyscalMethod.from_int(input.read_long());
    }

    public static void write( org.omg.CORBA.portable.OutputStream output, alma.SyscalMethodMod.SyscalMethod val) {
        output.write_long(val.value());
    }

}
