package alma.Control;

/**
 * LongSeq is an unbounded sequence of long: on the wire a long count, then the elements.
 */
public final class LongSeqHelper
{
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "LongSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long)));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/LongSeq:1.0";
  }

  public static int[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int value[] = new int[istream.read_long ()];
    istream.read_long_array (value, 0, value.length);
    return value;
  }

  /**
   * A null array throws NullPointerException before anything is written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    ostream.write_long (value.length);
    ostream.write_long_array (value, 0, value.length);
  }

}
