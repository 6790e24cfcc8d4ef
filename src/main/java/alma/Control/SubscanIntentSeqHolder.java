/*
 * Carries a SubscanIntent array as a CORBA out or inout argument. _read, _write and _type delegate
 * to SubscanIntentSeqHelper.
 */
package alma.Control;

//
// A list of foreseen calibration Events to be used/referenced in the start/ endCommands
//
public final class SubscanIntentSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null, and the no-argument constructor leaves it null until _read runs or the value is
   * assigned directly.
   */
  public alma.SubscanIntentMod.SubscanIntent value[] = null;

  public SubscanIntentSeqHolder ()
  {
  }

  public SubscanIntentSeqHolder (alma.SubscanIntentMod.SubscanIntent[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the held array with a new one decoded from the stream.
    value = alma.Control.SubscanIntentSeqHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    alma.Control.SubscanIntentSeqHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SubscanIntentSeqHelper.type ();
  }

}
