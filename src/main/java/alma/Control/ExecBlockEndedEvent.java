/*
 * An IDL struct that reports the end of an execution, carrying its three entity references, the
 * array name, a data capturer id, a completion status, error traces and an end time.
 */
package alma.Control;

public final class ExecBlockEndedEvent implements org.omg.CORBA.portable.IDLEntity
{
  public alma.asdmIDLTypes.IDLEntityRef execId = null;
  public alma.asdmIDLTypes.IDLEntityRef sbId = null;
  public alma.asdmIDLTypes.IDLEntityRef sessionId = null;
  public String arrayName = null;
  /**
   * Unlike the other reference and string fields, this one starts as an empty string rather than
   * null.
   */
  public String dataCapturerId = "";
  public alma.Control.Completion status = null;
  public alma.ACSErr.ErrorTrace errorTrace[] = null;
  /**
   * It has no initializer, so it starts at 0.
   */
  public long endTime;

  public ExecBlockEndedEvent ()
  {
  } // ctor

  public ExecBlockEndedEvent (alma.asdmIDLTypes.IDLEntityRef _execId, alma.asdmIDLTypes.IDLEntityRef _sbId, alma.asdmIDLTypes.IDLEntityRef _sessionId, String _arrayName, String _dataCapturerId, alma.Control.Completion _status, alma.ACSErr.ErrorTrace[] _errorTrace, long _endTime)
  {
    execId = _execId;
    sbId = _sbId;
    sessionId = _sessionId;
    arrayName = _arrayName;
    dataCapturerId = _dataCapturerId;
    status = _status;
    errorTrace = _errorTrace;
    endTime = _endTime;
  } // ctor

} // class ExecBlockEndedEvent
