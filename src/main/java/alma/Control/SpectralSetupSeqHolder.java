/*
 * Holds a SpectralSetup array for out and inout parameters and delegates reading, writing and its
 * TypeCode to SpectralSetupSeqHelper; _read swaps in a new array rather than filling the existing
 * one.
 */
package alma.Control;

public final class SpectralSetupSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public SpectralSetup value[] = null;

  public SpectralSetupSeqHolder ()
  {
  }

  public SpectralSetupSeqHolder (SpectralSetup[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = alma.Control.SpectralSetupSeqHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    alma.Control.SpectralSetupSeqHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SpectralSetupSeqHelper.type ();
  }

}
