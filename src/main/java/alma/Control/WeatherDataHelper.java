/*
 * Marshals WeatherData for CORBA. type() lazily builds and caches a fifteen-member struct
 * TypeCode, and it takes the two time members' TypeCodes from their own helpers. insert and
 * extract wrap write and read around an Any's streams. read and write encode the name, the two
 * 64-bit time fields and six value/flag pairs, one after another with no tags. The member list,
 * the read assignments and the write calls must keep the same order, or the two ends will decode
 * fields into the wrong slots.
 */
package alma.Control;

import alma.ACS.TimeHelper;
import alma.ACS.TimeIntervalHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public final class WeatherDataHelper
{
	/**
	 * Cached struct TypeCode; it is null until type() first builds it and is shared by every later
	 * call.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	
	/*
	*	Return the CORBA TypeCode for this IDL Name
	*/
	public static org.omg.CORBA.TypeCode type() {
					
		if (_type == null) {
			// The members are a string, the two time fields, then six double/boolean pairs in the
			// order read and write use. The temperature member uses the same kind code as the
			// other double members.
			_type= ORB.init().create_struct_tc(WeatherDataHelper.id(),
				                  "WeatherData",new StructMember[]{

            	new StructMember(

                	"name",
                	ORB.init().create_string_tc(0), // unbounded string
                	null
            	),
        		new StructMember(

        	    	"timestamp",
        	    	TimeHelper.type(), 
        	    	null
        		),
		        		new StructMember(

        	    	"timeInterval",
        	    	TimeIntervalHelper.type(),
        	    	
        	    	null
        		),
		        		new StructMember(

        	    	"temperature",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(7)),
        	    	null
        		),
        		new StructMember(
        	    	"temperatureFlag",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(8)), // boolean
        	    	null
        		),
		        		new StructMember(
        	    	"humidity",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(7)),// double
        	    	null
        		),

        		new StructMember(
        	    	"humidityFlag",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(8)), // boolean
        	    	null
        		),
		        		new StructMember(
        	    	"pressure",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(7)),// double
        	    	null
        		),

        		new StructMember(
        	    	"pressureFlag",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(8)), // boolean
        	    	null
        		),
		        		new StructMember(
        	    	"windSpeed",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(7)), // double
        	    	null
        		),

        		new StructMember(
        	    	"windSpeedFlag",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(8)), // boolean
        	    	null
        		),
		        		new StructMember(
        	    	"windDirection",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(7)),// double 
        	    	null
        		),

        		new StructMember(
        	    	"windDirectionFlag",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(8)), // boolean
        	    	null
        		),
		        		new StructMember(
        	    	"windMax",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(7)), // double
        	    	null
        		),

        		new StructMember(
        	    	"windMaxFlag",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(8)), // boolean
        	    	null
        		)
		     }
		    );
		}
		return _type;
    }
	
	public static void insert(Any any, WeatherData val) {
		
		// The Any is given the struct TypeCode before write appends the encoded fields to its
		// output stream.
		any.type (type());
		write(any.create_output_stream(),val);	
    }

	public static WeatherData extract(Any any) {
		// Decodes the Any's contents by position, so the Any must have been filled with this field
		// layout, as insert does.
		return read(any.create_input_stream());
    }
	
	/*
	*	Return the CORBA RepositoryId for this IDL type
	*/
	public static String id(){
		return "IDL:alma/Control/WeatherData:1.0";
	}

	public static WeatherData read(org.omg.CORBA.portable.InputStream in) 
	{	
		WeatherData result = new WeatherData();
		
			result.name=in.read_string();
			
			// timestamp is read as unsigned 64-bit and timeInterval as signed 64-bit. Both land in
			// Java longs, so the bits are kept, but a timestamp above Long.MAX_VALUE appears
			// negative in Java.
			result.timestamp=in.read_ulonglong();			
			result.timeInterval=in.read_longlong();			

			
			// Each reading is followed by its flag. The pairing and order must match write,
			// because no field names travel in the stream.
			result.temperature=in.read_double();			
			result.temperatureFlag=in.read_boolean();			
			result.humidity=in.read_double();
			result.humidityFlag=in.read_boolean();
			result.pressure=in.read_double();
			result.pressureFlag=in.read_boolean();
			result.windSpeed=in.read_double();
			result.windSpeedFlag=in.read_boolean();
			result.windDirection=in.read_double();
			result.windDirectionFlag=in.read_boolean();
			result.windMax=in.read_double();
			result.windMaxFlag=in.read_boolean();
		
			
		return result;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream out, WeatherData s) 
	{	
		// Mirrors read: the name first, then the timestamp unsigned and the interval signed, then
		// the six value/flag pairs.
		out.write_string(s.name);
		
		out.write_ulonglong(s.timestamp);
		out.write_longlong(s.timeInterval);
		out.write_double(s.temperature);
		out.write_boolean(s.temperatureFlag);
		out.write_double(s.humidity);
		out.write_boolean(s.humidityFlag);
		out.write_double(s.pressure);
		out.write_boolean(s.pressureFlag);
		out.write_double(s.windSpeed);
		out.write_boolean(s.windSpeedFlag);
		out.write_double(s.windDirection);
		out.write_boolean(s.windDirectionFlag);
		out.write_double(s.windMax);
		out.write_boolean(s.windMaxFlag);
	}
    
}//helper
