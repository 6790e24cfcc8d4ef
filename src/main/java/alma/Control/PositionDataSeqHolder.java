/*
 * Streamable holder for a PositionData array passed as a CORBA out or inout parameter; _read swaps
 * in the array decoded by PositionDataSeqHelper and _write sends the current array through it, so
 * a null value throws NullPointerException when written.
 */
package alma.Control;


//
// Sequence of antenna position information.
//

public final class PositionDataSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.Control.PositionData value[] = null;

  public PositionDataSeqHolder ()
  {
  }

  public PositionDataSeqHolder (alma.Control.PositionData[] initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.PositionDataSeqHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.Control.PositionDataSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.Control.PositionDataSeqHelper.write (o, value);
  }

}
