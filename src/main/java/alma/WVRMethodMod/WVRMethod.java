/*
 * Represents a CORBA IDL enumeration with two shared instances, ATM_MODEL and EMPIRICAL, each
 * holding its integer ordinal. from_int turns an ordinal back into one of these instances and
 * toString gives its name. readResolve routes Java deserialization through from_int, so comparing
 * by reference with the constants keeps working.
 */
package alma.WVRMethodMod;

import java.io.ObjectStreamException;

public final class WVRMethod implements org.omg.CORBA.portable.IDLEntity
{
  private int value = -1;

  public static final int _ATM_MODEL = 0;
  public static final alma.WVRMethodMod.WVRMethod ATM_MODEL = new alma.WVRMethodMod.WVRMethod(_ATM_MODEL);
  public static final int _EMPIRICAL = 1;
  public static final alma.WVRMethodMod.WVRMethod EMPIRICAL = new alma.WVRMethodMod.WVRMethod(_EMPIRICAL);

  public int value ()
  {
    return value;
  }

  public static alma.WVRMethodMod.WVRMethod from_int (int value)
  {
    switch (value)
    {
      case _ATM_MODEL:
        return ATM_MODEL;
      case _EMPIRICAL:
        return EMPIRICAL;
      default:
        // Any ordinal other than 0 or 1, for example 2 read from a stream, raises BAD_PARAM
        // instead of producing a new instance.
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  @Override
  public String toString ()
  {
    switch (value)
    {
      case _ATM_MODEL:
        return "ATM_MODEL";
      case _EMPIRICAL:
        return "EMPIRICAL";
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected WVRMethod (int value)
  {
    this.value = value;
  }

  // Deserialization maps back onto the shared constants.
  Object readResolve () throws ObjectStreamException
  {
    return from_int (value ());
  }
} // class WVRMethod
