/*
 * Holds one CorrelatorCalibration in a public mutable field, so it can be passed as an out or
 * inout CORBA argument. Reading, writing and type lookup all go through
 * CorrelatorCalibrationHelper. The field starts null unless a value is given, and _write fails on
 * null.
 */
package alma.CorrelatorCalibrationMod;

public final class CorrelatorCalibrationHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.CorrelatorCalibrationMod.CorrelatorCalibration value = null;

  public CorrelatorCalibrationHolder ()
  {
  }

  public CorrelatorCalibrationHolder (alma.CorrelatorCalibrationMod.CorrelatorCalibration initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.CorrelatorCalibrationMod.CorrelatorCalibrationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.CorrelatorCalibrationMod.CorrelatorCalibrationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.CorrelatorCalibrationMod.CorrelatorCalibrationHelper.type ();
  }

}
