/*
 * Wraps one ExecBlockStartedEvent so CORBA can pass it as an out or inout parameter, and hands
 * marshalling and the type code to ExecBlockStartedEventHelper.
 */
package alma.Control;

public final class ExecBlockStartedEventHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is assigned or filled by _read from a stream.
   */
  public ExecBlockStartedEvent value = null;

  public ExecBlockStartedEventHolder ()
  {
  }

  public ExecBlockStartedEventHolder (ExecBlockStartedEvent initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = ExecBlockStartedEventHelper.read (input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    ExecBlockStartedEventHelper.write (output, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ExecBlockStartedEventHelper.type ();
  }

}
