/*
 * A mutable slot holding one CorrelationMode for out or inout CORBA arguments; _read, _write and
 * _type hand off to CorrelationModeHelper. value is null until set, and _write fails on null.
 */
package alma.CorrelationModeMod;

public final class CorrelationModeHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.CorrelationModeMod.CorrelationMode value = null;

  public CorrelationModeHolder ()
  {
  }

  public CorrelationModeHolder (alma.CorrelationModeMod.CorrelationMode initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.CorrelationModeMod.CorrelationModeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.CorrelationModeMod.CorrelationModeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.CorrelationModeMod.CorrelationModeHelper.type ();
  }

}
