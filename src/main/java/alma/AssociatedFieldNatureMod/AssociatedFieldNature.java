/*
 * Models a three-value CORBA enumeration as a final class with one shared instance per code, 0 for
 * ON, 1 for OFF and 2 for PHASE_REFERENCE; from_int turns a code into its instance and toString
 * returns the name.
 */
package alma.AssociatedFieldNatureMod;

public final class AssociatedFieldNature implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;

  public static final int _ON = 0;
  public static final alma.AssociatedFieldNatureMod.AssociatedFieldNature ON = new alma.AssociatedFieldNatureMod.AssociatedFieldNature(_ON);
  public static final int _OFF = 1;
  public static final alma.AssociatedFieldNatureMod.AssociatedFieldNature OFF = new alma.AssociatedFieldNatureMod.AssociatedFieldNature(_OFF);
  public static final int _PHASE_REFERENCE = 2;
  public static final alma.AssociatedFieldNatureMod.AssociatedFieldNature PHASE_REFERENCE = new alma.AssociatedFieldNatureMod.AssociatedFieldNature(_PHASE_REFERENCE);

  public int value ()
  {
    return __value;
  }

  /**
   * Codes outside 0 to 2 throw BAD_PARAM, so a caller never gets null back.
   */
  public static alma.AssociatedFieldNatureMod.AssociatedFieldNature from_int (int value)
  {
    switch (value)
    {
    case _ON:
      return ON;
    case _OFF:
      return OFF;
    case _PHASE_REFERENCE:
      return PHASE_REFERENCE;
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  public String toString ()
  {
    switch (__value)
    {
    case _ON:
      return "ON";
    case _OFF:
      return "OFF";
    case _PHASE_REFERENCE:
      return "PHASE_REFERENCE";
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  /**
   * In the shown code only the three constants call this, which keeps one instance per code.
   */
  protected AssociatedFieldNature (int _pValue)
  {
    __value = _pValue;
  }

  Object readResolve() throws java.io.ObjectStreamException
  {
      return from_int(value());
  }
}
