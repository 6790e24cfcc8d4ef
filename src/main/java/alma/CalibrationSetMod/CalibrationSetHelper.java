/*
 * Puts CalibrationSet values on CORBA streams as a single long holding the int code. It also
 * builds the enum TypeCode that describes them for Any values. insert sets the Any's type before
 * writing, and extract and read decode through from_int, so an unknown code throws BAD_PARAM.
 */
package alma.CalibrationSetMod;

public final class CalibrationSetHelper
{
  public static void insert (org.omg.CORBA.Any a, alma.CalibrationSetMod.CalibrationSet that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.CalibrationSetMod.CalibrationSet extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Built on the first type() call and reused after that. The name list must follow code order 0
   * to 7, because a CORBA enum member is identified by its position.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.CalibrationSetMod.CalibrationSetHelper.id (), "CalibrationSet", new String[] { "NONE", "AMPLI_CURVE", "ANTENNA_POSITIONS", "PHASE_CURVE", "POINTING_MODEL", "ACCUMULATE", "TEST", "UNSPECIFIED"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/CalibrationSetMod/CalibrationSet:1.0";
  }

  public static alma.CalibrationSetMod.CalibrationSet read (org.omg.CORBA.portable.InputStream istream)
  {
    return alma.CalibrationSetMod.CalibrationSet.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.CalibrationSetMod.CalibrationSet value)
  {
    ostream.write_long (value.value ());
  }

}
