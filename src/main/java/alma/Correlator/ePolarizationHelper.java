/*
 * Converts ePolarization to and from CORBA streams as a 32-bit code, and builds once the enum
 * TypeCode that describes it. insert and extract wrap those stream calls around an Any.
 */
package alma.Correlator;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ePolarizationHelper
{
    private static TypeCode _type = null;

    public ePolarizationHelper()
    {
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // Label positions are the codes 0 to 3, matching the constants in ePolarization.
            _type = ORB.init().create_enum_tc(id(), "ePolarization", (new String[] {
                "POLZ_SINGLE_X", "POLZ_SINGLE_Y", "POLZ_DOUBLE", "POLZ_FULL"
            }));
        }
        return _type;
    }

    public static void insert(Any any, ePolarization s)
    {
        any.type(type());
        write(any.create_output_stream(), s);
    }

    /**
     * Reads straight from the Any's stream without checking its TypeCode.
     */
    public static ePolarization extract(Any any)
    {
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:alma/Correlator/ePolarization:1.0";
    }

    public static ePolarization read(InputStream istream)
    {
        return ePolarization.from_int(istream.read_long());
    }

    public static void write(OutputStream ostream, ePolarization s)
    {
        ostream.write_long(s.value());
    }
}
