/*
 * Holds a ProcessorSubType reference as a Streamable, so the value can be read from or written to
 * a CORBA stream in place through ProcessorSubTypeHelper.
 */
package alma.ProcessorSubTypeMod;

public final class ProcessorSubTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.ProcessorSubTypeMod.ProcessorSubType value;

  public ProcessorSubTypeHolder ()
  {
  }
  public ProcessorSubTypeHolder (alma.ProcessorSubTypeMod.ProcessorSubType initial)
  {
    value = initial;
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.ProcessorSubTypeMod.ProcessorSubTypeHelper.type ();
  }
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = alma.ProcessorSubTypeMod.ProcessorSubTypeHelper.read (in);
  }
  /**
   * A null value fails here, since write dereferences it to get the ordinal.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    alma.ProcessorSubTypeMod.ProcessorSubTypeHelper.write (out, value);
  }
}
