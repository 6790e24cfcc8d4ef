/*
 * Holds one azimuth and elevation pair with a time value. After the no-arg constructor, az and el
 * are null and time is 0.
 */
package alma.Control;

import org.omg.CORBA.portable.IDLEntity;

public final class PointingData implements IDLEntity
{        public alma.asdmIDLTypes.IDLAngle az = (alma.asdmIDLTypes.IDLAngle)null;
        public alma.asdmIDLTypes.IDLAngle el = (alma.asdmIDLTypes.IDLAngle)null;
        public long time = (long)0;
        public PointingData() { }

    public PointingData (alma.asdmIDLTypes.IDLAngle _az, alma.asdmIDLTypes.IDLAngle _el, long _time)
  {
                az = _az;
                el = _el;
                time = _time;
    }

  }
