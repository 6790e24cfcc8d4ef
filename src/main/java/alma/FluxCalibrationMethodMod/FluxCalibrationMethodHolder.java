/*
 * Carries a FluxCalibrationMethod through CORBA out and inout parameters, reading and writing it
 * through FluxCalibrationMethodHelper so the same long code format is used.
 */
package alma.FluxCalibrationMethodMod;

/**
 * Holder class for : FluxCalibrationMethod
 */
public final class FluxCalibrationMethodHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.FluxCalibrationMethodMod.FluxCalibrationMethod value;

  public FluxCalibrationMethodHolder ()
  {
  }

  public FluxCalibrationMethodHolder (final alma.FluxCalibrationMethodMod.FluxCalibrationMethod initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.FluxCalibrationMethodMod.FluxCalibrationMethodHelper.type ();
  }

  /**
   * Replaces value with the instance decoded from the stream; an unknown code throws BAD_PARAM and
   * leaves value unchanged.
   */
  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    value = alma.FluxCalibrationMethodMod.FluxCalibrationMethodHelper.read (in);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    alma.FluxCalibrationMethodMod.FluxCalibrationMethodHelper.write (out, value);
  }
}
