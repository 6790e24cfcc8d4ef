/*
 * Wraps one ExecBlockEndedEvent so CORBA can pass it as an out or inout parameter, and hands
 * marshalling and the type code to ExecBlockEndedEventHelper.
 */
package alma.Control;

public final class ExecBlockEndedEventHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set directly or by _read.
   */
  public ExecBlockEndedEvent value = null;

  public ExecBlockEndedEventHolder ()
  {
  }

  public ExecBlockEndedEventHolder (ExecBlockEndedEvent initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = ExecBlockEndedEventHelper.read (input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    ExecBlockEndedEventHelper.write (output, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ExecBlockEndedEventHelper.type ();
  }

}
