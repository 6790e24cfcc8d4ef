/*
 * Marshals ScanEndedEvent in field order: execId via IDLEntityRefHelper, arrayName as a string,
 * scanNumber as a 32-bit long, status via CompletionHelper and endTime as an unsigned 64-bit
 * value. insert and extract reuse this through an Any, and type caches the struct type code.
 */
package alma.Control;


//
// Event published when a scan has ended
//
public final class ScanEndedEventHelper
{

  public static void insert (org.omg.CORBA.Any a, alma.Control.ScanEndedEvent that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.Control.ScanEndedEvent extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The type code describes arrayName with the ArrayId alias and endTime with the ACS Time
      // alias, while read and write handle them as a plain string and an unsigned long long.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Control.ScanEndedEventHelper.id (), "ScanEndedEvent", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "execId",
            alma.asdmIDLTypes.IDLEntityRefHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "arrayName",
            alma.Control.ArrayIdHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "scanNumber",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (3)),
            null),
          new org.omg.CORBA.StructMember (
            "status",
            alma.Control.CompletionHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "endTime",
            alma.ACS.TimeHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/ScanEndedEvent:1.0";
  }

  public static alma.Control.ScanEndedEvent read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.Control.ScanEndedEvent value = new alma.Control.ScanEndedEvent ();
    value.execId = alma.asdmIDLTypes.IDLEntityRefHelper.read (istream);
    value.arrayName = istream.read_string ();
    value.scanNumber = istream.read_long ();
    value.status = alma.Control.CompletionHelper.read (istream);
    // endTime travels as unsigned 64-bit but lands in a signed Java long, so values at or above
    // 2^63 read back as negative numbers with the same bits.
    value.endTime = istream.read_ulonglong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Control.ScanEndedEvent value)
  {
    alma.asdmIDLTypes.IDLEntityRefHelper.write (ostream, value.execId);
    ostream.write_string (value.arrayName);
    ostream.write_long (value.scanNumber);
    alma.Control.CompletionHelper.write (ostream, value.status);
    ostream.write_ulonglong (value.endTime);
  }

}
