/*
 * Moves ExecBlockStartedEvent to and from CORBA streams and Any values. read and write cover the
 * five fields in one fixed order, passing the entity references to IDLEntityRefHelper and writing
 * the name and time directly. insert tags the Any with the cached struct type code before writing,
 * and extract reads back through the same path.
 */
package alma.Control;

public final class ExecBlockStartedEventHelper
{
  public static void insert (org.omg.CORBA.Any any, ExecBlockStartedEvent that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static ExecBlockStartedEvent extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  /**
   * Built lazily by type() and then reused.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member order must match read and write, because stream fields are positional.
      // arrayName uses ArrayIdHelper's type and startTime uses TimeHelper's.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (ExecBlockStartedEventHelper.id (), "ExecBlockStartedEvent", new org.omg.CORBA.StructMember[] {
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
              "startTime",
              alma.ACS.TimeHelper.type (),
              null)
          }
        );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/ExecBlockStartedEvent:1.0";
  }

  public static ExecBlockStartedEvent read (org.omg.CORBA.portable.InputStream istream)
  {
    ExecBlockStartedEvent value = new ExecBlockStartedEvent ();
    value.execId = alma.asdmIDLTypes.IDLEntityRefHelper.read (istream);
    value.sbId = alma.asdmIDLTypes.IDLEntityRefHelper.read (istream);
    value.sessionId = alma.asdmIDLTypes.IDLEntityRefHelper.read (istream);
    value.arrayName = istream.read_string ();
    // An unsigned 64-bit value is read into a signed long, so values past Long.MAX_VALUE come out
    // negative.
    value.startTime = istream.read_ulonglong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ExecBlockStartedEvent value)
  {
    // Needs a non-null value and writes in the same order that read expects.
    alma.asdmIDLTypes.IDLEntityRefHelper.write (ostream, value.execId);
    alma.asdmIDLTypes.IDLEntityRefHelper.write (ostream, value.sbId);
    alma.asdmIDLTypes.IDLEntityRefHelper.write (ostream, value.sessionId);
    ostream.write_string (value.arrayName);
    ostream.write_ulonglong (value.startTime);
  }

}
