package alma.Control;

//
// Contains the coefficients for position functions in elevation
// or azimuth as polynomial functions.
//
// az and el values in Polynomial have no explicit units.
//
public final class PositionPolynomial implements org.omg.CORBA.portable.IDLEntity
{
  public double az[] = null;
  public double el[] = null;

  public PositionPolynomial ()
  {
  } // ctor

  /**
   * az and el are independent arrays, each sent with its own length, so they may differ in size.
   */
  public PositionPolynomial (double[] _az, double[] _el)
  {
    az = _az;
    el = _el;
  } // ctor

} // class PositionPolynomial
