/*
 * Handles the enum's CORBA encoding: write sends the int code as an IDL long, read rebuilds the
 * instance through from_int, and insert and extract run those over an Any whose type is set first.
 */
package alma.AtmPhaseCorrectionMod;

public final class AtmPhaseCorrectionHelper
{
  private static String  _id = "IDL:alma/AtmPhaseCorrectionMod/AtmPhaseCorrection:1.0";

  public static void insert (org.omg.CORBA.Any a, alma.AtmPhaseCorrectionMod.AtmPhaseCorrection that)
  {
    // The Any's TypeCode is set before writing so a receiver can tell which enum the long belongs
    // to.
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.AtmPhaseCorrectionMod.AtmPhaseCorrection extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.AtmPhaseCorrectionMod.AtmPhaseCorrectionHelper.id (), "AtmPhaseCorrection", new String[] {"AP_UNCORRECTED","AP_CORRECTED"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static alma.AtmPhaseCorrectionMod.AtmPhaseCorrection read (org.omg.CORBA.portable.InputStream istream)
  {
    // Codes other than 0 and 1 throw BAD_PARAM.
    return alma.AtmPhaseCorrectionMod.AtmPhaseCorrection.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.AtmPhaseCorrectionMod.AtmPhaseCorrection value)
  {
    ostream.write_long (value.value ());
  }

}
