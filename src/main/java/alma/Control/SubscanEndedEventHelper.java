/*
 * Marshals SubscanEndedEvent to and from CORBA streams and Any containers, and describes it as a
 * six-member struct TypeCode. read and write walk the fields in the TypeCode's order. Nested
 * helpers handle the entity reference and the completion status, and stream primitives handle the
 * rest.
 */
package alma.Control;

//
// channel for communication of Subscan events: When a Subscan is ended.
//
public final class SubscanEndedEventHelper
{
  private static String  _id = "IDL:alma/Control/SubscanEndedEvent:1.0";

  public static void insert (org.omg.CORBA.Any any, alma.Control.SubscanEndedEvent that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static alma.Control.SubscanEndedEvent extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built lazily and cached in __typeCode. arrayName is typed through ArrayIdHelper, while read
    // and write move it as a plain string.
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember [6];
      org.omg.CORBA.TypeCode memberType = null;
      memberType = alma.asdmIDLTypes.IDLEntityRefHelper.type ();
      members[0] = new org.omg.CORBA.StructMember (
        "execId",
        memberType,
        null);
      memberType = alma.Control.ArrayIdHelper.type ();
      members[1] = new org.omg.CORBA.StructMember (
        "arrayName",
        memberType,
        null);
      // IDL long is 32 bits, which matches the Java int fields scanNumber and subscanNumber.
      memberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      members[2] = new org.omg.CORBA.StructMember (
        "scanNumber",
        memberType,
        null);
      memberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      members[3] = new org.omg.CORBA.StructMember (
        "subscanNumber",
        memberType,
        null);
      memberType = alma.Control.CompletionHelper.type ();
      members[4] = new org.omg.CORBA.StructMember (
        "status",
        memberType,
        null);
      memberType = alma.ACS.TimeHelper.type ();
      members[5] = new org.omg.CORBA.StructMember (
        "endTime",
        memberType,
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Control.SubscanEndedEventHelper.id (), "SubscanEndedEvent", members);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static alma.Control.SubscanEndedEvent read (org.omg.CORBA.portable.InputStream istream)
  {
    // The order must mirror write: entity reference, array name, scan, subscan, status, end time.
    alma.Control.SubscanEndedEvent value = new alma.Control.SubscanEndedEvent ();
    value.execId = alma.asdmIDLTypes.IDLEntityRefHelper.read (istream);
    value.arrayName = istream.read_string ();
    value.scanNumber = istream.read_long ();
    value.subscanNumber = istream.read_long ();
    value.status = alma.Control.CompletionHelper.read (istream);
    // Reads an unsigned 64-bit integer into a signed long. The bit pattern is kept, so values
    // above Long.MAX_VALUE become negative.
    value.endTime = istream.read_ulonglong ();
    return value;
  }

  /**
   * Writes in the order read expects, so a change to one side must be made on both.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Control.SubscanEndedEvent value)
  {
    alma.asdmIDLTypes.IDLEntityRefHelper.write (ostream, value.execId);
    ostream.write_string (value.arrayName);
    ostream.write_long (value.scanNumber);
    ostream.write_long (value.subscanNumber);
    alma.Control.CompletionHelper.write (ostream, value.status);
    ostream.write_ulonglong (value.endTime);
  }

}
