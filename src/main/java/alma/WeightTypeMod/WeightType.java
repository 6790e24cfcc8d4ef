/*
 * Represents a CORBA IDL enumeration with three shared instances, K, JY and COUNT_WEIGHT, holding
 * ordinals 0, 1 and 2. from_int maps an ordinal back to its constant and toString returns the
 * member name. readResolve makes deserialized copies collapse onto those constants, so reference
 * equality stays valid.
 */
package alma.WeightTypeMod;

import java.io.ObjectStreamException;

public final class WeightType implements org.omg.CORBA.portable.IDLEntity
{
  private int value = -1;

  public static final int _K = 0;
  public static final alma.WeightTypeMod.WeightType K = new alma.WeightTypeMod.WeightType(_K);
  public static final int _JY = 1;
  public static final alma.WeightTypeMod.WeightType JY = new alma.WeightTypeMod.WeightType(_JY);
  public static final int _COUNT_WEIGHT = 2;
  public static final alma.WeightTypeMod.WeightType COUNT_WEIGHT = new alma.WeightTypeMod.WeightType(_COUNT_WEIGHT);

  /**
   * Returns the ordinal that WeightTypeHelper writes to the wire, for example 1 for JY.
   */
  public int value ()
  {
    return value;
  }

  public static alma.WeightTypeMod.WeightType from_int (int value)
  {
    switch (value)
    {
      case _K:
        return K;
      case _JY:
        return JY;
      case _COUNT_WEIGHT:
        return COUNT_WEIGHT;
      default:
        // An ordinal outside 0 to 2, such as 3 or -1, throws BAD_PARAM.
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  @Override
  public String toString ()
  {
    switch (value)
    {
      case _K:
        return "K";
      case _JY:
        return "JY";
      case _COUNT_WEIGHT:
        return "COUNT_WEIGHT";
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected WeightType (int value)
  {
    this.value = value;
  }

  // Deserialization maps back onto the shared constants.
  Object readResolve () throws ObjectStreamException
  {
    return from_int (value ());
  }
} // class WeightType
