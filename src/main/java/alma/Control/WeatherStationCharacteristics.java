/*
 * A plain data record for one weather station: a name and three position coordinates. Its helper
 * carries it between CORBA peers, reading and writing the fields in declaration order.
 */
package alma.Control;

/** 
 *	Generated from IDL definition of struct "WeatherStationCharacteristics"
 */

public final class WeatherStationCharacteristics implements org.omg.CORBA.portable.IDLEntity
{

        /**
         * Starts as an empty string instead of null, so a default-constructed instance has no null
         * name unless one is assigned.
         */
        public String weatherStationName = "";
        public double xPosition;
        public double yPosition;
        public double zPosition;

        public WeatherStationCharacteristics ()
        {
        } // ctor

        public WeatherStationCharacteristics (String _weatherStationName, double _xPosition, double _yPosition, double _zPosition)
        {
                weatherStationName = _weatherStationName;
                xPosition = _xPosition;
                yPosition = _yPosition;
                zPosition = _zPosition;
        } // ctor

} // class WeatherStationCharacteristics
