/*
 * Moves PositionMethod values through CORBA streams and Any containers as integer longs. type()
 * creates the enum TypeCode on first use and caches it in _type, and insert sets that type on the
 * Any before writing the value.
 */
package alma.PositionMethodMod;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PositionMethodHelper {
    private static TypeCode _type = null;

    public static TypeCode type() {
        if (_type == null) {
            // Name order gives each member its code, so DELAY_FITTING must stay first to match 0.
            _type = ORB.init().create_enum_tc(id(), "PositionMethod",
                    new String[] { "DELAY_FITTING", "PHASE_FITTING" });

        }
        return _type;
    }

    public static void insert(Any any, PositionMethod value) {
        any.type(type());
        write(any.create_output_stream(), value);
    }

    public static PositionMethod extract(Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:alma/PositionMethodMod/PositionMethod:1.0";
    }

    public static PositionMethod read(InputStream in) {
        // A code other than 0 or 1 read from the stream throws BAD_PARAM.
        return PositionMethod.from_int(in.read_long());
    }

    public static void write(OutputStream out,
            PositionMethod value) {
        out.write_long(value.value());
    }
}
