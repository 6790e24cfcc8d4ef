/*
 * Marshals ScanIntentData as five members, each delegated to its own helper, followed by the
 * onlineCalibration boolean. insert and extract run the same read and write through an Any, and
 * type builds and caches a six-member struct type code listing the members in wire order.
 */
package alma.Control;


//
// Scan Intent is a bundle of intent information for one scan line
//
public final class ScanIntentDataHelper
{

  /**
   * Setting the Any's type before writing means the Any carries the ScanIntentData struct code
   * alongside the encoded fields.
   */
  public static void insert (org.omg.CORBA.Any a, alma.Control.ScanIntentData that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.Control.ScanIntentData extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Each member's type code comes from the same helper that read and write use for it, so the
      // declared structure and the encoding stay aligned; only onlineCalibration uses a primitive
      // type code.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Control.ScanIntentDataHelper.id (), "ScanIntentData", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "scanIntent",
            alma.ScanIntentMod.ScanIntentHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "calDataOrig",
            alma.CalDataOriginMod.CalDataOriginHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "calSet",
            alma.CalibrationSetMod.CalibrationSetHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "calFunction",
            alma.CalibrationFunctionMod.CalibrationFunctionHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "antennaMotionPattern",
            alma.AntennaMotionPatternMod.AntennaMotionPatternHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "onlineCalibration",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/ScanIntentData:1.0";
  }

  public static alma.Control.ScanIntentData read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.Control.ScanIntentData value = new alma.Control.ScanIntentData ();
    // Fields are decoded strictly in the order scanIntent, calDataOrig, calSet, calFunction,
    // antennaMotionPattern, then onlineCalibration; the stream has no field tags, so reordering
    // here without reordering write misreads every later field.
    value.scanIntent = alma.ScanIntentMod.ScanIntentHelper.read (istream);
    value.calDataOrig = alma.CalDataOriginMod.CalDataOriginHelper.read (istream);
    value.calSet = alma.CalibrationSetMod.CalibrationSetHelper.read (istream);
    value.calFunction = alma.CalibrationFunctionMod.CalibrationFunctionHelper.read (istream);
    value.antennaMotionPattern = alma.AntennaMotionPatternMod.AntennaMotionPatternHelper.read (istream);
    value.onlineCalibration = istream.read_boolean ();
    return value;
  }

  /**
   * Mirrors read exactly; a null value throws NullPointerException at its first field access,
   * before anything is written to the stream.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Control.ScanIntentData value)
  {
    alma.ScanIntentMod.ScanIntentHelper.write (ostream, value.scanIntent);
    alma.CalDataOriginMod.CalDataOriginHelper.write (ostream, value.calDataOrig);
    alma.CalibrationSetMod.CalibrationSetHelper.write (ostream, value.calSet);
    alma.CalibrationFunctionMod.CalibrationFunctionHelper.write (ostream, value.calFunction);
    alma.AntennaMotionPatternMod.AntennaMotionPatternHelper.write (ostream, value.antennaMotionPattern);
    ostream.write_boolean (value.onlineCalibration);
  }

}
