/*
 * Moves ExecBlockEndedEvent to and from CORBA streams and Any values. read and write walk the
 * eight fields in one fixed order. They hand the entity references, the status and the error trace
 * sequence to their own helpers, and write the strings and the time directly. insert and extract
 * wrap the same pair, and insert first sets the Any's type to the struct type code, which type()
 * builds on first use and caches.
 */
package alma.Control;

public final class ExecBlockEndedEventHelper
{
  public static void insert (org.omg.CORBA.Any any, ExecBlockEndedEvent that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static ExecBlockEndedEvent extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  /**
   * Null until the first type() call builds the struct type code.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member order here must match the order read and write use. arrayName takes its type
      // from ArrayIdHelper and endTime from TimeHelper, while dataCapturerId is a plain unbounded
      // string.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (ExecBlockEndedEventHelper.id (), "ExecBlockEndedEvent", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
              "execId",
              alma.asdmIDLTypes.IDLEntityRefHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "sbId",
              alma.asdmIDLTypes.IDLEntityRefHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "sessionId",
              alma.asdmIDLTypes.IDLEntityRefHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "arrayName",
              alma.Control.ArrayIdHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "dataCapturerId",
              org.omg.CORBA.ORB.init ().create_string_tc (0),
              null),
            new org.omg.CORBA.StructMember (
              "status",
              alma.Control.CompletionHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "errorTrace",
              alma.Control.ErrorTraceTypeHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "endTime",
              alma.ACS.TimeHelper.type (),
              null)
          }
        );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/ExecBlockEndedEvent:1.0";
  }

  public static ExecBlockEndedEvent read (org.omg.CORBA.portable.InputStream istream)
  {
    ExecBlockEndedEvent value = new ExecBlockEndedEvent ();
    value.execId = alma.asdmIDLTypes.IDLEntityRefHelper.read (istream);
    value.sbId = alma.asdmIDLTypes.IDLEntityRefHelper.read (istream);
    value.sessionId = alma.asdmIDLTypes.IDLEntityRefHelper.read (istream);
    value.arrayName = istream.read_string ();
    value.dataCapturerId = istream.read_string ();
    value.status = alma.Control.CompletionHelper.read (istream);
    value.errorTrace = alma.Control.ErrorTraceTypeHelper.read (istream);
    // The unsigned 64-bit time goes into a signed long, so values above Long.MAX_VALUE show up as
    // negative.
    value.endTime = istream.read_ulonglong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ExecBlockEndedEvent value)
  {
    // value must not be null, since every field is taken from it, and the write order matches the
    // read order.
    alma.asdmIDLTypes.IDLEntityRefHelper.write (ostream, value.execId);
    alma.asdmIDLTypes.IDLEntityRefHelper.write (ostream, value.sbId);
    alma.asdmIDLTypes.IDLEntityRefHelper.write (ostream, value.sessionId);
    ostream.write_string (value.arrayName);
    ostream.write_string (value.dataCapturerId);
    alma.Control.CompletionHelper.write (ostream, value.status);
    alma.Control.ErrorTraceTypeHelper.write (ostream, value.errorTrace);
    ostream.write_ulonglong (value.endTime);
  }

}
