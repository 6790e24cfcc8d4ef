/*
 * Marshals the Polynomial sequence of doubles. write emits a length followed by the raw doubles,
 * read reverses that into a new array, and insert and extract run the same pair through an Any's
 * streams; type builds the alias type code once and caches it.
 */
package alma.Control;


//
// Polynomial
//

public final class PolynomialHelper
{

  public static void insert (org.omg.CORBA.Any a, double[] that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static double[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (alma.Control.PolynomialHelper.id (), "Polynomial", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7))));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/Polynomial:1.0";
  }

  public static double[] read (org.omg.CORBA.portable.InputStream istream)
  {
    double value[] = null;
    // The length prefix sizes the array before the bulk read, so a prefix of 3 yields a new
    // double[3] filled by the next three doubles on the stream.
    int _len0 = istream.read_long ();
    value = new double[_len0];
    istream.read_double_array (value, 0, value.length);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, double[] value)
  {
    ostream.write_long (value.length);
    ostream.write_double_array (value, 0, value.length);
  }

}
