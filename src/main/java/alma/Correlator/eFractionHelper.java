/*
 * Marshals eFraction values as 32-bit codes and caches an enum TypeCode built on first use. Any
 * insertion and extraction go through the same read and write.
 */
package alma.Correlator;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eFractionHelper
{
    private static TypeCode _type = null;

    public eFractionHelper()
    {
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // The array index is the wire code, so these labels must stay in the order of
            // constants 0 to 3.
            _type = ORB.init().create_enum_tc(id(), "eFraction", (new String[] {
                "FRACTION_FULL", "FRACTION_ONE_HALF", "FRACTION_ONE_FOURTH", "FRACTION_ONE_EIGHTH"
            }));
        }
        return _type;
    }

    public static void insert(Any any, eFraction s)
    {
        any.type(type());
        write(any.create_output_stream(), s);
    }

    public static eFraction extract(Any any)
    {
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:alma/Correlator/eFraction:1.0";
    }

    public static eFraction read(InputStream istream)
    {
        // Codes outside 0 to 3 throw BAD_PARAM.
        return eFraction.from_int(istream.read_long());
    }

    public static void write(OutputStream ostream, eFraction s)
    {
        ostream.write_long(s.value());
    }
}
