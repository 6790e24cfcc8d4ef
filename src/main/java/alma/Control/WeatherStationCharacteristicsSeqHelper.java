/*
 * Encodes and decodes WeatherStationCharacteristics arrays as a CORBA sequence: a length, then
 * each element written by WeatherStationCharacteristicsHelper. insert and extract route Any values
 * through the same write and read. type() caches an alias type code that names the sequence.
 * Reading returns a new array of new struct objects.
 */
package alma.Control;

/** 
 *	Generated from IDL sequence <alma/Control/WeatherStationCharacteristicsSeq:1.0>
 */

public final class WeatherStationCharacteristicsSeqHelper
{
        public static void insert (org.omg.CORBA.Any a, alma.Control.WeatherStationCharacteristics [] that)
        {
                a.type (type ());
                org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
                write (out,that);
        }
        public static alma.Control.WeatherStationCharacteristics[] extract (org.omg.CORBA.Any a)
        {
                return read (a.create_input_stream ());
        }
        private static org.omg.CORBA.TypeCode _type = null;
        public static org.omg.CORBA.TypeCode type (){
                if (_type == null)
                {
                // The alias wraps a sequence type code with bound 0 (unbounded) whose element type
                // is the struct helper's type code.
                _type = org.omg.CORBA.ORB.init ().create_alias_tc (id (),"WeatherStationCharacteristicsSeq",org.omg.CORBA.ORB.init ().create_sequence_tc (0,alma.Control.WeatherStationCharacteristicsHelper.type ()));}
                return _type;
        } // type
        public static String id (){
                return "IDL:alma/Control/WeatherStationCharacteristicsSeq:1.0";
        } // id
        public static alma.Control.WeatherStationCharacteristics[] read (org.omg.CORBA.portable.InputStream istream)
        {
                alma.Control.WeatherStationCharacteristics[] value;
                // The length prefix comes first. A negative value makes the array allocation throw
                // NegativeArraySizeException, and 0 yields an empty array, not null.
                int _len0 = istream.read_long (); // length of <Control::WeatherStationCharacteristicsSeq>
                value = new alma.Control.WeatherStationCharacteristics[_len0];
                // Elements are decoded in order; for example, length 2 reads two
                // name-plus-three-doubles records into indexes 0 and 1.
                for (int _o1 = 0;_o1 < value.length; ++_o1)
                        value[_o1] = alma.Control.WeatherStationCharacteristicsHelper.read (istream);
                return value;
        }
        public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Control.WeatherStationCharacteristics[] value)
        {
                // A null array throws NullPointerException here, and an empty array writes only
                // the count 0.
                ostream.write_long (value.length); // length of <Control::WeatherStationCharacteristicsSeq>
                // A null element throws NullPointerException when the struct helper reads its
                // fields.
                for (int _i1 = 0;_i1 < value.length; ++_i1)
                        alma.Control.WeatherStationCharacteristicsHelper.write (ostream,value[_i1]);
        }
 }
