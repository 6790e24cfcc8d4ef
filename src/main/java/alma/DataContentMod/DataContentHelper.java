/*
 * Converts DataContent values to and from CORBA streams and Any containers, writing the int code
 * and reading it back through DataContent.from_int. insert tags the Any with the enum type code
 * first, and that type code is built lazily on first use.
 */
package alma.DataContentMod;

/**
 * Define the kinds of content in correlator data
 */
public final class DataContentHelper
{
    public static void insert (org.omg.CORBA.Any a, alma.DataContentMod.DataContent that)
    {
        a.type (type ());
        write (a.create_output_stream (), that);
    }

    public static alma.DataContentMod.DataContent extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    /**
     * Cached type code; it is null until type() runs for the first time.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // The position of each name must equal its code in DataContent, since CORBA enum
            // members are matched by index, from CROSS_DATA at 0 to FLAGS at 6.
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.DataContentMod.DataContentHelper.id (), "DataContent", new String[] { "CROSS_DATA", "AUTO_DATA", "ZERO_LAGS", "ACTUAL_TIMES", "ACTUAL_DURATIONS", "WEIGHTS", "FLAGS"} );
        }
        return __typeCode;
    }

    public static String id ()
    {
        return "IDL:alma/DataContentMod/DataContent:1.0";
    }

    public static alma.DataContentMod.DataContent read (org.omg.CORBA.portable.InputStream istream)
    {
        // A code outside 0 to 6 read from the stream throws BAD_PARAM.
        return alma.DataContentMod.DataContent.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.DataContentMod.DataContent value)
    {
        ostream.write_long (value.value ());
    }

}
