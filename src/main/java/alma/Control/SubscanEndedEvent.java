/*
 * Carries the notice that one subscan has ended: the execution and array it belonged to, its scan
 * and subscan numbers, its completion status and its end time. SubscanEndedEventHelper marshals
 * it.
 */
package alma.Control;

//
// channel for communication of Subscan events: When a Subscan is ended.
//
public final class SubscanEndedEvent implements org.omg.CORBA.portable.IDLEntity
{
  public alma.asdmIDLTypes.IDLEntityRef execId = null;
  public String arrayName = null;
  public int scanNumber = 0;
  public int subscanNumber = 0;
  public alma.Control.Completion status = null;
  /**
   * Marshalled as an unsigned 64-bit value, so times above Long.MAX_VALUE appear negative here.
   */
  public long endTime = (long)0;

  public SubscanEndedEvent ()
  {
  } // ctor

  public SubscanEndedEvent (alma.asdmIDLTypes.IDLEntityRef _execId, String _arrayName, int _scanNumber, int _subscanNumber, alma.Control.Completion _status, long _endTime)
  {
    execId = _execId;
    arrayName = _arrayName;
    scanNumber = _scanNumber;
    subscanNumber = _subscanNumber;
    status = _status;
    endTime = _endTime;
  } // ctor

} // class SubscanEndedEvent
