/*
 * An IDL struct that holds a direction as two doubles, ra and dec, both zero by default.
 */
package alma.Control;

public final class EquatorialDirection implements org.omg.CORBA.portable.IDLEntity
{
  public double ra = (double)0;
  public double dec = (double)0;

  public EquatorialDirection ()
  {
  } // ctor

  public EquatorialDirection (double _ra, double _dec)
  {
    ra = _ra;
    dec = _dec;
  } // ctor

} // class EquatorialDirection
