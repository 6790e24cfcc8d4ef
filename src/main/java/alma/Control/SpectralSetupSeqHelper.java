/*
 * Marshals a SpectralSetup array as a 32-bit count followed by that many structs, each written or
 * read by SpectralSetupHelper. type caches an alias TypeCode named SpectralSetupSeq over an
 * unbounded sequence of the struct type.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;

public final class SpectralSetupSeqHelper
{
  public static void insert (Any any, SpectralSetup[] that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static SpectralSetup[] extract (Any any)
  {
    return read (any.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (alma.Control.SpectralSetupSeqHelper.id (), "SpectralSetupSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.Control.SpectralSetupHelper.type ()));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/SpectralSetupSeq:1.0";
  }

  public static SpectralSetup[] read (org.omg.CORBA.portable.InputStream istream)
  {
    SpectralSetup value[] = null;
    // The count from the stream sizes the array; a count of 0 gives an empty array, not null.
    int _len0 = istream.read_long ();
    value = new SpectralSetup[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = alma.Control.SpectralSetupHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SpectralSetup[] value)
  {
    // Writing the length first lets read allocate the array before reading elements; two setups
    // become the count 2 followed by two structs.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      alma.Control.SpectralSetupHelper.write (ostream, value[_i0]);
  }

}
