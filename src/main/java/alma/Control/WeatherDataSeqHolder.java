/*
 * Wraps a WeatherData array as a CORBA Streamable so it can be passed as an out or inout argument.
 * The type code, reading and writing all go to WeatherDataSeqHelper, and _read replaces the held
 * array instead of filling it.
 */
package alma.Control;

/** 
 *	Generated from IDL sequence <alma/Control/WeatherDataSeq:1.0>
 */

public final class WeatherDataSeqHolder implements org.omg.CORBA.portable.Streamable
{
        public WeatherData value [] = null;

        public WeatherDataSeqHolder ()
        {
        }
        public WeatherDataSeqHolder (WeatherData[] initial)
        {
                value = initial;
        }
        public org.omg.CORBA.TypeCode _type ()
        {
                return alma.Control.WeatherDataSeqHelper.type ();
        }
        public void _read (org.omg.CORBA.portable.InputStream in)
        {
                value = alma.Control.WeatherDataSeqHelper.read (in);
        }
        public void _write (org.omg.CORBA.portable.OutputStream _out)
        {
            alma.Control.WeatherDataSeqHelper.write(_out,value);
        }
}
