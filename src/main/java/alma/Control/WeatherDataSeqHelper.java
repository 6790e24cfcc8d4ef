package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class WeatherDataSeqHelper 
{
		
	private static org.omg.CORBA.TypeCode _type = null;
	
	public static void insert(Any any, WeatherData[] val ) {
		any.type(type());
		write(any.create_output_stream(),val);
	}

	public static WeatherData[] extract(Any any) {
		return read(any.create_input_stream());
	}
	
	/*
	 * returns the CORBA typecode for this IDL type
	 */
	public static org.omg.CORBA.TypeCode type() {
		
		if (_type == null) {
			// A bound of 0 makes the sequence unbounded. The alias carries the WeatherDataSeq
			// repository ID.
			_type = ORB.init().create_alias_tc(WeatherDataSeqHelper.id(),
					"WeatherDataSeq", ORB.init().create_sequence_tc(0, WeatherDataHelper.type()));
		}
		return _type;
	}
	
	/**
	 * Return the RepositoryID for this type
	 */
	public static String id() {
		return "IDL:alma/Control/WeatherDataSeq:1.0";
	}
	
	/**
	 * Converts IDL data type to java data type
	 */	
	public static WeatherData[] read(org.omg.CORBA.portable.InputStream in) {
		
		// The count comes first as a CORBA long. A negative count throws
		// NegativeArraySizeException at allocation.
		WeatherData[] result = new WeatherData[in.read_long()];
		for(int i=0; i<result.length; i++) {
			result[i]=WeatherDataHelper.read(in);
		}
		
		return result;
	}
	
	/**
	 * Converts java data type to IDL data type
	 */	
	public static void write(org.omg.CORBA.portable.OutputStream out, WeatherData[] data) {
		
		// data and every element must be non-null. The length is written before the elements.
		out.write_long(data.length);
		
		for(int i=0; i<data.length; i++) {
		   WeatherDataHelper.write(out, data[i]);
		}		
	}	
}
