/*
 * Streamable holder for a Polynomial double array, used for CORBA out and inout parameters; _read,
 * _write and _type all delegate to PolynomialHelper, so the holder adds no encoding of its own.
 */
package alma.Control;


//
// Polynomial
//

public final class PolynomialHolder implements org.omg.CORBA.portable.Streamable
{
  public double value[] = null;

  public PolynomialHolder ()
  {
  }

  public PolynomialHolder (double[] initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.PolynomialHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.Control.PolynomialHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.Control.PolynomialHelper.write (o, value);
  }

}
