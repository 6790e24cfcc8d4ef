/*
 * Marshals an array of SSBbasebandSpec as an element count followed by each struct encoded by
 * SSBbasebandSpecHelper in index order. insert and extract reuse that format inside an Any, and
 * type caches an alias over an unbounded sequence of the struct type.
 */
package alma.Control;


//
// Sequence of SSBbasebandSpecs
//
public final class SSBbasebandSpecSeqHelper
{

  public static void insert (org.omg.CORBA.Any a, alma.Control.SSBbasebandSpec[] that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.Control.SSBbasebandSpec[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (alma.Control.SSBbasebandSpecSeqHelper.id (), "SSBbasebandSpecSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.Control.SSBbasebandSpecHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/SSBbasebandSpecSeq:1.0";
  }

  public static alma.Control.SSBbasebandSpec[] read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.Control.SSBbasebandSpec value[] = null;
    // The count prefix sets the array size; a count of 2 reads two complete structs, three doubles
    // and a preference each, into slots 0 and 1.
    int _len0 = istream.read_long ();
    value = new alma.Control.SSBbasebandSpec[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = alma.Control.SSBbasebandSpecHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Control.SSBbasebandSpec[] value)
  {
    // A null array throws NullPointerException here, and a null element throws inside
    // SSBbasebandSpecHelper.write when its first field is read.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      alma.Control.SSBbasebandSpecHelper.write (ostream, value[_i0]);
  }

}
