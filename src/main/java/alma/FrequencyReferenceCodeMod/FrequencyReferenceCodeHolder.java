/*
 * Carries a FrequencyReferenceCode through CORBA out and inout parameters, using
 * FrequencyReferenceCodeHelper for its TypeCode and for reading and writing the long code.
 */
package alma.FrequencyReferenceCodeMod;

/**
 * Holder class for : FrequencyReferenceCode
 */
public final class FrequencyReferenceCodeHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.FrequencyReferenceCodeMod.FrequencyReferenceCode value;

  public FrequencyReferenceCodeHolder ()
  {
  }

  public FrequencyReferenceCodeHolder (final alma.FrequencyReferenceCodeMod.FrequencyReferenceCode initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.FrequencyReferenceCodeMod.FrequencyReferenceCodeHelper.type ();
  }

  /**
   * Replaces value with the decoded instance; a code outside 0 to 7 throws BAD_PARAM and keeps the
   * old value.
   */
  public void _read (final org.omg.CORBA.portable.InputStream in)
  {
    value = alma.FrequencyReferenceCodeMod.FrequencyReferenceCodeHelper.read (in);
  }

  public void _write (final org.omg.CORBA.portable.OutputStream out)
  {
    alma.FrequencyReferenceCodeMod.FrequencyReferenceCodeHelper.write (out, value);
  }
}
