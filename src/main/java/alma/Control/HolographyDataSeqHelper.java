/*
 * Moves HolographyDataSeq, an alias for an unbounded sequence of HolographyData, to and from CORBA
 * streams and Any values. Each sequence is sent as a length prefix followed by each element,
 * encoded through HolographyDataHelper.
 */
package alma.Control;

public final class HolographyDataSeqHelper
{
  public static void insert (org.omg.CORBA.Any any, HolographyData[] that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static HolographyData[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 means unbounded, and wrapping it in an alias gives the code the
      // HolographyDataSeq name and id.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (alma.Control.HolographyDataSeqHelper.id (), "HolographyDataSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.Control.HolographyDataHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/HolographyDataSeq:1.0";
  }

  public static HolographyData[] read (org.omg.CORBA.portable.InputStream istream)
  {
    HolographyData value[] = null;
    // The length prefix sets the array size, so a prefix of 3 leads to three element reads and
    // zero gives an empty array.
    int length = istream.read_long ();
    value = new HolographyData[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = alma.Control.HolographyDataHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, HolographyData[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      alma.Control.HolographyDataHelper.write (ostream, value[i]);
  }

}
