/*
 * Moves EquatorialDirection to and from CORBA streams and Any values. read and write handle the
 * two doubles in one fixed order, ra then dec, and insert and extract reuse them. Before writing,
 * insert tags the Any with the type code that type() builds once and caches.
 */
package alma.Control;

public final class EquatorialDirectionHelper
{
  public static void insert (org.omg.CORBA.Any any, EquatorialDirection that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static EquatorialDirection extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  /**
   * Null until the first type() call fills it; later calls return the cached code.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // TCKind 7 is tk_double
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (EquatorialDirectionHelper.id (), "EquatorialDirection", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
              "ra",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
              null),
            new org.omg.CORBA.StructMember (
              "dec",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
              null)
          }
        );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/EquatorialDirection:1.0";
  }

  public static EquatorialDirection read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields must be read in the same order write sends them, because the stream carries no field
    // names.
    EquatorialDirection value = new EquatorialDirection ();
    value.ra = istream.read_double ();
    value.dec = istream.read_double ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, EquatorialDirection value)
  {
    ostream.write_double (value.ra);
    ostream.write_double (value.dec);
  }

}
