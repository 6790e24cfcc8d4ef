/*
 * Plain data struct for the event published when a scan ends, naming the execution, array, scan
 * number, completion status and end time. Object fields start null and numbers at zero.
 */
package alma.Control;

//
// Event published when a scan has ended
//
public final class ScanEndedEvent implements org.omg.CORBA.portable.IDLEntity
{
  public alma.asdmIDLTypes.IDLEntityRef execId = null;
  public String arrayName = null;
  public int scanNumber = (int)0;
  public alma.Control.Completion status = null;
  public long endTime = (long)0;

  public ScanEndedEvent ()
  {
  } // ctor

  public ScanEndedEvent (alma.asdmIDLTypes.IDLEntityRef _execId, String _arrayName, int _scanNumber, alma.Control.Completion _status, long _endTime)
  {
    execId = _execId;
    arrayName = _arrayName;
    scanNumber = _scanNumber;
    status = _status;
    endTime = _endTime;
  } // ctor

} // class ScanEndedEvent
