/*
 * Models the correlator calibration choice as three shared instances: none, calibration, or real
 * observation, with codes 0 to 2. from_int maps a code to its instance and toString maps an
 * instance to its name; both throw BAD_PARAM for any other code. readResolve returns the constant
 * for a deserialized object's code, so identity checks still work.
 */
package alma.CorrelatorCalibrationMod;

/** 
   * The correlator calibration or real observation mode
   */
public final class CorrelatorCalibration implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;

  public static final int _NONE = 0;
  public static final alma.CorrelatorCalibrationMod.CorrelatorCalibration NONE = new alma.CorrelatorCalibrationMod.CorrelatorCalibration(_NONE);
  public static final int _CORRELATOR_CALIBRATION = 1;
  public static final alma.CorrelatorCalibrationMod.CorrelatorCalibration CORRELATOR_CALIBRATION = new alma.CorrelatorCalibrationMod.CorrelatorCalibration(_CORRELATOR_CALIBRATION);
  public static final int _REAL_OBSERVATION = 2;
  public static final alma.CorrelatorCalibrationMod.CorrelatorCalibration REAL_OBSERVATION = new alma.CorrelatorCalibrationMod.CorrelatorCalibration(_REAL_OBSERVATION);

  public int value ()
  {
    return __value;
  }

  /**
   * For example, from_int(2) gives REAL_OBSERVATION and from_int(5) throws BAD_PARAM.
   * CorrelatorCalibrationHelper.read depends on this to reject bad codes.
   */
  public static alma.CorrelatorCalibrationMod.CorrelatorCalibration from_int (int value)
  {
  switch (value)
  {
  case _NONE:
    return NONE;
  case _CORRELATOR_CALIBRATION:
    return CORRELATOR_CALIBRATION;
  case _REAL_OBSERVATION:
    return REAL_OBSERVATION;
  default:
    throw new org.omg.CORBA.BAD_PARAM ();
  }
  }

  public String toString ()
  {
  switch (__value)
  {
  case _NONE:
    return "NONE";
  case _CORRELATOR_CALIBRATION:
    return "CORRELATOR_CALIBRATION";
  case _REAL_OBSERVATION:
    return "REAL_OBSERVATION";
  default:
    throw new org.omg.CORBA.BAD_PARAM ();
  }
  }

  protected CorrelatorCalibration (int value)
  {
    __value = value;
  }
  /**
   * Deserialization creates a new object; returning the shared constant for its code keeps exactly
   * one instance per code.
   */
  Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class CorrelatorCalibration
