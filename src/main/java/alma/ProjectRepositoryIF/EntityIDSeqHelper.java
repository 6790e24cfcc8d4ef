/*
 * Converts an EntityIDSeq, held in Java as a String array, to and from CORBA streams and Any
 * values. On the wire it is a count followed by that many strings, each marshalled the way
 * EntityIDHelper marshals a single id. type() builds its sequence alias from EntityIDHelper's
 * TypeCode, so both helpers describe the same element type.
 */
package alma.ProjectRepositoryIF;


public final class EntityIDSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, String[] s)
  {
    any.type (type ());
    write (any.create_output_stream (), s);
  }

  public static String[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The sequence is unbounded (bound 0), and its element TypeCode is taken from EntityIDHelper
      // rather than from a bare string.
      _type = org.omg.CORBA.ORB.init ().create_alias_tc (EntityIDSeqHelper.id (), "EntityIDSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.ProjectRepositoryIF.EntityIDHelper.type ()));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:alma/ProjectRepositoryIF/EntityIDSeq:1.0";
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String value[] = null;
    // The count is read first, so a count of 0 gives an empty array rather than null.
    int _len0 = istream.read_long ();
    value = new String[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    // Writing the length before the elements mirrors read; a null array throws
    // NullPointerException here, before anything is written.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ostream.write_string (value[_i0]);
  }

}
