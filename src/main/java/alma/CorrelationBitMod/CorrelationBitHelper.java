/*
 * Writes and reads CorrelationBit values on CORBA streams as one long holding the code, and wraps
 * them in Any values tagged with an enum TypeCode. Reading an unknown code throws BAD_PARAM
 * through from_int.
 */
package alma.CorrelationBitMod;

public final class CorrelationBitHelper
{
  public static void insert (org.omg.CORBA.Any a, alma.CorrelationBitMod.CorrelationBit that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.CorrelationBitMod.CorrelationBit extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Created on the first type() call and cached. The three names must stay in code order 0 to 2
   * for the TypeCode to match the values written.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.CorrelationBitMod.CorrelationBitHelper.id (), "CorrelationBit", new String[] { "BITS_2x2", "BITS_3x3", "BITS_4x4"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/CorrelationBitMod/CorrelationBit:1.0";
  }

  public static alma.CorrelationBitMod.CorrelationBit read (org.omg.CORBA.portable.InputStream istream)
  {
    return alma.CorrelationBitMod.CorrelationBit.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.CorrelationBitMod.CorrelationBit value)
  {
    ostream.write_long (value.value ());
  }

}
