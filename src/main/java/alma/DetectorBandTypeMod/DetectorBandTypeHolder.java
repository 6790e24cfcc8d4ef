/*
 * Holds a single DetectorBandType in a public field so the ORB can fill or send it as a
 * Streamable; every stream and TypeCode call is handed to DetectorBandTypeHelper.
 */
package alma.DetectorBandTypeMod;

public final class DetectorBandTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is assigned or read.
   */
  public alma.DetectorBandTypeMod.DetectorBandType value = null;

  public DetectorBandTypeHolder ()
  {
  }

  public DetectorBandTypeHolder (alma.DetectorBandTypeMod.DetectorBandType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.DetectorBandTypeMod.DetectorBandTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.DetectorBandTypeMod.DetectorBandTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.DetectorBandTypeMod.DetectorBandTypeHelper.type ();
  }

}
