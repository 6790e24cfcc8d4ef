/*
 * Moves CorrelatorCalibration values across CORBA streams as one long holding the int code, and
 * wraps them in Any values tagged with an enum TypeCode. insert sets the type first so a receiver
 * can check it. extract and read decode through from_int, which throws BAD_PARAM on an unknown
 * code.
 */
package alma.CorrelatorCalibrationMod;

public final class CorrelatorCalibrationHelper
{
  public static void insert (org.omg.CORBA.Any a, alma.CorrelatorCalibrationMod.CorrelatorCalibration that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.CorrelatorCalibrationMod.CorrelatorCalibration extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Built on the first type() call and cached. The list must stay NONE, CORRELATOR_CALIBRATION,
   * REAL_OBSERVATION to line up with codes 0, 1 and 2.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.CorrelatorCalibrationMod.CorrelatorCalibrationHelper.id (), "CorrelatorCalibration", new String[] { "NONE", "CORRELATOR_CALIBRATION", "REAL_OBSERVATION"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/CorrelatorCalibrationMod/CorrelatorCalibration:1.0";
  }

  public static alma.CorrelatorCalibrationMod.CorrelatorCalibration read (org.omg.CORBA.portable.InputStream istream)
  {
    return alma.CorrelatorCalibrationMod.CorrelatorCalibration.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.CorrelatorCalibrationMod.CorrelatorCalibration value)
  {
    ostream.write_long (value.value ());
  }

}
