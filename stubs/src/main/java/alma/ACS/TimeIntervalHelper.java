package alma.ACS;

/**
 * Stand-in for the ACS framework type TimeInterval (an alias of long long). Only the TypeCode is
 * used; the values travel inline.
 */
public final class TimeIntervalHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "TimeInterval",
                org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
        }
        return _type;
    }
    public static String id() {
        return "IDL:alma/ACS/TimeInterval:1.0";
    }
}
