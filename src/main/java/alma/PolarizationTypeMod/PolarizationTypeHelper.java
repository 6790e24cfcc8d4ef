/*
 * Converts PolarizationType values to and from CORBA streams and Any containers, sending each one
 * as its integer code in a CORBA long. type() builds the enum TypeCode once and caches it in
 * _type, and insert tags the Any with it before writing.
 */
package alma.PolarizationTypeMod;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PolarizationTypeHelper {
    private static TypeCode _type = null;

    public static TypeCode type() {
        if (_type == null) {
            // The member names must follow the integer order of the constants, because a CORBA
            // enum member's position is its code.
            _type = ORB.init().create_enum_tc(id(), "PolarizationType", new String[] { "R", "L", "X", "Y", "BOTH" });

        }
        return _type;
    }

    public static void insert(Any any, PolarizationType value) {
        any.type(type());
        write(any.create_output_stream(), value);
    }

    public static PolarizationType extract(Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:alma/PolarizationTypeMod/PolarizationType:1.0";
    }

    public static PolarizationType read(InputStream in) {
        // A code outside 0 to 4 read from the stream makes from_int throw BAD_PARAM.
        return PolarizationType.from_int(in.read_long());
    }

    public static void write(OutputStream out,
            PolarizationType value) {
        out.write_long(value.value());
    }
}
