/*
 * An IDL struct that announces the start of an execution, with three entity references, the array
 * name and a start time.
 */
package alma.Control;

public final class ExecBlockStartedEvent implements org.omg.CORBA.portable.IDLEntity
{
  public alma.asdmIDLTypes.IDLEntityRef execId = null;
  public alma.asdmIDLTypes.IDLEntityRef sbId = null;
  public alma.asdmIDLTypes.IDLEntityRef sessionId = null;
  public String arrayName = null;
  /**
   * It has no initializer, so startTime starts at 0, while the reference and string fields start
   * null.
   */
  public long startTime;

  public ExecBlockStartedEvent ()
  {
  } // ctor

  public ExecBlockStartedEvent (alma.asdmIDLTypes.IDLEntityRef _execId, alma.asdmIDLTypes.IDLEntityRef _sbId, alma.asdmIDLTypes.IDLEntityRef _sessionId, String _arrayName, long _startTime)
  {
    execId = _execId;
    sbId = _sbId;
    sessionId = _sessionId;
    arrayName = _arrayName;
    startTime = _startTime;
  } // ctor

} // class ExecBlockStartedEvent
