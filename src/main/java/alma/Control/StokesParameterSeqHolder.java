/*
 * Mutable box around a StokesParameter array for out and inout parameters; reading, writing and
 * the TypeCode all go through StokesParameterSeqHelper, and value stays null until it is assigned
 * or read.
 */
package alma.Control;

import alma.StokesParameterMod.StokesParameter;

public final class StokesParameterSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.StokesParameterMod.StokesParameter value[] = null;

  public StokesParameterSeqHolder ()
  {
  }

  public StokesParameterSeqHolder (StokesParameter[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = alma.Control.StokesParameterSeqHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    alma.Control.StokesParameterSeqHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.StokesParameterSeqHelper.type ();
  }

}
