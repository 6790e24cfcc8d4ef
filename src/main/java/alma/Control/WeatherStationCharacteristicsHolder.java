/*
 * Holds a single WeatherStationCharacteristics for CORBA out and inout parameters. The ORB calls
 * _read to replace value with a newly decoded struct and _write to encode the current one, both
 * through WeatherStationCharacteristicsHelper.
 */
package alma.Control;

/** 
 *	Generated from IDL definition of struct "WeatherStationCharacteristics"
 */

public final class WeatherStationCharacteristicsHolder implements org.omg.CORBA.portable.Streamable
{
        /**
         * Null until set by the constructor or by _read. _write passes it straight to the helper,
         * whose write reads its fields, so it must be set before writing.
         */
        public WeatherStationCharacteristics value = null;

        public WeatherStationCharacteristicsHolder ()
        {
        }
        public WeatherStationCharacteristicsHolder (WeatherStationCharacteristics initial)
        {
                value = initial;
        }
        public org.omg.CORBA.TypeCode _type ()
        {
                return alma.Control.WeatherStationCharacteristicsHelper.type ();
        }
        public void _read (org.omg.CORBA.portable.InputStream in)
        {
                value = alma.Control.WeatherStationCharacteristicsHelper.read (in);
        }
        public void _write (org.omg.CORBA.portable.OutputStream _out)
        {
            alma.Control.WeatherStationCharacteristicsHelper.write(_out,value);
        }
}
