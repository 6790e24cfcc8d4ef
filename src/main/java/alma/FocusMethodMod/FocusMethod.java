/*
 * Represents two focus methods as shared instances holding the codes 0 and 1 used over CORBA;
 * from_int and readResolve map codes back to these instances, so comparison with == holds after
 * transfer or deserialization.
 */
package alma.FocusMethodMod;

/**
 * Enumeration FocusMethod
 */
public final class FocusMethod implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;

  public static final int _THREE_POINT = 0;
  public static final FocusMethod THREE_POINT = new FocusMethod(_THREE_POINT);
  public static final int _FIVE_POINT = 1;
  public static final FocusMethod FIVE_POINT = new FocusMethod(_FIVE_POINT);

  public int value ()
  {
    return __value;
  }

  /**
   * For example, 1 returns FIVE_POINT; any code other than 0 or 1 throws BAD_PARAM.
   */
  public static FocusMethod from_int (int value)
  {
    switch (value)
      {
      case _THREE_POINT:
	return THREE_POINT;
      case _FIVE_POINT:
	return FIVE_POINT;
      default:
	throw new org.omg.CORBA.BAD_PARAM ();
      }
  }

  public String toString ()
  {
    switch (__value) 
      {
      case _THREE_POINT:
	return "THREE_POINT";
      case _FIVE_POINT:
	return "FIVE_POINT";
      default:
	throw new org.omg.CORBA.BAD_PARAM ();
      }
  }

  protected FocusMethod (int value)
  {
    __value = value;
  }

  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
}
