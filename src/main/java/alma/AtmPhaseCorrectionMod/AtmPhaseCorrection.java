/*
 * Models a two-value CORBA enumeration, code 0 for AP_UNCORRECTED and 1 for AP_CORRECTED, as a
 * final class with one shared instance per code, with from_int and toString mapping codes to
 * instances and names.
 */
package alma.AtmPhaseCorrectionMod;

public final class AtmPhaseCorrection implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;

  public static final int _AP_UNCORRECTED = 0;
  public static final alma.AtmPhaseCorrectionMod.AtmPhaseCorrection AP_UNCORRECTED = new alma.AtmPhaseCorrectionMod.AtmPhaseCorrection(_AP_UNCORRECTED);
  public static final int _AP_CORRECTED = 1;
  public static final alma.AtmPhaseCorrectionMod.AtmPhaseCorrection AP_CORRECTED = new alma.AtmPhaseCorrectionMod.AtmPhaseCorrection(_AP_CORRECTED);

  public int value ()
  {
    return __value;
  }

  public static alma.AtmPhaseCorrectionMod.AtmPhaseCorrection from_int (int value)
  {
    switch (value)
    {
    case _AP_UNCORRECTED:
      return AP_UNCORRECTED;
    case _AP_CORRECTED:
      return AP_CORRECTED;
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  /**
   * Throws BAD_PARAM if the stored code is neither 0 nor 1.
   */
  public String toString ()
  {
    switch (__value)
    {
    case _AP_UNCORRECTED:
      return "AP_UNCORRECTED";
    case _AP_CORRECTED:
      return "AP_CORRECTED";
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected AtmPhaseCorrection (int _pValue)
  {
    __value = _pValue;
  }

  /**
   * Resolves a deserialized copy back to the shared constant so identity checks keep working.
   */
  Object readResolve() throws java.io.ObjectStreamException
  {
      return from_int(value());
  }
}
