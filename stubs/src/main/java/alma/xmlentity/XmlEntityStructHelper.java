/*
 * Marshals XmlEntityStruct as five strings in field order; unlike IDL-generated helpers, this stub
 * lacks the insert and extract methods for Any.
 */
package alma.xmlentity;

/**
 * Stand-in for the ACS framework helper of XmlEntityStruct: five strings in field order.
 */
public final class XmlEntityStructHelper {
    private static final String[] MEMBERS = {"entityId", "entityTypeName", "schemaVersion", "xmlString", "timeStamp"};
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[MEMBERS.length];
            for (int i = 0; i < members.length; i++) {
                members[i] = new org.omg.CORBA.StructMember(MEMBERS[i], org.omg.CORBA.ORB.init().create_string_tc(0), null);
            }
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "XmlEntityStruct", members);
        }
        return _type;
    }
    public static String id() {
        return "IDL:alma/xmlentity/XmlEntityStruct:1.0";
    }
    public static XmlEntityStruct read(org.omg.CORBA.portable.InputStream in) {
        return new XmlEntityStruct(in.read_string(), in.read_string(), in.read_string(), in.read_string(), in.read_string());
    }
    /** A null value throws NullPointerException. */
    public static void write(org.omg.CORBA.portable.OutputStream out, XmlEntityStruct value) {
        out.write_string(value.entityId);
        out.write_string(value.entityTypeName);
        out.write_string(value.schemaVersion);
        out.write_string(value.xmlString);
        out.write_string(value.timeStamp);
    }
}
