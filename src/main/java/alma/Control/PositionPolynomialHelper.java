/*
 * Marshals PositionPolynomial as two Polynomial sequences, az then el, each written by
 * PolynomialHelper as a length and its doubles. insert and extract apply the same read and write
 * to an Any, and type caches a struct type code whose members reuse the Polynomial alias.
 */
package alma.Control;


//
// Contains the coefficients for position functions in elevation
// or azimuth as polynomial functions.
//
// az and el values in Polynomial have no explicit units.
//
public final class PositionPolynomialHelper
{

  public static void insert (org.omg.CORBA.Any a, alma.Control.PositionPolynomial that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  public static alma.Control.PositionPolynomial extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Both members take PolynomialHelper's type code, so the struct describes az and el as the
      // aliased double sequence rather than a bare one.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Control.PositionPolynomialHelper.id (), "PositionPolynomial", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "az",
            alma.Control.PolynomialHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "el",
            alma.Control.PolynomialHelper.type (),
            null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/PositionPolynomial:1.0";
  }

  public static alma.Control.PositionPolynomial read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.Control.PositionPolynomial value = new alma.Control.PositionPolynomial ();
    // Field order is fixed: az's length and values come first, then el's, so az {1, 2} and el {3}
    // encode as 2, 1, 2, 1, 3.
    value.az = alma.Control.PolynomialHelper.read (istream);
    value.el = alma.Control.PolynomialHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Control.PositionPolynomial value)
  {
    alma.Control.PolynomialHelper.write (ostream, value.az);
    alma.Control.PolynomialHelper.write (ostream, value.el);
  }

}
