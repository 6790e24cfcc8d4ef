/*
 * Marshals a StokesParameter array as a 32-bit count followed by that many elements, each written
 * or read by StokesParameterHelper from alma.StokesParameterMod. type caches an alias TypeCode
 * named StokesParameterSeq over an unbounded sequence whose element type also comes from
 * StokesParameterHelper. insert and extract apply the same write and read to an Any.
 */
package alma.Control;

import alma.StokesParameterMod.StokesParameter;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class StokesParameterSeqHelper
{
  public static void insert (Any any, StokesParameter[] that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static StokesParameter[] extract (Any any)
  {
    return read (any.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (alma.Control.StokesParameterSeqHelper.id (), "StokesParameterSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.StokesParameterMod.StokesParameterHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/StokesParameterSeq:1.0";
  }

  public static StokesParameter[] read (org.omg.CORBA.portable.InputStream istream)
  {
    StokesParameter value[] = null;
    // The element count read here sizes the array, and the loop then reads exactly that many
    // elements; a count of 0 gives an empty array.
    int _len0 = istream.read_long ();
    value = new StokesParameter[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = alma.StokesParameterMod.StokesParameterHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, StokesParameter[] value)
  {
    // The length precedes the elements so read can allocate before it reads them.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      alma.StokesParameterMod.StokesParameterHelper.write (ostream, value[_i0]);
  }

}
