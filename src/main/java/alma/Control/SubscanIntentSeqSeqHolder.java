/*
 * Streamable wrapper that passes a jagged SubscanIntent array as a CORBA out or inout argument
 * through SubscanIntentSeqSeqHelper.
 */
package alma.Control;

//
// A list of foreseen calibration Events to be used/referenced in the start/ endCommands
//
public final class SubscanIntentSeqSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.SubscanIntentMod.SubscanIntent value[][] = null;

  public SubscanIntentSeqSeqHolder ()
  {
  }

  public SubscanIntentSeqSeqHolder (alma.SubscanIntentMod.SubscanIntent[][] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with a newly decoded outer array whose inner arrays are each sized from their
    // own stream prefix.
    value = alma.Control.SubscanIntentSeqSeqHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    alma.Control.SubscanIntentSeqSeqHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SubscanIntentSeqSeqHelper.type ();
  }

}
