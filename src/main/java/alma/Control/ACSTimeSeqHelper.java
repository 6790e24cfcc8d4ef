package alma.Control;

/**
 * ACSTimeSeq is an unbounded sequence of ACS::Time: on the wire a long count, then the elements.
 */
public final class ACSTimeSeqHelper
{
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "ACSTimeSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.ACS.TimeHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/ACSTimeSeq:1.0";
  }

  public static long[] read (org.omg.CORBA.portable.InputStream istream)
  {
    long value[] = new long[istream.read_long ()];
    istream.read_ulonglong_array (value, 0, value.length);
    return value;
  }

  /**
   * A null array throws NullPointerException before anything is written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, long[] value)
  {
    ostream.write_long (value.length);
    ostream.write_ulonglong_array (value, 0, value.length);
  }

}
