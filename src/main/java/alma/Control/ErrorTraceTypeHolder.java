/*
 * Wraps an ErrorTrace array so CORBA can pass it as an out or inout parameter, taking marshalling
 * and the type code from ErrorTraceTypeHelper.
 */
package alma.Control;

public final class ErrorTraceTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is assigned or filled by _read.
   */
  public alma.ACSErr.ErrorTrace value[] = null;

  public ErrorTraceTypeHolder ()
  {
  }

  public ErrorTraceTypeHolder (alma.ACSErr.ErrorTrace[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = alma.Control.ErrorTraceTypeHelper.read (input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    alma.Control.ErrorTraceTypeHelper.write (output, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.ErrorTraceTypeHelper.type ();
  }

}
