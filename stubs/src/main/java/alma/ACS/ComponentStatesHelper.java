package alma.ACS;

/**
 * Stand-in for the ACS framework helper of ComponentStates: an enum travels as its long value.
 */
public final class ComponentStatesHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "ComponentStates", ComponentStates.NAMES.clone());
        }
        return _type;
    }
    public static String id() {
        return "IDL:alma/ACS/ComponentStates:1.0";
    }
    public static ComponentStates read(org.omg.CORBA.portable.InputStream in) {
        return ComponentStates.from_int(in.read_long());
    }
    public static void write(org.omg.CORBA.portable.OutputStream out, ComponentStates value) {
        out.write_long(value.value());
    }
}
