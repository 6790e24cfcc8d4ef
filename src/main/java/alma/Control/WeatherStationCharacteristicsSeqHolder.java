/*
 * Holds a WeatherStationCharacteristics array for CORBA out and inout parameters. It hands the
 * type code, reading and writing to WeatherStationCharacteristicsSeqHelper. _read swaps in a newly
 * allocated array instead of filling the existing one.
 */
package alma.Control;

/** 
 *	Generated from IDL sequence <alma/Control/WeatherStationCharacteristicsSeq:1.0>
 */

public final class WeatherStationCharacteristicsSeqHolder implements org.omg.CORBA.portable.Streamable
{
        /**
         * Starts null. _write needs a non-null array because the sequence helper reads its length.
         */
        public WeatherStationCharacteristics value [] = null;

        public WeatherStationCharacteristicsSeqHolder ()
        {
        }
        public WeatherStationCharacteristicsSeqHolder (WeatherStationCharacteristics[] initial)
        {
                value = initial;
        }
        public org.omg.CORBA.TypeCode _type ()
        {
                return alma.Control.WeatherStationCharacteristicsSeqHelper.type ();
        }
        public void _read (org.omg.CORBA.portable.InputStream in)
        {
                value = alma.Control.WeatherStationCharacteristicsSeqHelper.read (in);
        }
        public void _write (org.omg.CORBA.portable.OutputStream _out)
        {
            alma.Control.WeatherStationCharacteristicsSeqHelper.write(_out,value);
        }
}
