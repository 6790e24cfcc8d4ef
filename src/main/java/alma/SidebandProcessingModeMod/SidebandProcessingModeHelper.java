/*
 * Marshals SidebandProcessingMode values for CORBA. write puts the int code on an output stream as
 * an IDL long. read takes the long back and resolves it through from_int, which throws BAD_PARAM
 * for unknown codes. insert and extract apply the same pair to an Any, and insert first sets the
 * Any's type to the cached enum TypeCode.
 */
package alma.SidebandProcessingModeMod;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SidebandProcessingModeHelper
{
    private static TypeCode _type = null;

    /**
     * Created lazily on first use and reused afterwards. The order of the name array must match
     * codes 0 to 4.
     */
    public static TypeCode type()
    {
        if (_type == null)
        {
            ORB orb = ORB.init();
            _type = orb.create_enum_tc(id(), "SidebandProcessingMode",
                                       new String[]
											{ "NONE",
											  "PHASE_SWITCH_SEPARATION",
                                              "FREQUENCY_OFFSET_SEPARATION",
                                              "PHASE_SWITCH_REJECTION",
                                              "FREQUENCY_OFFSET_REJECTION"});
        }
        return _type;
    }

    public static void insert(Any any, SidebandProcessingMode value)
    {
        any.type(type());
        write(any.create_output_stream(), value);
    }

    public static SidebandProcessingMode extract(Any any)
    {
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:alma/SidebandProcessingModeMod/SidebandProcessingMode:1.0";
    }

    public static SidebandProcessingMode read(InputStream in)
    {
        return SidebandProcessingMode.from_int(in.read_long());
    }

    public static void write(OutputStream out, SidebandProcessingMode value)
    {
        out.write_long(value.value());
    }
}
