/*
 * Carries a ProcessorType reference as a Streamable and hands its marshalling and TypeCode to
 * ProcessorTypeHelper.
 */
package alma.ProcessorTypeMod;

public final class ProcessorTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.ProcessorTypeMod.ProcessorType value;

  public ProcessorTypeHolder ()
  {
  }
  public ProcessorTypeHolder (alma.ProcessorTypeMod.ProcessorType initial)
  {
    value = initial;
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.ProcessorTypeMod.ProcessorTypeHelper.type ();
  }
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = alma.ProcessorTypeMod.ProcessorTypeHelper.read (in);
  }
  /**
   * Requires a non-null value, because the helper reads its ordinal.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    alma.ProcessorTypeMod.ProcessorTypeHelper.write (out, value);
  }
}
