package alma.Control;

/**
 * FloatSeq is an unbounded sequence of float: on the wire a long count, then the elements.
 */
public final class FloatSeqHelper
{
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "FloatSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float)));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/FloatSeq:1.0";
  }

  public static float[] read (org.omg.CORBA.portable.InputStream istream)
  {
    float value[] = new float[istream.read_long ()];
    istream.read_float_array (value, 0, value.length);
    return value;
  }

  /**
   * A null array throws NullPointerException before anything is written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, float[] value)
  {
    ostream.write_long (value.length);
    ostream.write_float_array (value, 0, value.length);
  }

}
