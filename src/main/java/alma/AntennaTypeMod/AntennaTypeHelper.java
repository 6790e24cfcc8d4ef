/*
 * Converts the enum to and from CORBA wire and Any form: write sends the int code as an IDL long,
 * read turns it back through from_int, and insert and extract wrap those two around an Any tagged
 * with the cached TypeCode.
 */
package alma.AntennaTypeMod;

public final class AntennaTypeHelper
{
  private static String  _id = "IDL:alma/AntennaTypeMod/AntennaType:1.0";

  public static void insert (org.omg.CORBA.Any a, alma.AntennaTypeMod.AntennaType that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.AntennaTypeMod.AntennaType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member names must stay in the same order as the int codes, since an enum TypeCode
      // numbers its members by position.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.AntennaTypeMod.AntennaTypeHelper.id (), "AntennaType", new String[] {"GROUND_BASED","SPACE_BASED","TRACKING_STN"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static alma.AntennaTypeMod.AntennaType read (org.omg.CORBA.portable.InputStream istream)
  {
    return alma.AntennaTypeMod.AntennaType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.AntennaTypeMod.AntennaType value)
  {
    ostream.write_long (value.value ());
  }

}
