package alma.Control;


//
// Scan Intent is a bundle of intent information for one scan line
//
public final class ScanIntentData implements org.omg.CORBA.portable.IDLEntity
{

  // the intended purpose of the scan
  public alma.ScanIntentMod.ScanIntent scanIntent = null;

  // The origin of calibration data used and produced by this intent.
  public alma.CalDataOriginMod.CalDataOrigin calDataOrig = null;

  // The set of calibration data used for this work.
  public alma.CalibrationSetMod.CalibrationSet calSet = null;

  // The function used for calibration.
  public alma.CalibrationFunctionMod.CalibrationFunction calFunction = null;

  // The pattern of motion of the antenna mount that should be executed
  // during the scan.
  public alma.AntennaMotionPatternMod.AntennaMotionPattern antennaMotionPattern = null;

  // Whether online calibration is requested.
  public boolean onlineCalibration = false;

  public ScanIntentData ()
  {
  } // ctor

  /**
   * Stores every argument as given, with no checks. The no-arg constructor leaves the five object
   * fields null and onlineCalibration false, so they must be set before the struct is written.
   */
  public ScanIntentData (alma.ScanIntentMod.ScanIntent _scanIntent, alma.CalDataOriginMod.CalDataOrigin _calDataOrig, alma.CalibrationSetMod.CalibrationSet _calSet, alma.CalibrationFunctionMod.CalibrationFunction _calFunction, alma.AntennaMotionPatternMod.AntennaMotionPattern _antennaMotionPattern, boolean _onlineCalibration)
  {
    scanIntent = _scanIntent;
    calDataOrig = _calDataOrig;
    calSet = _calSet;
    calFunction = _calFunction;
    antennaMotionPattern = _antennaMotionPattern;
    onlineCalibration = _onlineCalibration;
  } // ctor

} // class ScanIntentData
