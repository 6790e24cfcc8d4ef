/*
 * Represents four detector band codes, 0 to 3, as fixed shared instances that each carry their int
 * code. from_int turns a received code into its instance, toString returns the constant's name,
 * and readResolve sends deserialized objects back through from_int so each code keeps a single
 * instance. Codes outside 0 to 3 throw BAD_PARAM.
 */
package alma.DetectorBandTypeMod;

public final class DetectorBandType implements org.omg.CORBA.portable.IDLEntity
{
  private        int value = -1;

  public static final int _BASEBAND = 0;
  public static final alma.DetectorBandTypeMod.DetectorBandType BASEBAND = new alma.DetectorBandTypeMod.DetectorBandType(_BASEBAND);
  public static final int _DOWN_CONVERTER = 1;
  public static final alma.DetectorBandTypeMod.DetectorBandType DOWN_CONVERTER = new alma.DetectorBandTypeMod.DetectorBandType(_DOWN_CONVERTER);
  public static final int _HOLOGRAPHY_RECEIVER = 2;
  public static final alma.DetectorBandTypeMod.DetectorBandType HOLOGRAPHY_RECEIVER = new alma.DetectorBandTypeMod.DetectorBandType(_HOLOGRAPHY_RECEIVER);
  public static final int _SUBBAND = 3;
  public static final alma.DetectorBandTypeMod.DetectorBandType SUBBAND = new alma.DetectorBandTypeMod.DetectorBandType(_SUBBAND);

  public int value ()
  {
    return value;
  }

  /**
   * Example: 3 returns SUBBAND, while -1 or 4 reaches the default branch and throws.
   */
  public static alma.DetectorBandTypeMod.DetectorBandType from_int (int value)
  {
    switch (value)
    {
    case _BASEBAND:
      return BASEBAND;
    case _DOWN_CONVERTER:
      return DOWN_CONVERTER;
    case _HOLOGRAPHY_RECEIVER:
      return HOLOGRAPHY_RECEIVER;
    case _SUBBAND:
      return SUBBAND;
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  public java.lang.String toString ()
  {
    switch (value)
    {
    case _BASEBAND:
      return "BASEBAND";
    case _DOWN_CONVERTER:
      return "DOWN_CONVERTER";
    case _HOLOGRAPHY_RECEIVER:
      return "HOLOGRAPHY_RECEIVER";
    case _SUBBAND:
      return "SUBBAND";
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  /**
   * The class is final, so this protected constructor can be reached only from this package; the
   * four constants above use it.
   */
  protected DetectorBandType (int value)
  {
    this.value = value;
  }

java.lang.Object readResolve() throws java.io.ObjectStreamException
{
    return from_int(value());
}

} // class DetectorBandType
