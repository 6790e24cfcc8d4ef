/*
 * Represents a CORBA IDL enumeration of seven window functions as shared final instances, numbered
 * in declaration order from 0 for UNIFORM to 6 for WELCH. Callers compare these instances by
 * reference, so from_int hands back the existing constant for an ordinal and toString names it.
 * readResolve sends deserialized objects through from_int to keep that identity.
 */
package alma.WindowFunctionMod;

import java.io.ObjectStreamException;

public final class WindowFunction implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The constructor replaces the -1 default, and every constant here stores an ordinal from 0 to
   * 6.
   */
  private int value = -1;

  public static final int _UNIFORM = 0;
  public static final alma.WindowFunctionMod.WindowFunction UNIFORM = new alma.WindowFunctionMod.WindowFunction(_UNIFORM);
  public static final int _HANNING = 1;
  public static final alma.WindowFunctionMod.WindowFunction HANNING = new alma.WindowFunctionMod.WindowFunction(_HANNING);
  public static final int _HAMMING = 2;
  public static final alma.WindowFunctionMod.WindowFunction HAMMING = new alma.WindowFunctionMod.WindowFunction(_HAMMING);
  public static final int _BARTLETT = 3;
  public static final alma.WindowFunctionMod.WindowFunction BARTLETT = new alma.WindowFunctionMod.WindowFunction(_BARTLETT);
  public static final int _BLACKMANN = 4;
  public static final alma.WindowFunctionMod.WindowFunction BLACKMANN = new alma.WindowFunctionMod.WindowFunction(_BLACKMANN);
  public static final int _BLACKMANN_HARRIS = 5;
  public static final alma.WindowFunctionMod.WindowFunction BLACKMANN_HARRIS = new alma.WindowFunctionMod.WindowFunction(_BLACKMANN_HARRIS);
  public static final int _WELCH = 6;
  public static final alma.WindowFunctionMod.WindowFunction WELCH = new alma.WindowFunctionMod.WindowFunction(_WELCH);

  public int value ()
  {
    return value;
  }

  /**
   * Maps a wire ordinal to its constant; for example, 4 gives BLACKMANN and 5 gives
   * BLACKMANN_HARRIS, and values outside 0 to 6 throw BAD_PARAM.
   */
  public static alma.WindowFunctionMod.WindowFunction from_int (int value)
  {
    switch (value)
    {
      case _UNIFORM:
        return UNIFORM;
      case _HANNING:
        return HANNING;
      case _HAMMING:
        return HAMMING;
      case _BARTLETT:
        return BARTLETT;
      case _BLACKMANN:
        return BLACKMANN;
      case _BLACKMANN_HARRIS:
        return BLACKMANN_HARRIS;
      case _WELCH:
        return WELCH;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  @Override
  public String toString ()
  {
    switch (value)
    {
      case _UNIFORM:
        return "UNIFORM";
      case _HANNING:
        return "HANNING";
      case _HAMMING:
        return "HAMMING";
      case _BARTLETT:
        return "BARTLETT";
      case _BLACKMANN:
        return "BLACKMANN";
      case _BLACKMANN_HARRIS:
        return "BLACKMANN_HARRIS";
      case _WELCH:
        return "WELCH";
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  /**
   * The constructor is protected, but the class is final, so the seven static fields are the only
   * instances once readResolve has replaced deserialized copies.
   */
  protected WindowFunction (int value)
  {
    this.value = value;
  }

  // Deserialization maps back onto the shared constants.
  Object readResolve () throws ObjectStreamException
  {
    return from_int (value ());
  }
} // class WindowFunction
