package alma.ACS;

/**
 * Stand-in for the ACS framework type Time (an alias of unsigned long long). Only the TypeCode is
 * used; the values travel inline.
 */
public final class TimeHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "Time",
                org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong));
        }
        return _type;
    }
    public static String id() {
        return "IDL:alma/ACS/Time:1.0";
    }
}
