/*
 * Moves CorrelatorName values into and out of CORBA streams and Any containers, writing each one
 * as its int code and reading it back through from_int. insert sets the Any's type code before
 * writing, and that type code is built once on first use and then reused.
 */
package alma.CorrelatorNameMod;

public final class CorrelatorNameHelper
{
    public static void insert (org.omg.CORBA.Any a, alma.CorrelatorNameMod.CorrelatorName that)
    {
        a.type (type ());
        write (a.create_output_stream (), that);
    }

    public static alma.CorrelatorNameMod.CorrelatorName extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    /**
     * Cached enum type code; it stays null until type() is first called.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // The member names follow the code order 0 to 9 used by CorrelatorName, because a
            // CORBA enum identifies its members by position.
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.CorrelatorNameMod.CorrelatorNameHelper.id (), "CorrelatorName", new String[] { "ALMA_ACA", "ALMA_BASELINE", "ALMA_BASELINE_ATF", "ALMA_BASELINE_PROTO_OSF", "HERSCHEL", "IRAM_PDB", "IRAM_30M_VESPA", "IRAM_WILMA", "NRAO_VLA", "NRAO_WIDAR"} );
        }
        return __typeCode;
    }

    public static String id ()
    {
        return "IDL:alma/CorrelatorNameMod/CorrelatorName:1.0";
    }

    public static alma.CorrelatorNameMod.CorrelatorName read (org.omg.CORBA.portable.InputStream istream)
    {
        // A code outside 0 to 9 read from the stream surfaces here as BAD_PARAM from from_int.
        return alma.CorrelatorNameMod.CorrelatorName.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.CorrelatorNameMod.CorrelatorName value)
    {
        // A null value throws NullPointerException here, since value() is called on it.
        ostream.write_long (value.value ());
    }

}
