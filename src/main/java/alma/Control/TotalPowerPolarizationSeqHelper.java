package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class TotalPowerPolarizationSeqHelper 
{
		
	private static org.omg.CORBA.TypeCode _type = null;
	
	public static void insert(Any any, TotalPowerPolarization[] val ) {
		any.type(type());
		write(any.create_output_stream(),val);
	}

	public static TotalPowerPolarization[] extract(Any any) {
		return read(any.create_input_stream());
	}
	
	/*
	 * returns the CORBA typecode for this IDL type
	 */
	public static org.omg.CORBA.TypeCode type() {
		
		if (_type == null) {
			// A sequence bound of 0 means unbounded. The alias gives the sequence its own
			// repository ID and name.
			_type = ORB.init().create_alias_tc(TotalPowerPolarizationSeqHelper.id(),
					"TotalPowerPolarizationSeq", ORB.init().create_sequence_tc(0, TotalPowerPolarizationHelper.type()));
		}
		return _type;
	}
	
	/**
	 * Return the RepositoryID for this type
	 */
	public static String id() {
		return "IDL:alma/Control/TotalPowerPolarizationSeq:1.0";
	}
	
	/**
	 * Converts IDL data type to java data type
	 */	
	public static TotalPowerPolarization[] read(org.omg.CORBA.portable.InputStream in) {
		
		// The length prefix comes first. A negative count makes the array allocation throw
		// NegativeArraySizeException.
		TotalPowerPolarization[] result = new TotalPowerPolarization[in.read_long()];
		for(int i=0; i<result.length; i++) {
			result[i]=TotalPowerPolarizationHelper.read(in);
		}
		
		return result;
	}
	
	/**
	 * Converts java data type to IDL data type
	 */	
	public static void write(org.omg.CORBA.portable.OutputStream out, TotalPowerPolarization[] data) {
		
		// data and each element must be non-null. The length goes out as a CORBA long before the
		// elements.
		out.write_long(data.length);
		
		for(int i=0; i<data.length; i++) {
		   TotalPowerPolarizationHelper.write(out, data[i]);
		}		
	}	
}
