/*
 * Groups a timestamp with five direction values: target, source offset, offset, pointing direction
 * and encoder reading. After the no-arg constructor all the direction fields are null and
 * timestamp is 0, so they stay null until assigned, including when PointingData2Helper marshals
 * the struct.
 */
package alma.Control;

import org.omg.CORBA.portable.IDLEntity;

public final class PointingData2 implements IDLEntity
{        public long timestamp = (long)0;
        public HorizonDirection target = (HorizonDirection)null;
        public EquatorialDirection sourceOffset = (EquatorialDirection)null;
        public HorizonDirection offset = (HorizonDirection)null;
        public HorizonDirection pointingDirection = (HorizonDirection)null;
        public HorizonDirection encoder = (HorizonDirection)null;
        public PointingData2() { }

    public PointingData2 (long _timestamp, HorizonDirection _target, EquatorialDirection _sourceOffset, HorizonDirection _offset, HorizonDirection _pointingDirection, HorizonDirection _encoder)
  {
                timestamp = _timestamp;
                target = _target;
                sourceOffset = _sourceOffset;
                offset = _offset;
                pointingDirection = _pointingDirection;
                encoder = _encoder;
    }

  }
