/*
 * Wraps one EquatorialDirection so CORBA can fill or send it as an out or inout parameter, and
 * hands marshalling and the type code to EquatorialDirectionHelper.
 */
package alma.Control;

public final class EquatorialDirectionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is set or read.
   */
  public EquatorialDirection value = null;

  public EquatorialDirectionHolder ()
  {
  }

  public EquatorialDirectionHolder (EquatorialDirection initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = EquatorialDirectionHelper.read (input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    EquatorialDirectionHelper.write (output, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return EquatorialDirectionHelper.type ();
  }

}
