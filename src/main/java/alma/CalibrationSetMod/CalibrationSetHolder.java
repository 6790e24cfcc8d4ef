/*
 * Holds one CalibrationSet in a mutable field so it can serve as an out or inout CORBA argument;
 * all stream and type work goes through CalibrationSetHelper. The no-argument constructor leaves
 * value null, and _write then fails on the null.
 */
package alma.CalibrationSetMod;

public final class CalibrationSetHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.CalibrationSetMod.CalibrationSet value = null;

  public CalibrationSetHolder ()
  {
  }

  public CalibrationSetHolder (alma.CalibrationSetMod.CalibrationSet initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.CalibrationSetMod.CalibrationSetHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.CalibrationSetMod.CalibrationSetHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.CalibrationSetMod.CalibrationSetHelper.type ();
  }

}
