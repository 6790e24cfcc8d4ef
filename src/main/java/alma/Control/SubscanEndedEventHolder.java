/*
 * Lets a SubscanEndedEvent travel as a CORBA out or inout argument by delegating stream reading,
 * writing and type lookup to SubscanEndedEventHelper.
 */
package alma.Control;

//
// channel for communication of Subscan events: When a Subscan is ended.
//
public final class SubscanEndedEventHolder implements org.omg.CORBA.portable.Streamable
{
  public alma.Control.SubscanEndedEvent value = null;

  public SubscanEndedEventHolder ()
  {
  }

  public SubscanEndedEventHolder (alma.Control.SubscanEndedEvent initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Each call replaces value with a newly decoded event.
    value = alma.Control.SubscanEndedEventHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    alma.Control.SubscanEndedEventHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Control.SubscanEndedEventHelper.type ();
  }

}
