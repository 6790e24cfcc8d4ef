/*
 * Moves the enum across CORBA streams and Any values: write sends the int code as an IDL long,
 * read maps it back with from_int, and insert and extract pair those with the lazily built
 * TypeCode.
 */
package alma.AssociatedCalNatureMod;

public final class AssociatedCalNatureHelper
{
  private static String  _id = "IDL:alma/AssociatedCalNatureMod/AssociatedCalNature:1.0";

  public static void insert (org.omg.CORBA.Any a, alma.AssociatedCalNatureMod.AssociatedCalNature that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.AssociatedCalNatureMod.AssociatedCalNature extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is built on the first call through the default ORB and reused on later calls.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.AssociatedCalNatureMod.AssociatedCalNatureHelper.id (), "AssociatedCalNature", new String[] {"ASSOCIATED_EXECBLOCK"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static alma.AssociatedCalNatureMod.AssociatedCalNature read (org.omg.CORBA.portable.InputStream istream)
  {
    // A received code other than 0 throws BAD_PARAM.
    return alma.AssociatedCalNatureMod.AssociatedCalNature.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.AssociatedCalNatureMod.AssociatedCalNature value)
  {
    ostream.write_long (value.value ());
  }

}
