/*
 * Streamable holder for one ScanEndedEvent, used as a CORBA out or inout parameter; _read replaces
 * value with a fresh decode and _write sends the current event, both through ScanEndedEventHelper,
 * which also supplies _type.
 */
package alma.Control;


//
// Event published when a scan has ended
//
public final class ScanEndedEventHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.Control.ScanEndedEvent value = null;

  public ScanEndedEventHolder ()
  {
  }

  public ScanEndedEventHolder (alma.Control.ScanEndedEvent initialValue)
  {
    value = initialValue;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.ScanEndedEventHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.Control.ScanEndedEventHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.Control.ScanEndedEventHelper.write (o, value);
  }

}
