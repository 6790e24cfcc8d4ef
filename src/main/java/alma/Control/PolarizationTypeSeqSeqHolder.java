/*
 * Streamable holder for a two-dimensional PolarizationType array, giving CORBA out and inout
 * parameters a mutable slot. _read replaces value with what PolarizationTypeSeqSeqHelper decodes,
 * _write encodes the current value through the same helper, and _type reports that helper's type
 * code.
 */
package alma.Control;


//
// Sequence of sequence of PolarizationTypes.
//

public final class PolarizationTypeSeqSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.PolarizationTypeMod.PolarizationType value[][] = null;

  public PolarizationTypeSeqSeqHolder ()
  {
  }

  public PolarizationTypeSeqSeqHolder (alma.PolarizationTypeMod.PolarizationType[][] initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.PolarizationTypeSeqSeqHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.Control.PolarizationTypeSeqSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.Control.PolarizationTypeSeqSeqHelper.write (o, value);
  }

}
