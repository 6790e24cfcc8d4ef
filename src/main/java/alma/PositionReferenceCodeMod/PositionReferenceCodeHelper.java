/*
 * Carries PositionReferenceCode values across CORBA as their integer code in a long. They travel
 * either on a raw stream through read and write or inside an Any through insert and extract.
 * type() builds the enum TypeCode from id() and the member names on first call and reuses it
 * afterwards.
 */
package alma.PositionReferenceCodeMod;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PositionReferenceCodeHelper {
    private static TypeCode _type = null;

    public static TypeCode type() {
        if (_type == null) {
            // Member names are listed in code order, ITRF at 0 through REFLECTOR at 5, matching
            // the constants.
            _type = ORB.init().create_enum_tc(id(), "PositionReferenceCode",
                    new String[] { "ITRF", "WGS84", "SITE", "STATION", "YOKE",
                            "REFLECTOR" });

        }
        return _type;
    }

    public static void insert(Any any, PositionReferenceCode value) {
        any.type(type());
        write(any.create_output_stream(), value);
    }

    public static PositionReferenceCode extract(Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:alma/PositionReferenceCodeMod/PositionReferenceCode:1.0";
    }

    public static PositionReferenceCode read(InputStream in) {
        return PositionReferenceCode.from_int(in.read_long());
    }

    public static void write(OutputStream out,
            PositionReferenceCode value) {
        // A null value throws NullPointerException here, since value() is called on it directly.
        out.write_long(value.value());
    }
}
