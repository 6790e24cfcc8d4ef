/*
 * Holds a SourceOffset array for out and inout parameters and delegates reading, writing and its
 * TypeCode to SourceOffsetSeqHelper; _read replaces the array reference rather than filling the
 * existing array.
 */
package alma.Control;

public final class SourceOffsetSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public SourceOffset value[] = null;

  public SourceOffsetSeqHolder ()
  {
  }

  public SourceOffsetSeqHolder (SourceOffset[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = alma.Control.SourceOffsetSeqHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    alma.Control.SourceOffsetSeqHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SourceOffsetSeqHelper.type ();
  }

}
