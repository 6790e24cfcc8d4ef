/*
 * Moves ErrorTraceType, an alias for an unbounded sequence of ErrorTrace, to and from CORBA
 * streams and Any values. A sequence is sent as its length followed by each element, and
 * ErrorTraceHelper encodes each element.
 */
package alma.Control;

public final class ErrorTraceTypeHelper
{
  public static void insert (org.omg.CORBA.Any any, alma.ACSErr.ErrorTrace[] that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static alma.ACSErr.ErrorTrace[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 makes the sequence unbounded; the alias wraps it so the type code carries the
      // ErrorTraceType name and id.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (alma.Control.ErrorTraceTypeHelper.id (), "ErrorTraceType", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.ACSErr.ErrorTraceHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/ErrorTraceType:1.0";
  }

  public static alma.ACSErr.ErrorTrace[] read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.ACSErr.ErrorTrace value[] = null;
    // The length prefix sets the array size, so a prefix of zero gives an empty array rather than
    // null.
    int length = istream.read_long ();
    value = new alma.ACSErr.ErrorTrace[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = alma.ACSErr.ErrorTraceHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.ACSErr.ErrorTrace[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      alma.ACSErr.ErrorTraceHelper.write (ostream, value[i]);
  }

}
