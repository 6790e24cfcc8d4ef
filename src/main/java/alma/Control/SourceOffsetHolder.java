/*
 * Mutable box around one SourceOffset for out and inout parameters; streaming and type queries go
 * through SourceOffsetHelper, and value stays null until it is assigned or read.
 */
package alma.Control;

public final class SourceOffsetHolder implements org.omg.CORBA.portable.Streamable
{
  public SourceOffset value = null;

  public SourceOffsetHolder ()
  {
  }

  public SourceOffsetHolder (SourceOffset initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = alma.Control.SourceOffsetHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    alma.Control.SourceOffsetHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SourceOffsetHelper.type ();
  }

}
