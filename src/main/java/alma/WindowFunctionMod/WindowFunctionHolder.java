/*
 * Wraps one WindowFunction in a public mutable field so it can travel as an out or inout CORBA
 * parameter. _read, _write and _type all delegate to WindowFunctionHelper.
 */
package alma.WindowFunctionMod;

public final class WindowFunctionHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.WindowFunctionMod.WindowFunction value = null;

  public WindowFunctionHolder ()
  {
  }

  public WindowFunctionHolder (alma.WindowFunctionMod.WindowFunction initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.WindowFunctionMod.WindowFunctionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.WindowFunctionMod.WindowFunctionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.WindowFunctionMod.WindowFunctionHelper.type ();
  }

}
