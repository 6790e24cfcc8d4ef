/*
 * Models the three correlator quantization settings as shared instances with codes 0 to 2.
 * from_int and toString map a code to its instance or name, and throw BAD_PARAM for any other
 * code. readResolve swaps a deserialized object for its matching constant, so == comparisons stay
 * valid.
 */
package alma.CorrelationBitMod;

/** 
   * The correlator number of bits for quantization
   */
public final class CorrelationBit implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;

  public static final int _BITS_2x2 = 0;
  public static final alma.CorrelationBitMod.CorrelationBit BITS_2x2 = new alma.CorrelationBitMod.CorrelationBit(_BITS_2x2);
  public static final int _BITS_3x3 = 1;
  public static final alma.CorrelationBitMod.CorrelationBit BITS_3x3 = new alma.CorrelationBitMod.CorrelationBit(_BITS_3x3);
  public static final int _BITS_4x4 = 2;
  public static final alma.CorrelationBitMod.CorrelationBit BITS_4x4 = new alma.CorrelationBitMod.CorrelationBit(_BITS_4x4);

  public int value ()
  {
    return __value;
  }

  /**
   * For example, from_int(2) gives BITS_4x4 and from_int(3) throws BAD_PARAM;
   * CorrelationBitHelper.read reaches this same check.
   */
  public static alma.CorrelationBitMod.CorrelationBit from_int (int value)
  {
  switch (value)
  {
  case _BITS_2x2:
    return BITS_2x2;
  case _BITS_3x3:
    return BITS_3x3;
  case _BITS_4x4:
    return BITS_4x4;
  default:
    throw new org.omg.CORBA.BAD_PARAM ();
  }
  }

  public String toString ()
  {
  switch (__value)
  {
  case _BITS_2x2:
    return "BITS_2x2";
  case _BITS_3x3:
    return "BITS_3x3";
  case _BITS_4x4:
    return "BITS_4x4";
  default:
    throw new org.omg.CORBA.BAD_PARAM ();
  }
  }

  protected CorrelationBit (int value)
  {
    __value = value;
  }
  /**
   * Replaces the fresh object built by deserialization with the shared constant for its code.
   */
  Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class CorrelationBit
