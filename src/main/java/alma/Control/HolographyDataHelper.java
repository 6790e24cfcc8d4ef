/*
 * Moves HolographyData to and from CORBA streams and Any values. read and write move the six
 * doubles and then the boolean in declaration order, and insert and extract reuse that pair.
 * insert first sets the Any's type from the struct type code that type() builds once and caches. A
 * reader and a writer stay compatible only while all three places keep the same member order.
 */
package alma.Control;

public final class HolographyDataHelper
{
  public static void insert (org.omg.CORBA.Any any, HolographyData that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static HolographyData extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  /**
   * Starts null, and the first type() call fills it.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // This check runs on every call, so the struct type code is built only on the first one.
    if (__typeCode == null)
    {
      // TCKind 7 is tk_double, 8 is tk_boolean
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (HolographyDataHelper.id (), "HolographyData", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
              "qq",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
              null),
            new org.omg.CORBA.StructMember (
              "qr",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
              null),
            new org.omg.CORBA.StructMember (
              "qs",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
              null),
            new org.omg.CORBA.StructMember (
              "rr",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
              null),
            new org.omg.CORBA.StructMember (
              "rs",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
              null),
            new org.omg.CORBA.StructMember (
              "ss",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),
              null),
            new org.omg.CORBA.StructMember (
              "flag",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
              null)
          }
        );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/HolographyData:1.0";
  }

  public static HolographyData read (org.omg.CORBA.portable.InputStream istream)
  {
    // A new struct is filled field by field; reading fewer fields, or reading them out of order,
    // would shift every later value.
    HolographyData value = new HolographyData ();
    value.qq = istream.read_double ();
    value.qr = istream.read_double ();
    value.qs = istream.read_double ();
    value.rr = istream.read_double ();
    value.rs = istream.read_double ();
    value.ss = istream.read_double ();
    // The flag comes last, matching its place in write and in the type code.
    value.flag = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, HolographyData value)
  {
    // Needs a non-null value, and sends the doubles before the boolean.
    ostream.write_double (value.qq);
    ostream.write_double (value.qr);
    ostream.write_double (value.qs);
    ostream.write_double (value.rr);
    ostream.write_double (value.rs);
    ostream.write_double (value.ss);
    ostream.write_boolean (value.flag);
  }

}
