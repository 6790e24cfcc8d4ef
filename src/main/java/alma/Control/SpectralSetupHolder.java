/*
 * Mutable box around one SpectralSetup for out and inout parameters; streaming and type queries
 * are delegated to SpectralSetupHelper, and value stays null until assigned or read.
 */
package alma.Control;

public final class SpectralSetupHolder implements org.omg.CORBA.portable.Streamable
{
  public SpectralSetup value = null;

  public SpectralSetupHolder ()
  {
  }

  public SpectralSetupHolder (SpectralSetup initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = alma.Control.SpectralSetupHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    alma.Control.SpectralSetupHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SpectralSetupHelper.type ();
  }

}
