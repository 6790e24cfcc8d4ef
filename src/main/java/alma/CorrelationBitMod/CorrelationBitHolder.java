/*
 * Gives a CorrelationBit a mutable slot for out or inout CORBA arguments, with all stream and type
 * work done by CorrelationBitHelper. value starts null unless one is passed in, and _write fails
 * on null.
 */
package alma.CorrelationBitMod;

public final class CorrelationBitHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.CorrelationBitMod.CorrelationBit value = null;

  public CorrelationBitHolder ()
  {
  }

  public CorrelationBitHolder (alma.CorrelationBitMod.CorrelationBit initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.CorrelationBitMod.CorrelationBitHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.CorrelationBitMod.CorrelationBitHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.CorrelationBitMod.CorrelationBitHelper.type ();
  }

}
