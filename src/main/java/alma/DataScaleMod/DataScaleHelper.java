/*
 * Converts DataScale values to and from CORBA streams and Any containers by sending the int code
 * as a CORBA long, with read decoding it through DataScale.from_int. type builds the enum TypeCode
 * once from the name list and caches it for insert and the holder.
 */
package alma.DataScaleMod;

public final class DataScaleHelper
{
  public static void insert (org.omg.CORBA.Any a, alma.DataScaleMod.DataScale that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.DataScaleMod.DataScale extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The names must stay in code order, since the enum TypeCode maps position 0 to K, position
      // 1 to JY, and so on.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.DataScaleMod.DataScaleHelper.id (), "DataScale", new String[] { "K", "JY", "CORRELATION", "CORRELATION_COEFFICIENT"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/DataScaleMod/DataScale:1.0";
  }

  public static alma.DataScaleMod.DataScale read (org.omg.CORBA.portable.InputStream istream)
  {
    return alma.DataScaleMod.DataScale.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.DataScaleMod.DataScale value)
  {
    ostream.write_long (value.value ());
  }

}
