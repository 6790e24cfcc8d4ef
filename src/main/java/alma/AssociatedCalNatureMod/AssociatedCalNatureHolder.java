/*
 * Wraps one enum value so CORBA can pass it as an out or inout parameter; _read, _write and _type
 * all delegate to the Helper, keeping one wire format.
 */
package alma.AssociatedCalNatureMod;

public final class AssociatedCalNatureHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until set by the constructor or by _read.
   */
  public alma.AssociatedCalNatureMod.AssociatedCalNature value = null;

  public AssociatedCalNatureHolder ()
  {
  }

  public AssociatedCalNatureHolder (alma.AssociatedCalNatureMod.AssociatedCalNature initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.AssociatedCalNatureMod.AssociatedCalNatureHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.AssociatedCalNatureMod.AssociatedCalNatureHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.AssociatedCalNatureMod.AssociatedCalNatureHelper.type ();
  }

}
