/*
 * Carries CorrelationMode values on CORBA streams as one long holding the code, and places them in
 * Any values tagged with an enum TypeCode. insert tags before writing, and decoding goes through
 * from_int, so an unknown code throws BAD_PARAM.
 */
package alma.CorrelationModeMod;

public final class CorrelationModeHelper
{
  public static void insert (org.omg.CORBA.Any a, alma.CorrelationModeMod.CorrelationMode that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.CorrelationModeMod.CorrelationMode extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Made on the first type() call and then reused. The names must keep code order 0 to 2, because
   * the enum TypeCode matches members by position.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.CorrelationModeMod.CorrelationModeHelper.id (), "CorrelationMode", new String[] { "CROSS_ONLY", "AUTO_ONLY", "CROSS_AND_AUTO"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/CorrelationModeMod/CorrelationMode:1.0";
  }

  public static alma.CorrelationModeMod.CorrelationMode read (org.omg.CORBA.portable.InputStream istream)
  {
    return alma.CorrelationModeMod.CorrelationMode.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.CorrelationModeMod.CorrelationMode value)
  {
    ostream.write_long (value.value ());
  }

}
