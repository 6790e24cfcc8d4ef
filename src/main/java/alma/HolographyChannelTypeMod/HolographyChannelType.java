/*
 * Represents six holography channel types as shared instances holding the codes 0 through 5 used
 * over CORBA. from_int maps a code to its instance, toString gives its name, and readResolve keeps
 * deserialized copies identical to the shared instances.
 */
package alma.HolographyChannelTypeMod;

/**
 * Enumeration HolographyChannelType
 */
public final class HolographyChannelType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;

  public static final int _Q2 = 0;
  public static final HolographyChannelType Q2 = new HolographyChannelType(_Q2);
  public static final int _QR = 1;
  public static final HolographyChannelType QR = new HolographyChannelType(_QR);
  public static final int _QS = 2;
  public static final HolographyChannelType QS = new HolographyChannelType(_QS);
  public static final int _R2 = 3;
  public static final HolographyChannelType R2 = new HolographyChannelType(_R2);
  public static final int _RS = 4;
  public static final HolographyChannelType RS = new HolographyChannelType(_RS);
  public static final int _S2 = 5;
  public static final HolographyChannelType S2 = new HolographyChannelType(_S2);

  public int value ()
  {
    return __value;
  }

  /**
   * Each code returns its instance; for example, 0 gives Q2 and 4 gives RS. Any code outside 0 to
   * 5 throws BAD_PARAM.
   */
  public static HolographyChannelType from_int (int value)
  {
    switch (value)
      {
      case _Q2:
	return Q2;
      case _QR:
	return QR;
      case _QS:
	return QS;
      case _R2:
	return R2;
      case _RS:
	return RS;
      case _S2:
	return S2;
      default:
	throw new org.omg.CORBA.BAD_PARAM ();
      }
  }

  /**
   * Returns the same name as the TypeCode member at this code's position; for example, code 3
   * gives R2.
   */
  public String toString ()
  {
    switch (__value) 
      {
      case _Q2:
	return "Q2";
      case _QR:
	return "QR";
      case _QS:
	return "QS";
      case _R2:
	return "R2";
      case _RS:
	return "RS";
      case _S2:
	return "S2";
      default:
	throw new org.omg.CORBA.BAD_PARAM ();
      }
  }

  protected HolographyChannelType (int value)
  {
    __value = value;
  }

  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
}
