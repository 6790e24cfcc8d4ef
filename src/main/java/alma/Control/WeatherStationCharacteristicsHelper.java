/*
 * Converts WeatherStationCharacteristics to and from CORBA streams and Any values. type() builds
 * and caches the struct type code; insert sets that type code on an Any and then writes through
 * write(); extract reads back through read(). read and write must visit the fields in the same
 * order (name, then x, y, z), because the stream carries no field names.
 */
package alma.Control;

/** 
 *	Generated from IDL definition of struct "WeatherStationCharacteristics"
 */

public final class WeatherStationCharacteristicsHelper
{
        /**
         * Cached type code. It is null until the first call to type(), which fills it; later calls
         * return the same object.
         */
        private static org.omg.CORBA.TypeCode _type = null;
        public static org.omg.CORBA.TypeCode type (){
                if (_type == null)
                {
                // The member list follows the field order used by read and write. The name uses a
                // string type code with bound 0, the CORBA form for an unbounded string.
                // Reordering or adding members here without changing read and write makes the type
                // code disagree with the encoded data.
                _type = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Control.WeatherStationCharacteristicsHelper.id (),"WeatherStationCharacteristics",new org.omg.CORBA.StructMember[]{
                new org.omg.CORBA.StructMember ("weatherStationName",org.omg.CORBA.ORB.init ().create_string_tc (0),null),
                new org.omg.CORBA.StructMember ("xPosition",org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),null),
                new org.omg.CORBA.StructMember ("yPosition",org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),null),
                new org.omg.CORBA.StructMember ("zPosition",org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (7)),null)
                });
                }
                return _type;
        } // type
        public static void insert (org.omg.CORBA.Any a, alma.Control.WeatherStationCharacteristics that)
        {
                // Setting the type code first records what the Any holds; the struct is then
                // encoded into the output stream the Any supplies.
                a.type(alma.Control.WeatherStationCharacteristicsHelper.type ());
                org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
                alma.Control.WeatherStationCharacteristicsHelper.write (out,that);
        } // insert
        public static alma.Control.WeatherStationCharacteristics extract (org.omg.CORBA.Any a)
        {
                // The Any's type code is not checked here; the stream is decoded as a name
                // followed by three doubles.
                return read (a.create_input_stream ());
        } // extract
        public static String id (){
                return "IDL:alma/Control/WeatherStationCharacteristics:1.0";
        } // id
        public static alma.Control.WeatherStationCharacteristics read (org.omg.CORBA.portable.InputStream istream)
        {
                // Fields are filled in the order write() emits them. For example, a stream written
                // from ("WS1", 1.0, 2.0, 3.0) reads back name WS1, x 1.0, y 2.0, z 3.0.
                alma.Control.WeatherStationCharacteristics value = new alma.Control.WeatherStationCharacteristics ();
                value.weatherStationName = istream.read_string ();
                value.xPosition = istream.read_double ();
                value.yPosition = istream.read_double ();
                value.zPosition = istream.read_double ();
                return value;
        }
        public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Control.WeatherStationCharacteristics value)
        {
                ostream.write_string (value.weatherStationName);
                ostream.write_double (value.xPosition);
                ostream.write_double (value.yPosition);
                ostream.write_double (value.zPosition);
        }
 }
