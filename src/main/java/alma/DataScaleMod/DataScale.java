/*
 * Models a closed set of four scale codes, 0 to 3, as shared instances that each hold their int
 * code. from_int maps a code back to its instance, toString gives the constant's name, and
 * readResolve keeps deserialized copies identical to those instances; any other code raises
 * BAD_PARAM.
 */
package alma.DataScaleMod;

public final class DataScale implements org.omg.CORBA.portable.IDLEntity
{
  private        int value = -1;

  public static final int _K = 0;
  public static final alma.DataScaleMod.DataScale K = new alma.DataScaleMod.DataScale(_K);
  public static final int _JY = 1;
  public static final alma.DataScaleMod.DataScale JY = new alma.DataScaleMod.DataScale(_JY);
  public static final int _CORRELATION = 2;
  public static final alma.DataScaleMod.DataScale CORRELATION = new alma.DataScaleMod.DataScale(_CORRELATION);
  public static final int _CORRELATION_COEFFICIENT = 3;
  public static final alma.DataScaleMod.DataScale CORRELATION_COEFFICIENT = new alma.DataScaleMod.DataScale(_CORRELATION_COEFFICIENT);

  public int value ()
  {
    return value;
  }

  /**
   * Returns the shared instance rather than a new one, so callers may compare with ==; for example
   * 2 gives CORRELATION, and 4 throws BAD_PARAM.
   */
  public static alma.DataScaleMod.DataScale from_int (int value)
  {
    switch (value)
    {
    case _K:
      return K;
    case _JY:
      return JY;
    case _CORRELATION:
      return CORRELATION;
    case _CORRELATION_COEFFICIENT:
      return CORRELATION_COEFFICIENT;
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  public java.lang.String toString ()
  {
    switch (value)
    {
    case _K:
      return "K";
    case _JY:
      return "JY";
    case _CORRELATION:
      return "CORRELATION";
    case _CORRELATION_COEFFICIENT:
      return "CORRELATION_COEFFICIENT";
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected DataScale (int value)
  {
    this.value = value;
  }

/**
 * Java deserialization calls this to swap the copy it read for the matching constant.
 */
java.lang.Object readResolve() throws java.io.ObjectStreamException
{
    return from_int(value());
}

} // class DataScale
