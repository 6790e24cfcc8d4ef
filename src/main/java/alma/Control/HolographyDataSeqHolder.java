/*
 * Wraps a HolographyData array so CORBA can pass it as an out or inout parameter, taking
 * marshalling and the type code from HolographyDataSeqHelper.
 */
package alma.Control;

public final class HolographyDataSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is assigned or filled by _read.
   */
  public HolographyData value[] = null;

  public HolographyDataSeqHolder ()
  {
  }

  public HolographyDataSeqHolder (HolographyData[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = alma.Control.HolographyDataSeqHelper.read (input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    alma.Control.HolographyDataSeqHelper.write (output, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.HolographyDataSeqHelper.type ();
  }

}
