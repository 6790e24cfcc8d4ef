/*
 * Carries a HolographyChannelType through CORBA out and inout parameters, delegating its TypeCode,
 * reading and writing to HolographyChannelTypeHelper.
 */
package alma.HolographyChannelTypeMod;

/**
 * Holder class for : HolographyChannelType
 */
public final class HolographyChannelTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.HolographyChannelTypeMod.HolographyChannelType value;

  /**
   * Leaves value null until it is assigned or filled by _read.
   */
  public HolographyChannelTypeHolder ()
  {
  }

  public HolographyChannelTypeHolder (final alma.HolographyChannelTypeMod.HolographyChannelType initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.HolographyChannelTypeMod.HolographyChannelTypeHelper.type ();
  }

  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    value = alma.HolographyChannelTypeMod.HolographyChannelTypeHelper.read (in);
  }

  /**
   * Writes value as a long code; value must not be null, since the Helper calls value() on it.
   */
  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    alma.HolographyChannelTypeMod.HolographyChannelTypeHelper.write (out, value);
  }
}
