/*
 * Holds one holography subscan as a plain CORBA struct: two names, a tower direction, three 64-bit
 * time values and three arrays of samples, marshalled by HolographySubScanDataHelper.
 */
package alma.Control;

/**
 *	Generated from IDL definition of struct "HolographySubScanData"
 */

public final class HolographySubScanData
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * The two strings start empty, while the object and array fields start null until assigned.
	 */
	public String antennaName = "";
	public String subscanName = "";
	public alma.Control.PositionData towerDirection;
	public long startTime;
	public long endTime;
	public long exposureDuration;
	public alma.Control.HolographyData[] holoData;
	public alma.Control.PositionData[] pointingDirection;
	public alma.Control.PositionData[] encoderData;

	public HolographySubScanData ()
	{
	}

	/**
	 * Stores the given arrays and objects by reference, so later changes made by the caller show
	 * through this struct.
	 */
	public HolographySubScanData (
		final String _antennaName,
		final String _subscanName,
		final alma.Control.PositionData _towerDirection,
		final long _startTime,
		final long _endTime,
		final long _exposureDuration,
		final alma.Control.HolographyData[] _holoData,
		final alma.Control.PositionData[] _pointingDirection,
		final alma.Control.PositionData[] _encoderData)
	{
		this.antennaName = _antennaName;
		this.subscanName = _subscanName;
		this.towerDirection = _towerDirection;
		this.startTime = _startTime;
		this.endTime = _endTime;
		this.exposureDuration = _exposureDuration;
		this.holoData = _holoData;
		this.pointingDirection = _pointingDirection;
		this.encoderData = _encoderData;
	}

}
