/*
 * Reads and writes an IDLEntityRef as three strings in the order entityId, partId, entityTypeName.
 * The matching struct TypeCode is built once, on the first call to type().
 */
package alma.asdmIDLTypes;

/**
 * Marshals an IDLEntityRef: three strings in field order.
 */
public final class IDLEntityRefHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Each member is an unbounded string (bound 0). The member order here must match the
            // order that read and write use.
            _type = orb.create_struct_tc(id(), "IDLEntityRef", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember("entityId", orb.create_string_tc(0), null),
                new org.omg.CORBA.StructMember("partId", orb.create_string_tc(0), null),
                new org.omg.CORBA.StructMember("entityTypeName", orb.create_string_tc(0), null)});
        }
        return _type;
    }
    public static String id() {
        return "IDL:alma/asdmIDLTypes/IDLEntityRef:1.0";
    }
    public static IDLEntityRef read(org.omg.CORBA.portable.InputStream in) {
        // Java evaluates constructor arguments left to right, so the three reads fill entityId,
        // partId and entityTypeName in stream order.
        return new IDLEntityRef(in.read_string(), in.read_string(), in.read_string());
    }
    /** A null value throws NullPointerException. */
    public static void write(org.omg.CORBA.portable.OutputStream out, IDLEntityRef value) {
        out.write_string(value.entityId);
        out.write_string(value.partId);
        out.write_string(value.entityTypeName);
    }
}
