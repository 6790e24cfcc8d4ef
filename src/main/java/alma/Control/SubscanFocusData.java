/*
 * Groups focus state as a CORBA struct: three position lengths and three offset lengths for the x,
 * y and z axes, plus a tracking flag. SubscanFocusDataHelper marshals it, and SubScanTotalPowerRow
 * embeds one as focusData.
 */
package alma.Control;

public final class SubscanFocusData implements org.omg.CORBA.portable.IDLEntity
{
  public alma.asdmIDLTypes.IDLLength xFocusPosition = null;
  public alma.asdmIDLTypes.IDLLength yFocusPosition = null;
  public alma.asdmIDLTypes.IDLLength zFocusPosition = null;
  public alma.asdmIDLTypes.IDLLength xFocusOffset = null;
  public alma.asdmIDLTypes.IDLLength yFocusOffset = null;
  public alma.asdmIDLTypes.IDLLength zFocusOffset = null;
  /**
   * Defaults to false when the no-argument constructor is used, and the length fields stay null
   * until they are set.
   */
  public boolean focusTracking = false;

  public SubscanFocusData ()
  {
  } // ctor

  /**
   * Keeps each IDLLength argument by reference rather than copying it.
   */
  public SubscanFocusData (alma.asdmIDLTypes.IDLLength _xFocusPosition, alma.asdmIDLTypes.IDLLength _yFocusPosition, alma.asdmIDLTypes.IDLLength _zFocusPosition, alma.asdmIDLTypes.IDLLength _xFocusOffset, alma.asdmIDLTypes.IDLLength _yFocusOffset, alma.asdmIDLTypes.IDLLength _zFocusOffset, boolean _focusTracking)
  {
    xFocusPosition = _xFocusPosition;
    yFocusPosition = _yFocusPosition;
    zFocusPosition = _zFocusPosition;
    xFocusOffset = _xFocusOffset;
    yFocusOffset = _yFocusOffset;
    zFocusOffset = _zFocusOffset;
    focusTracking = _focusTracking;
  } // ctor

} // class SubscanFocusData
