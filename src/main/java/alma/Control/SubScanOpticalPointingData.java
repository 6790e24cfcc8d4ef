/*
 * Plain record of one optical pointing measurement: an antenna name, a start and end time, eight
 * angles, a temperature and seven doubles. Fields are public and unchecked. The no-argument
 * constructor leaves the name empty, numbers at 0 and object fields null, and
 * SubScanOpticalPointingDataHelper then fills each field from the stream.
 */
package alma.Control;

public final class SubScanOpticalPointingData implements org.omg.CORBA.portable.IDLEntity
{
  public String antennaName = "";
  /**
   * startTime and endTime travel as unsigned 64-bit values but are held in a signed Java long, so
   * a wire value above Long.MAX_VALUE shows up here as negative.
   */
  public long startTime = 0;
  public long endTime = 0;
  /**
   * The angle fields and peakIntensity start as null; they are marshalled through their own helper
   * types rather than as plain doubles.
   */
  public alma.asdmIDLTypes.IDLAngle sourceAZ = null;
  public alma.asdmIDLTypes.IDLAngle sourceEL = null;
  public alma.asdmIDLTypes.IDLAngle offsetAZ = null;
  public alma.asdmIDLTypes.IDLAngle offsetEL = null;
  public alma.asdmIDLTypes.IDLAngle errorAZ = null;
  public alma.asdmIDLTypes.IDLAngle errorEL = null;
  public alma.asdmIDLTypes.IDLAngle xBeamWidth = null;
  public alma.asdmIDLTypes.IDLAngle yBeamWidth = null;
  public alma.asdmIDLTypes.IDLTemperature peakIntensity = null;
  public double SNR = (double)0;
  public double peakPositionX = (double)0;
  public double peakPositionY = (double)0;
  public double pointingModelOffsetAz = (double)0;
  public double pointingModelOffsetEl = (double)0;
  public double CCDOffsetAz = (double)0;
  public double CCDOffsetEl = (double)0;

  public SubScanOpticalPointingData ()
  {
  } // ctor

  /**
   * Arguments are assigned in declaration order, which is also the wire order the helper uses.
   */
  public SubScanOpticalPointingData (String _antennaName, long _startTime, long _endTime, alma.asdmIDLTypes.IDLAngle _sourceAZ, alma.asdmIDLTypes.IDLAngle _sourceEL, alma.asdmIDLTypes.IDLAngle _offsetAZ, alma.asdmIDLTypes.IDLAngle _offsetEL, alma.asdmIDLTypes.IDLAngle _errorAZ, alma.asdmIDLTypes.IDLAngle _errorEL, alma.asdmIDLTypes.IDLAngle _xBeamWidth, alma.asdmIDLTypes.IDLAngle _yBeamWidth, alma.asdmIDLTypes.IDLTemperature _peakIntensity, double _SNR, double _peakPositionX, double _peakPositionY, double _pointingModelOffsetAz, double _pointingModelOffsetEl, double _CCDOffsetAz, double _CCDOffsetEl)
  {
    antennaName = _antennaName;
    startTime = _startTime;
    endTime = _endTime;
    sourceAZ = _sourceAZ;
    sourceEL = _sourceEL;
    offsetAZ = _offsetAZ;
    offsetEL = _offsetEL;
    errorAZ = _errorAZ;
    errorEL = _errorEL;
    xBeamWidth = _xBeamWidth;
    yBeamWidth = _yBeamWidth;
    peakIntensity = _peakIntensity;
    SNR = _SNR;
    peakPositionX = _peakPositionX;
    peakPositionY = _peakPositionY;
    pointingModelOffsetAz = _pointingModelOffsetAz;
    pointingModelOffsetEl = _pointingModelOffsetEl;
    CCDOffsetAz = _CCDOffsetAz;
    CCDOffsetEl = _CCDOffsetEl;
  } // ctor

} // class SubScanOpticalPointingData
