/*
 * Converts SubscanFocusData to and from CORBA streams and Any values, and describes it as a
 * seven-member struct TypeCode. IDLLengthHelper handles each of the six lengths and the stream
 * handles the tracking flag as a boolean, in one fixed order shared by type(), read and write.
 * SubScanTotalPowerRowHelper calls into this helper for its focusData member.
 */
package alma.Control;

public final class SubscanFocusDataHelper
{
  private static String  _id = "IDL:alma/Control/SubscanFocusData:1.0";

  public static void insert (org.omg.CORBA.Any any, alma.Control.SubscanFocusData that)
  {
    // Setting the type before writing tags the Any with this struct's layout.
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static alma.Control.SubscanFocusData extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built only when the cache is empty and then reused. Members go position x, y and z, then
    // offset x, y and z, then focusTracking, which is the same order as the stream.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember [7];
      org.omg.CORBA.TypeCode memberType = null;
      memberType = alma.asdmIDLTypes.IDLLengthHelper.type ();
      members[0] = new org.omg.CORBA.StructMember (
        "xFocusPosition",
        memberType,
        null);
      memberType = alma.asdmIDLTypes.IDLLengthHelper.type ();
      members[1] = new org.omg.CORBA.StructMember (
        "yFocusPosition",
        memberType,
        null);
      memberType = alma.asdmIDLTypes.IDLLengthHelper.type ();
      members[2] = new org.omg.CORBA.StructMember (
        "zFocusPosition",
        memberType,
        null);
      memberType = alma.asdmIDLTypes.IDLLengthHelper.type ();
      members[3] = new org.omg.CORBA.StructMember (
        "xFocusOffset",
        memberType,
        null);
      memberType = alma.asdmIDLTypes.IDLLengthHelper.type ();
      members[4] = new org.omg.CORBA.StructMember (
        "yFocusOffset",
        memberType,
        null);
      memberType = alma.asdmIDLTypes.IDLLengthHelper.type ();
      members[5] = new org.omg.CORBA.StructMember (
        "zFocusOffset",
        memberType,
        null);
      memberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      members[6] = new org.omg.CORBA.StructMember (
        "focusTracking",
        memberType,
        null);
      // The struct TypeCode ties the member list to this helper's repository id and the name
      // SubscanFocusData.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Control.SubscanFocusDataHelper.id (), "SubscanFocusData", members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Every field is read back in write's order. Reading the offsets before the positions would
   * silently swap them, since all six share one encoding.
   */
  public static alma.Control.SubscanFocusData read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.Control.SubscanFocusData value = new alma.Control.SubscanFocusData ();
    value.xFocusPosition = alma.asdmIDLTypes.IDLLengthHelper.read (istream);
    value.yFocusPosition = alma.asdmIDLTypes.IDLLengthHelper.read (istream);
    value.zFocusPosition = alma.asdmIDLTypes.IDLLengthHelper.read (istream);
    value.xFocusOffset = alma.asdmIDLTypes.IDLLengthHelper.read (istream);
    value.yFocusOffset = alma.asdmIDLTypes.IDLLengthHelper.read (istream);
    value.zFocusOffset = alma.asdmIDLTypes.IDLLengthHelper.read (istream);
    value.focusTracking = istream.read_boolean ();
    return value;
  }

  /**
   * value must be non-null, and its members are written in the order read decodes them.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Control.SubscanFocusData value)
  {
    alma.asdmIDLTypes.IDLLengthHelper.write (ostream, value.xFocusPosition);
    alma.asdmIDLTypes.IDLLengthHelper.write (ostream, value.yFocusPosition);
    alma.asdmIDLTypes.IDLLengthHelper.write (ostream, value.zFocusPosition);
    alma.asdmIDLTypes.IDLLengthHelper.write (ostream, value.xFocusOffset);
    alma.asdmIDLTypes.IDLLengthHelper.write (ostream, value.yFocusOffset);
    alma.asdmIDLTypes.IDLLengthHelper.write (ostream, value.zFocusOffset);
    ostream.write_boolean (value.focusTracking);
  }

}
