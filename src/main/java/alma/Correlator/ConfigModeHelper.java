/*
 * Converts ConfigMode values to and from CORBA streams and Any containers, and describes their
 * layout with a struct TypeCode. read and write visit the six fields in one fixed order and hand
 * the nested fields to their own helpers. insert and extract reuse read and write through an Any's
 * streams. The TypeCode is built on first request and cached in a static field.
 */
package alma.Correlator;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfigModeHelper
{
    /**
     * Cached struct TypeCode, which stays null until type() first runs.
     */
    private static TypeCode _type = null;

    public ConfigModeHelper()
    {
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // Member names and order here must match the field order used by read and write,
            // because the stream carries values only, with no field names.
            _type = ORB.init().create_struct_tc(id(), "ConfigMode", (new StructMember[] {
                new StructMember("bandWidth", ORB.init().get_primitive_tc(TCKind.from_int(6)), null), new StructMember("channels", ORB.init().get_primitive_tc(TCKind.from_int(3)), null), new StructMember("bits", alma.CorrelationBitMod.CorrelationBitHelper.type(), null), new StructMember("overSampled", ORB.init().get_primitive_tc(TCKind.from_int(8)), null), new StructMember("polarizationProducts", ePolarizationHelper.type(), null), new StructMember("filterMode", eFilterModeHelper.type(), null)
            }));
        }
        return _type;
    }

    /**
     * Tags the Any as a ConfigMode first, then marshals s into the Any's output stream.
     */
    public static void insert(Any any, ConfigMode s)
    {
        any.type(type());
        write(any.create_output_stream(), s);
    }

    public static ConfigMode extract(Any any)
    {
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:alma/Correlator/ConfigMode:1.0";
    }

    /**
     * Fields are read in exactly the order write emits them, so changing either method alone
     * misparses every later field. An enum code in the stream that is out of range throws
     * BAD_PARAM from from_int.
     */
    public static ConfigMode read(InputStream istream)
    {
        ConfigMode result = new ConfigMode();
        result.bandWidth = istream.read_float();
        result.channels = istream.read_long();
        result.bits = alma.CorrelationBitMod.CorrelationBitHelper.read(istream);
        result.overSampled = istream.read_boolean();
        result.polarizationProducts = ePolarizationHelper.read(istream);
        result.filterMode = eFilterModeHelper.read(istream);
        return result;
    }

    public static void write(OutputStream ostream, ConfigMode s)
    {
        ostream.write_float(s.bandWidth);
        ostream.write_long(s.channels);
        alma.CorrelationBitMod.CorrelationBitHelper.write(ostream, s.bits);
        ostream.write_boolean(s.overSampled);
        ePolarizationHelper.write(ostream, s.polarizationProducts);
        eFilterModeHelper.write(ostream, s.filterMode);
    }
}
