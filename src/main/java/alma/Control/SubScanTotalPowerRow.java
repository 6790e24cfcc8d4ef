/*
 * Holds one row of total-power subscan data as a CORBA struct value: time and exposure sequences,
 * flag arrays nested one, two and three levels deep, a row flag, two pointing sequences and focus
 * data. SubScanTotalPowerRowHelper marshals it field by field, and SubScanTotalPowerRowHolder
 * carries it as an out or inout argument.
 */
package alma.Control;

//
// Mirror APDM table row for complete table structYures
//
public final class SubScanTotalPowerRow implements org.omg.CORBA.portable.IDLEntity
{
  public long timeCentroids[] = null;
  public long exposures[] = null;
  public int flagAntenna[] = null;
  public int flagPolarization[][] = null;
  public int flagBaseband[][][] = null;
  public boolean flagRow = false;
  public alma.Control.PointingData pointingDirection[] = null;
  public alma.Control.PointingData encoderData[] = null;
  public alma.Control.SubscanFocusData focusData = null;

  public SubScanTotalPowerRow ()
  {
  } // ctor

  /**
   * Stores each argument by reference, so later changes to the caller's arrays show through this
   * row.
   */
  public SubScanTotalPowerRow (long[] _timeCentroids, long[] _exposures, int[] _flagAntenna, int[][] _flagPolarization, int[][][] _flagBaseband, boolean _flagRow, alma.Control.PointingData[] _pointingDirection, alma.Control.PointingData[] _encoderData, alma.Control.SubscanFocusData _focusData)
  {
    timeCentroids = _timeCentroids;
    exposures = _exposures;
    flagAntenna = _flagAntenna;
    flagPolarization = _flagPolarization;
    flagBaseband = _flagBaseband;
    flagRow = _flagRow;
    pointingDirection = _pointingDirection;
    encoderData = _encoderData;
    focusData = _focusData;
  } // ctor

} // class SubScanTotalPowerRow
