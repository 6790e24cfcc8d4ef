/*
 * Models a three-value CORBA enumeration as a final class with one shared instance per value: each
 * int code 0, 1 or 2 has a constant, from_int maps a code back to that constant, and toString
 * gives its name.
 */
package alma.AntennaTypeMod;

public final class AntennaType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;

  public static final int _GROUND_BASED = 0;
  public static final alma.AntennaTypeMod.AntennaType GROUND_BASED = new alma.AntennaTypeMod.AntennaType(_GROUND_BASED);
  public static final int _SPACE_BASED = 1;
  public static final alma.AntennaTypeMod.AntennaType SPACE_BASED = new alma.AntennaTypeMod.AntennaType(_SPACE_BASED);
  public static final int _TRACKING_STN = 2;
  public static final alma.AntennaTypeMod.AntennaType TRACKING_STN = new alma.AntennaTypeMod.AntennaType(_TRACKING_STN);

  public int value ()
  {
    return __value;
  }

  /**
   * Any code outside 0 to 2, for example 3 or -1, throws BAD_PARAM instead of returning null.
   */
  public static alma.AntennaTypeMod.AntennaType from_int (int value)
  {
    switch (value)
    {
    case _GROUND_BASED:
      return GROUND_BASED;
    case _SPACE_BASED:
      return SPACE_BASED;
    case _TRACKING_STN:
      return TRACKING_STN;
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  public String toString ()
  {
    switch (__value)
    {
    case _GROUND_BASED:
      return "GROUND_BASED";
    case _SPACE_BASED:
      return "SPACE_BASED";
    case _TRACKING_STN:
      return "TRACKING_STN";
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected AntennaType (int _pValue)
  {
    __value = _pValue;
  }

  /**
   * Swaps a deserialized copy for the shared constant, so comparisons with == keep working after
   * Java serialization.
   */
  Object readResolve() throws java.io.ObjectStreamException
  {
      return from_int(value());
  }
}
