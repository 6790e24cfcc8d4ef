/*
 * Wraps a SourceOffsetFrame in a mutable box so it can be passed as an out or inout argument.
 * _read, _write and _type all delegate to SourceOffsetFrameHelper, so the holder uses exactly that
 * wire format.
 */
package alma.Control;

public final class SourceOffsetFrameHolder implements org.omg.CORBA.portable.Streamable
{
  public  alma.Control.SourceOffsetFrame value = null;

  public SourceOffsetFrameHolder ()
  {
  }

  public SourceOffsetFrameHolder (alma.Control.SourceOffsetFrame initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = alma.Control.SourceOffsetFrameHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    alma.Control.SourceOffsetFrameHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SourceOffsetFrameHelper.type ();
  }

}
