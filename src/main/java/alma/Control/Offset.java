/*
 * Plain pair of longitude and latitude doubles, both 0 unless given to the constructor.
 */
package alma.Control;

import org.omg.CORBA.portable.IDLEntity;

public final class Offset implements IDLEntity
{        public double lng = (double)0;
        public double lat = (double)0;
        public Offset() { }

    public Offset (double _lng, double _lat)
  {
                lng = _lng;
                lat = _lat;
    }

  }
