/*
 * Converts WVRMethod values to and from CORBA streams and Any containers by writing each value as
 * its integer ordinal with write_long and decoding it through WVRMethod.from_int. type builds the
 * enum TypeCode on its first call and caches it in a static field, and insert attaches that
 * TypeCode to the Any before writing.
 */
package alma.WVRMethodMod;

public final class WVRMethodHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, alma.WVRMethodMod.WVRMethod that)
  {
    // The type is set before writing so that the Any describes its contents as this enum.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.WVRMethodMod.WVRMethod extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      String [] members = { "ATM_MODEL", "EMPIRICAL" };
      _type = org.omg.CORBA.ORB.init().create_enum_tc (alma.WVRMethodMod.WVRMethodHelper.id (), "WVRMethod", members);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:alma/WVRMethodMod/WVRMethod:1.0";
  }

  public static alma.WVRMethodMod.WVRMethod read (org.omg.CORBA.portable.InputStream istream)
  {
    return alma.WVRMethodMod.WVRMethod.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.WVRMethodMod.WVRMethod value)
  {
    ostream.write_long (value.value ());
  }

}
