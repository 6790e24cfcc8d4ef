/*
 * Represents three flux calibration methods as shared instances holding the codes 0, 1 and 2 that
 * are sent over CORBA. from_int maps a received code back to its instance, and readResolve does
 * the same after Java deserialization, so comparison with == stays valid.
 */
package alma.FluxCalibrationMethodMod;

/**
 * Enumeration FluxCalibrationMethod
 */
public final class FluxCalibrationMethod implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;

  public static final int _ABSOLUTE = 0;
  public static final FluxCalibrationMethod ABSOLUTE = new FluxCalibrationMethod(_ABSOLUTE);
  public static final int _RELATIVE = 1;
  public static final FluxCalibrationMethod RELATIVE = new FluxCalibrationMethod(_RELATIVE);
  public static final int _EFFICIENCY = 2;
  public static final FluxCalibrationMethod EFFICIENCY = new FluxCalibrationMethod(_EFFICIENCY);

  public int value ()
  {
    return __value;
  }

  /**
   * For example, 2 returns EFFICIENCY; any code other than 0, 1 or 2 throws BAD_PARAM.
   */
  public static FluxCalibrationMethod from_int (int value)
  {
    switch (value)
      {
      case _ABSOLUTE:
	return ABSOLUTE;
      case _RELATIVE:
	return RELATIVE;
      case _EFFICIENCY:
	return EFFICIENCY;
      default:
	throw new org.omg.CORBA.BAD_PARAM ();
      }
  }

  public String toString ()
  {
    switch (__value) 
      {
      case _ABSOLUTE:
	return "ABSOLUTE";
      case _RELATIVE:
	return "RELATIVE";
      case _EFFICIENCY:
	return "EFFICIENCY";
      default:
	throw new org.omg.CORBA.BAD_PARAM ();
      }
  }

  protected FluxCalibrationMethod (int value)
  {
    __value = value;
  }

  /**
   * Swaps a deserialized copy for the shared instance with the same code.
   */
  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
}
