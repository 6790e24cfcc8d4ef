/*
 * Reads and writes an IDLTemperature as one double in kelvin, with no tag or length. type() gives
 * the struct TypeCode describing that single member.
 */
package alma.asdmIDLTypes;

/**
 * Marshals an IDLTemperature: a struct with the one double member value.
 */
public final class IDLTemperatureHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // The TypeCode is created on the first call and cached in _type.
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "IDLTemperature",
                new org.omg.CORBA.StructMember[] {
                    new org.omg.CORBA.StructMember("value",
                        org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null)});
        }
        return _type;
    }
    public static String id() {
        return "IDL:alma/asdmIDLTypes/IDLTemperature:1.0";
    }
    public static IDLTemperature read(org.omg.CORBA.portable.InputStream in) {
        return new IDLTemperature(in.read_double());
    }
    /** A null value throws NullPointerException. */
    public static void write(org.omg.CORBA.portable.OutputStream out, IDLTemperature value) {
        // The value goes onto the stream unchanged, with no unit conversion: 4.2 K is written as
        // 4.2.
        out.write_double(value.value);
    }
}
