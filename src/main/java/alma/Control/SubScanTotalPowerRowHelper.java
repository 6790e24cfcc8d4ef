/*
 * Converts SubScanTotalPowerRow values to and from CORBA streams and Any containers, and describes
 * their layout as a struct TypeCode. insert sets the Any's type from type() and then writes
 * through write, and extract reads back through read. read and write visit the nine fields in one
 * fixed order and hand each sequence or nested struct to its own helper. type() lists its members
 * in that same order.
 */
package alma.Control;

//
// Mirror APDM table row for complete table structYures
//
public final class SubScanTotalPowerRowHelper
{
  /**
   * Repository id returned by id() and embedded in the struct TypeCode built by type().
   */
  private static String  _id = "IDL:alma/Control/SubScanTotalPowerRow:1.0";

  public static void insert (org.omg.CORBA.Any any, alma.Control.SubScanTotalPowerRow that)
  {
    // The type is set before writing so the Any records which layout its stream content follows.
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static alma.Control.SubScanTotalPowerRow extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  /**
   * Cached TypeCode, which stays null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call that finds the cache empty and reused after that. The member order
    // here must stay the same as in read and write.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember [9];
      org.omg.CORBA.TypeCode memberType = null;
      memberType = alma.ACS.TimeSeqHelper.type ();
      members[0] = new org.omg.CORBA.StructMember (
        "timeCentroids",
        memberType,
        null);
      memberType = alma.ACS.TimeIntervalSeqHelper.type ();
      members[1] = new org.omg.CORBA.StructMember (
        "exposures",
        memberType,
        null);
      memberType = alma.ACS.longSeqHelper.type ();
      members[2] = new org.omg.CORBA.StructMember (
        "flagAntenna",
        memberType,
        null);
      memberType = alma.ACS.longSeqSeqHelper.type ();
      members[3] = new org.omg.CORBA.StructMember (
        "flagPolarization",
        memberType,
        null);
      memberType = alma.Control.longSeqSeqSeqHelper.type ();
      members[4] = new org.omg.CORBA.StructMember (
        "flagBaseband",
        memberType,
        null);
      // flagRow is the only primitive member. The no-argument ORB.init() singleton supplies its
      // boolean TypeCode and also creates the struct TypeCode below.
      memberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      members[5] = new org.omg.CORBA.StructMember (
        "flagRow",
        memberType,
        null);
      memberType = alma.Control.PointingDataSeqHelper.type ();
      members[6] = new org.omg.CORBA.StructMember (
        "pointingDirection",
        memberType,
        null);
      memberType = alma.Control.PointingDataSeqHelper.type ();
      members[7] = new org.omg.CORBA.StructMember (
        "encoderData",
        memberType,
        null);
      memberType = alma.Control.SubscanFocusDataHelper.type ();
      members[8] = new org.omg.CORBA.StructMember (
        "focusData",
        memberType,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Control.SubScanTotalPowerRowHelper.id (), "SubScanTotalPowerRow", members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Fields carry no names or tags on the wire, so this order must match write exactly. Swapping
   * two reads would decode one field's bytes as another field.
   */
  public static alma.Control.SubScanTotalPowerRow read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.Control.SubScanTotalPowerRow value = new alma.Control.SubScanTotalPowerRow ();
    value.timeCentroids = alma.ACS.TimeSeqHelper.read (istream);
    value.exposures = alma.ACS.TimeIntervalSeqHelper.read (istream);
    value.flagAntenna = alma.ACS.longSeqHelper.read (istream);
    value.flagPolarization = alma.ACS.longSeqSeqHelper.read (istream);
    value.flagBaseband = alma.Control.longSeqSeqSeqHelper.read (istream);
    value.flagRow = istream.read_boolean ();
    value.pointingDirection = alma.Control.PointingDataSeqHelper.read (istream);
    value.encoderData = alma.Control.PointingDataSeqHelper.read (istream);
    value.focusData = alma.Control.SubscanFocusDataHelper.read (istream);
    return value;
  }

  /**
   * Writes the fields in the order read expects, with timeCentroids first and focusData last.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Control.SubScanTotalPowerRow value)
  {
    alma.ACS.TimeSeqHelper.write (ostream, value.timeCentroids);
    alma.ACS.TimeIntervalSeqHelper.write (ostream, value.exposures);
    alma.ACS.longSeqHelper.write (ostream, value.flagAntenna);
    alma.ACS.longSeqSeqHelper.write (ostream, value.flagPolarization);
    alma.Control.longSeqSeqSeqHelper.write (ostream, value.flagBaseband);
    ostream.write_boolean (value.flagRow);
    alma.Control.PointingDataSeqHelper.write (ostream, value.pointingDirection);
    alma.Control.PointingDataSeqHelper.write (ostream, value.encoderData);
    alma.Control.SubscanFocusDataHelper.write (ostream, value.focusData);
  }

}
