/*
 * Streamable holder for an SSBbasebandSpec array, giving CORBA out and inout parameters a slot to
 * fill; all three operations delegate to SSBbasebandSpecSeqHelper, and _read replaces the whole
 * array rather than filling the old one.
 */
package alma.Control;


//
// Sequence of SSBbasebandSpecs
//
public final class SSBbasebandSpecSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.Control.SSBbasebandSpec value[] = null;

  public SSBbasebandSpecSeqHolder ()
  {
  }

  public SSBbasebandSpecSeqHolder (alma.Control.SSBbasebandSpec[] initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SSBbasebandSpecSeqHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.Control.SSBbasebandSpecSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.Control.SSBbasebandSpecSeqHelper.write (o, value);
  }

}
