/*
 * Only three members travel, in field order; the ACS ErrorTrace also carries source location,
 * time, severity, data and a previous error.
 */
package alma.ACSErr;

/**
 * Stand-in for the ACS framework helper of ErrorTrace; the wire order is the field order.
 */
public final class ErrorTraceHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            _type = orb.create_struct_tc(id(), "ErrorTrace", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember("errorType", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
                new org.omg.CORBA.StructMember("errorCode", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
                new org.omg.CORBA.StructMember("shortDescription", orb.create_string_tc(0), null)});
        }
        return _type;
    }
    public static String id() {
        return "IDL:alma/ACSErr/ErrorTrace:1.0";
    }
    public static ErrorTrace read(org.omg.CORBA.portable.InputStream in) {
        return new ErrorTrace(in.read_long(), in.read_long(), in.read_string());
    }
    public static void write(org.omg.CORBA.portable.OutputStream out, ErrorTrace value) {
        out.write_long(value.errorType);
        out.write_long(value.errorCode);
        out.write_string(value.shortDescription);
    }
}
