/*
 * Carries one enum value for CORBA out and inout parameters, delegating reading, writing and the
 * TypeCode to the Helper.
 */
package alma.AtmPhaseCorrectionMod;

public final class AtmPhaseCorrectionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Is null after the no-argument constructor; writing before it is set throws
   * NullPointerException in the Helper.
   */
  public alma.AtmPhaseCorrectionMod.AtmPhaseCorrection value = null;

  public AtmPhaseCorrectionHolder ()
  {
  }

  public AtmPhaseCorrectionHolder (alma.AtmPhaseCorrectionMod.AtmPhaseCorrection initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.AtmPhaseCorrectionMod.AtmPhaseCorrectionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.AtmPhaseCorrectionMod.AtmPhaseCorrectionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.AtmPhaseCorrectionMod.AtmPhaseCorrectionHelper.type ();
  }

}
