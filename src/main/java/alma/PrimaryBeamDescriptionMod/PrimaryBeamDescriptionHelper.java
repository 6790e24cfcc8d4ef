/*
 * Serializes PrimaryBeamDescription to CORBA streams and Any containers as one long that holds its
 * code. The TypeCode is created lazily from id() and the two member names, cached in _type, and
 * stamped on the Any by insert before write fills it. extract reads the Any back through read.
 */
package alma.PrimaryBeamDescriptionMod;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PrimaryBeamDescriptionHelper {
    private static TypeCode _type = null;

    public static TypeCode type() {
        if (_type == null) {
            // Order matters: COMPLEX_FIELD_PATTERN comes first and APERTURE_FIELD_DISTRIBUTION
            // second, matching codes 0 and 1.
            _type = ORB.init().create_enum_tc(id(), "PrimaryBeamDescription",
                    new String[] { "COMPLEX_FIELD_PATTERN",
                            "APERTURE_FIELD_DISTRIBUTION" });

        }
        return _type;
    }

    public static void insert(Any any, PrimaryBeamDescription value) {
        any.type(type());
        write(any.create_output_stream(), value);
    }

    public static PrimaryBeamDescription extract(Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:alma/PrimaryBeamDescriptionMod/PrimaryBeamDescription:1.0";
    }

    public static PrimaryBeamDescription read(InputStream in) {
        // A long other than 0 or 1 throws BAD_PARAM.
        return PrimaryBeamDescription.from_int(in.read_long());
    }

    public static void write(OutputStream out,
            PrimaryBeamDescription value) {
        out.write_long(value.value());
    }
}
