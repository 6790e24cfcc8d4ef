/*
 * Writes PointingMethod values as integer codes to CORBA streams and Any containers and reads them
 * back through PointingMethod.from_int; type builds the enum TypeCode on first use and caches it.
 */
package alma.PointingMethodMod;

/** 
 * The PointingMethodHelper can marshall the PointingMethod enum.
 *
 *
 */
public final class PointingMethodHelper {
private static org.omg.CORBA.TypeCode _type = null;
public static org.omg.CORBA.TypeCode type () {
    if (_type == null) {
        // Name order must match the codes, since enum TypeCode members are positional: CROSS sits
        // at index 3.
        _type = org.omg.CORBA.ORB.init().create_enum_tc(id(),"PointingMethod",new String[]{"THREE_POINT","FOUR_POINT","FIVE_POINT","CROSS","CIRCLE"});
    }
    return _type;
}
public static void insert (org.omg.CORBA.Any a, PointingMethod that) {
    // Setting the type before writing gives the Any its TypeCode.
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
}
public static PointingMethod extract (org.omg.CORBA.Any a) {
    return read(a.create_input_stream());
}

public static String id() {
    return "IDL:alma/PointingMethodMod/PointingMethod:1.0";
}
public static PointingMethod read (org.omg.CORBA.portable.InputStream istream) {
    return PointingMethod.from_int(istream.read_long());
}
public static void write (org.omg.CORBA.portable.OutputStream ostream, PointingMethod value) {
    ostream.write_long(value.value());
}
}
