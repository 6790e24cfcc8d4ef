/*
 * Marshals a variable-length array of PositionData as a length followed by each element encoded by
 * PositionDataHelper in index order. insert and extract wrap the same format in an Any, and type
 * caches an alias over an unbounded sequence type code.
 */
package alma.Control;


//
// Sequence of antenna position information.
//

public final class PositionDataSeqHelper
{

  public static void insert (org.omg.CORBA.Any a, alma.Control.PositionData[] that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.Control.PositionData[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The bound 0 given to create_sequence_tc marks the sequence as unbounded, so no maximum
      // length is declared for it.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (alma.Control.PositionDataSeqHelper.id (), "PositionDataSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.Control.PositionDataHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/PositionDataSeq:1.0";
  }

  public static alma.Control.PositionData[] read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.Control.PositionData value[] = null;
    // Each element is decoded into a new PositionData; a prefix of 2 reads two az and el pairs
    // into slots 0 and 1.
    int _len0 = istream.read_long ();
    value = new alma.Control.PositionData[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = alma.Control.PositionDataHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Control.PositionData[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      alma.Control.PositionDataHelper.write (ostream, value[_i0]);
  }

}
