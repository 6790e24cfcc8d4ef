/*
 * Models the calibration set kinds as eight shared instances, each wrapping an int code from 0 to
 * 7. from_int turns a code back into its instance, and toString turns an instance into its name.
 * Both throw org.omg.CORBA.BAD_PARAM for any code outside that range. Objects restored by Java
 * serialization are swapped for the same shared instance through readResolve, so values from the
 * stream and the constants compare equal with ==. CalibrationSetHelper carries the int code over
 * CORBA streams.
 */
package alma.CalibrationSetMod;

/** 
   * The list of calibration set types.
   * AMPLI_CURVE is the ampli curve fitting calibration set.
   * POINTING_MODEL is the pointing model calibration set.
   * PHASE_CURVE is the phase curve calibration set.
   * ANTENNA_POSITIONS is the antenna positions calibration set.
   */
public final class CalibrationSet implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The int code of this instance, and the only state it has; from_int and toString both switch on
   * it.
   */
  private        int __value;

  /**
   * Codes run from 0 to 7 with no gaps. To add a kind, add a new int and instance pair, a case in
   * both switches, and a name at the same position in the helper's type code list.
   */
  public static final int _NONE = 0;
  public static final alma.CalibrationSetMod.CalibrationSet NONE = new alma.CalibrationSetMod.CalibrationSet(_NONE);
  public static final int _AMPLI_CURVE = 1;
  public static final alma.CalibrationSetMod.CalibrationSet AMPLI_CURVE = new alma.CalibrationSetMod.CalibrationSet(_AMPLI_CURVE);
  public static final int _ANTENNA_POSITIONS = 2;
  public static final alma.CalibrationSetMod.CalibrationSet ANTENNA_POSITIONS = new alma.CalibrationSetMod.CalibrationSet(_ANTENNA_POSITIONS);
  public static final int _PHASE_CURVE = 3;
  public static final alma.CalibrationSetMod.CalibrationSet PHASE_CURVE = new alma.CalibrationSetMod.CalibrationSet(_PHASE_CURVE);
  public static final int _POINTING_MODEL = 4;
  public static final alma.CalibrationSetMod.CalibrationSet POINTING_MODEL = new alma.CalibrationSetMod.CalibrationSet(_POINTING_MODEL);
  public static final int _ACCUMULATE = 5;
  public static final alma.CalibrationSetMod.CalibrationSet ACCUMULATE = new alma.CalibrationSetMod.CalibrationSet(_ACCUMULATE);
  public static final int _TEST = 6;
  public static final alma.CalibrationSetMod.CalibrationSet TEST = new alma.CalibrationSetMod.CalibrationSet(_TEST);
  public static final int _UNSPECIFIED = 7;
  public static final alma.CalibrationSetMod.CalibrationSet UNSPECIFIED = new alma.CalibrationSetMod.CalibrationSet(_UNSPECIFIED);

  public int value ()
  {
    return __value;
  }

  /**
   * Returns the shared constant for a code. For example, from_int(3) gives PHASE_CURVE, while 8 or
   * -1 throw BAD_PARAM; a bad value read from a stream fails this way.
   */
  public static alma.CalibrationSetMod.CalibrationSet from_int (int value)
  {
  switch (value)
  {
  case _NONE:
    return NONE;
  case _AMPLI_CURVE:
    return AMPLI_CURVE;
  case _ANTENNA_POSITIONS:
    return ANTENNA_POSITIONS;
  case _PHASE_CURVE:
    return PHASE_CURVE;
  case _POINTING_MODEL:
    return POINTING_MODEL;
  case _ACCUMULATE:
    return ACCUMULATE;
  case _TEST:
    return TEST;
  case _UNSPECIFIED:
    return UNSPECIFIED;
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
  case _AMPLI_CURVE:
    return "AMPLI_CURVE";
  case _ANTENNA_POSITIONS:
    return "ANTENNA_POSITIONS";
  case _PHASE_CURVE:
    return "PHASE_CURVE";
  case _POINTING_MODEL:
    return "POINTING_MODEL";
  case _ACCUMULATE:
    return "ACCUMULATE";
  case _TEST:
    return "TEST";
  case _UNSPECIFIED:
    return "UNSPECIFIED";
  default:
    throw new org.omg.CORBA.BAD_PARAM ();
  }
  }

  protected CalibrationSet (int value)
  {
    __value = value;
  }
  /**
   * Deserialization builds a fresh object. Returning the constant for its code keeps one instance
   * per code and keeps == comparisons working.
   */
  Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class CalibrationSet
