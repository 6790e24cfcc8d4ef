/*
 * Marshals SSBbasebandSpec as three doubles, skyFreqHz, weight and ifFreqHz, followed by the
 * sideband preference encoded by SidebandPreferenceHelper. insert and extract pass the same format
 * through an Any, and type builds the four-member struct type code once and caches it.
 */
package alma.Control;


//
// For frequency setup using SSB sidebands.
//
public final class SSBbasebandSpecHelper
{

  /**
   * The Any is given this struct's type code before the value is written into it, so a receiver
   * can inspect the Any's type before calling extract.
   */
  public static void insert (org.omg.CORBA.Any a, alma.Control.SSBbasebandSpec that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.Control.SSBbasebandSpec extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Members are listed in the same order that read and write use; adding a field means
      // changing all three places together.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Control.SSBbasebandSpecHelper.id (), "SSBbasebandSpec", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "skyFreqHz",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null),
          new org.omg.CORBA.StructMember (
            "weight",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null),
          new org.omg.CORBA.StructMember (
            "ifFreqHz",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
            null),
          new org.omg.CORBA.StructMember (
            "sidebandPref",
            alma.Control.SidebandPreferenceHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/SSBbasebandSpec:1.0";
  }

  public static alma.Control.SSBbasebandSpec read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.Control.SSBbasebandSpec value = new alma.Control.SSBbasebandSpec ();
    // Each double is taken by position, so these three reads must stay in the order skyFreqHz,
    // weight, ifFreqHz to match write.
    value.skyFreqHz = istream.read_double ();
    value.weight = istream.read_double ();
    value.ifFreqHz = istream.read_double ();
    value.sidebandPref = alma.Control.SidebandPreferenceHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Control.SSBbasebandSpec value)
  {
    ostream.write_double (value.skyFreqHz);
    ostream.write_double (value.weight);
    ostream.write_double (value.ifFreqHz);
    alma.Control.SidebandPreferenceHelper.write (ostream, value.sidebandPref);
  }

}
