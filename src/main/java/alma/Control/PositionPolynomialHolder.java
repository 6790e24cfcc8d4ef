package alma.Control;


//
// Contains the coefficients for position functions in elevation
// or azimuth as polynomial functions.
//
// az and el values in Polynomial have no explicit units.
//
public final class PositionPolynomialHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set or read. _write passes it straight to the helper, which reads both of its
   * fields.
   */
  public alma.Control.PositionPolynomial value = null;

  public PositionPolynomialHolder ()
  {
  }

  public PositionPolynomialHolder (alma.Control.PositionPolynomial initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.PositionPolynomialHelper.type ();
  }

  /**
   * Replaces value with a newly read struct, so references to the previous PositionPolynomial keep
   * their old data.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.Control.PositionPolynomialHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.Control.PositionPolynomialHelper.write (o, value);
  }

}
