/*
 * Marshals PointingModelMode values as integer codes for CORBA streams and Any containers; type
 * lazily creates and caches the enum TypeCode, and read rebuilds values via
 * PointingModelMode.from_int.
 */
package alma.PointingModelModeMod;

/** 
 * The PointingModelModeHelper can marshall the PointingModelMode enum.
 *
 *
 */
public final class PointingModelModeHelper {
private static org.omg.CORBA.TypeCode _type = null;
public static org.omg.CORBA.TypeCode type () {
    if (_type == null) {
        // RADIO comes first because enum TypeCode members are positional and its code is 0.
        _type = org.omg.CORBA.ORB.init().create_enum_tc(id(),"PointingModelMode",new String[]{"RADIO","OPTICAL"});
    }
    return _type;
}
public static void insert (org.omg.CORBA.Any a, PointingModelMode that) {
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
}
public static PointingModelMode extract (org.omg.CORBA.Any a) {
    return read(a.create_input_stream());
}

public static String id() {
    return "IDL:alma/PointingModelModeMod/PointingModelMode:1.0";
}
public static PointingModelMode read (org.omg.CORBA.portable.InputStream istream) {
    // A code other than 0 or 1 read here throws BAD_PARAM.
    return PointingModelMode.from_int(istream.read_long());
}
public static void write (org.omg.CORBA.portable.OutputStream ostream, PointingModelMode value) {
    ostream.write_long(value.value());
}
}
