/*
 * Plain data struct for an azimuth and elevation pair of IDLAngle values, both null until set by
 * the two-argument constructor or by PositionDataHelper.read.
 */
package alma.Control;

public final class PositionData implements org.omg.CORBA.portable.IDLEntity
{
  public alma.asdmIDLTypes.IDLAngle az = null;
  public alma.asdmIDLTypes.IDLAngle el = null;

  public PositionData ()
  {
  } // ctor

  public PositionData (alma.asdmIDLTypes.IDLAngle _az, alma.asdmIDLTypes.IDLAngle _el)
  {
    az = _az;
    el = _el;
  } // ctor

} // class PositionData
