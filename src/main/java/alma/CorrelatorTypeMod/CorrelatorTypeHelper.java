/*
 * Carries CorrelatorType values through CORBA streams and Any containers as their int codes,
 * rebuilding them with from_int when they are read. The enum type code is created on the first
 * call to type() and cached for later calls, including the ones insert makes.
 */
package alma.CorrelatorTypeMod;

/**
 * Define a name for different Correlator types
 */
public final class CorrelatorTypeHelper
{
    public static void insert (org.omg.CORBA.Any a, alma.CorrelatorTypeMod.CorrelatorType that)
    {
        a.type (type ());
        write (a.create_output_stream (), that);
    }

    public static alma.CorrelatorTypeMod.CorrelatorType extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // Names are listed in code order, so position 0 is FX, 1 is XF and 2 is FXF, matching
            // the constants in CorrelatorType.
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.CorrelatorTypeMod.CorrelatorTypeHelper.id (), "CorrelatorType", new String[] { "FX", "XF", "FXF"} );
        }
        return __typeCode;
    }

    public static String id ()
    {
        return "IDL:alma/CorrelatorTypeMod/CorrelatorType:1.0";
    }

    public static alma.CorrelatorTypeMod.CorrelatorType read (org.omg.CORBA.portable.InputStream istream)
    {
        // A code outside 0 to 2 read from the stream throws BAD_PARAM.
        return alma.CorrelatorTypeMod.CorrelatorType.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.CorrelatorTypeMod.CorrelatorType value)
    {
        ostream.write_long (value.value ());
    }

}
