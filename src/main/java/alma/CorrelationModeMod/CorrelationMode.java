/*
 * Models the three correlation modes (cross, auto, or both) as shared instances with codes 0 to 2.
 * from_int and toString convert between code, instance and name, and throw BAD_PARAM outside that
 * range. readResolve keeps deserialized values identical to the constants.
 */
package alma.CorrelationModeMod;

public final class CorrelationMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;

  public static final int _CROSS_ONLY = 0;
  public static final alma.CorrelationModeMod.CorrelationMode CROSS_ONLY = new alma.CorrelationModeMod.CorrelationMode(_CROSS_ONLY);
  public static final int _AUTO_ONLY = 1;
  public static final alma.CorrelationModeMod.CorrelationMode AUTO_ONLY = new alma.CorrelationModeMod.CorrelationMode(_AUTO_ONLY);
  public static final int _CROSS_AND_AUTO = 2;
  public static final alma.CorrelationModeMod.CorrelationMode CROSS_AND_AUTO = new alma.CorrelationModeMod.CorrelationMode(_CROSS_AND_AUTO);

  public int value ()
  {
    return __value;
  }

  /**
   * Returns the shared constant. For example, from_int(1) gives AUTO_ONLY, while 3 or -1 throw
   * BAD_PARAM.
   */
  public static alma.CorrelationModeMod.CorrelationMode from_int (int value)
  {
  switch (value)
  {
  case _CROSS_ONLY:
    return CROSS_ONLY;
  case _AUTO_ONLY:
    return AUTO_ONLY;
  case _CROSS_AND_AUTO:
    return CROSS_AND_AUTO;
  default:
    throw new org.omg.CORBA.BAD_PARAM ();
  }
  }

  public String toString ()
  {
  switch (__value)
  {
  case _CROSS_ONLY:
    return "CROSS_ONLY";
  case _AUTO_ONLY:
    return "AUTO_ONLY";
  case _CROSS_AND_AUTO:
    return "CROSS_AND_AUTO";
  default:
    throw new org.omg.CORBA.BAD_PARAM ();
  }
  }

  protected CorrelationMode (int value)
  {
    __value = value;
  }
  /**
   * Swaps the object built by deserialization for the shared constant, so == checks against
   * CROSS_ONLY and the others still hold.
   */
  Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class CorrelationMode
