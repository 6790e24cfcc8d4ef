/*
 * Moves DetectorBandType values across CORBA. write puts the int code on a stream as a long, read
 * takes a long and resolves it with from_int, and insert and extract do the same through an Any's
 * streams. type creates the enum TypeCode on first use and keeps it in a static field.
 */
package alma.DetectorBandTypeMod;

public final class DetectorBandTypeHelper
{
  public static void insert (org.omg.CORBA.Any a, alma.DetectorBandTypeMod.DetectorBandType that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.DetectorBandTypeMod.DetectorBandType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The name order matches codes 0 to 3, because the TypeCode maps each position to that code.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.DetectorBandTypeMod.DetectorBandTypeHelper.id (), "DetectorBandType", new String[] { "BASEBAND", "DOWN_CONVERTER", "HOLOGRAPHY_RECEIVER", "SUBBAND"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/DetectorBandTypeMod/DetectorBandType:1.0";
  }

  public static alma.DetectorBandTypeMod.DetectorBandType read (org.omg.CORBA.portable.InputStream istream)
  {
    return alma.DetectorBandTypeMod.DetectorBandType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.DetectorBandTypeMod.DetectorBandType value)
  {
    ostream.write_long (value.value ());
  }

}
