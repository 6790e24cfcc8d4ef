/*
 * Wraps a RadialVelocityReferenceCode reference as a Streamable, so a value can be filled in from
 * a stream or written out through RadialVelocityReferenceCodeHelper. The reference stays null
 * until assigned or read.
 */
package alma.RadialVelocityReferenceCodeMod;

public final class RadialVelocityReferenceCodeHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode value;

  public RadialVelocityReferenceCodeHolder ()
  {
  }
  public RadialVelocityReferenceCodeHolder (alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode initial)
  {
    value = initial;
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCodeHelper.type ();
  }
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCodeHelper.read (in);
  }
  /**
   * value must be non-null, because the helper calls value() on it to get the ordinal to write.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCodeHelper.write (out, value);
  }
}
