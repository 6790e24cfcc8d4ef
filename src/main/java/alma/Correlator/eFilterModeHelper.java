/*
 * Marshals eFilterMode as its integer code and supplies a lazily cached enum TypeCode. insert and
 * extract go through an Any's streams.
 */
package alma.Correlator;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eFilterModeHelper
{
    private static TypeCode _type = null;

    public eFilterModeHelper()
    {
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // Label order must follow the codes: position 0 is FILTER_TDM and position 1 is
            // FILTER_FDM.
            _type = ORB.init().create_enum_tc(id(), "eFilterMode", (new String[] {
                "FILTER_TDM", "FILTER_FDM"
            }));
        }
        return _type;
    }

    public static void insert(Any any, eFilterMode s)
    {
        any.type(type());
        write(any.create_output_stream(), s);
    }

    public static eFilterMode extract(Any any)
    {
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:alma/Correlator/eFilterMode:1.0";
    }

    public static eFilterMode read(InputStream istream)
    {
        // Reads a 32-bit code; for example, 1 yields FILTER_FDM, while 2 throws BAD_PARAM.
        return eFilterMode.from_int(istream.read_long());
    }

    public static void write(OutputStream ostream, eFilterMode s)
    {
        ostream.write_long(s.value());
    }
}
