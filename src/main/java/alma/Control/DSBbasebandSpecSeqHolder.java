/*
 * Wraps a DSBbasebandSpec array so CORBA can pass it as an out or inout parameter, and hands
 * reading, writing and the type code to DSBbasebandSpecSeqHelper.
 */
package alma.Control;

public final class DSBbasebandSpecSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public DSBbasebandSpec value[] = null;

  public DSBbasebandSpecSeqHolder ()
  {
  }

  public DSBbasebandSpecSeqHolder (DSBbasebandSpec[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = DSBbasebandSpecSeqHelper.read (input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    DSBbasebandSpecSeqHelper.write (output, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DSBbasebandSpecSeqHelper.type ();
  }

}
