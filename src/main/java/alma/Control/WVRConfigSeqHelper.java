package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class WVRConfigSeqHelper 
{
		
	private static org.omg.CORBA.TypeCode _type = null;
	
	public static void insert(Any any, WVRConfig[] val ) {
		any.type(type());
		write(any.create_output_stream(),val);
	}

	public static WVRConfig[] extract(Any any) {
		return read(any.create_input_stream());
	}
	
	/*
	 * returns the CORBA typecode for this IDL type
	 */
	public static org.omg.CORBA.TypeCode type() {
		
		if (_type == null) {
			// A bound of 0 makes the sequence unbounded. The alias carries the WVRConfigSeq
			// repository ID.
			_type = ORB.init().create_alias_tc(WVRConfigSeqHelper.id(),
					"WVRConfigSeq", ORB.init().create_sequence_tc(0, WVRConfigHelper.type()));
		}
		return _type;
	}
	
	/**
	 * Return the RepositoryID for this type
	 */
	public static String id() {
		return "IDL:alma/Control/WVRConfigSeq:1.0";
	}
	
	/**
	 * Converts IDL data type to java data type
	 */	
	public static WVRConfig[] read(org.omg.CORBA.portable.InputStream in) {
		
		// The element count is read first as a CORBA long. A negative value throws
		// NegativeArraySizeException here.
		WVRConfig[] result = new WVRConfig[in.read_long()];
		for(int i=0; i<result.length; i++) {
			result[i]=WVRConfigHelper.read(in);
		}
		
		return result;
	}
	
	/**
	 * Converts java data type to IDL data type
	 */	
	public static void write(org.omg.CORBA.portable.OutputStream out, WVRConfig[] data) {
		
		// data and each of its elements must be non-null. The count precedes the elements.
		out.write_long(data.length);
		
		for(int i=0; i<data.length; i++) {
		   WVRConfigHelper.write(out, data[i]);
		}		
	}	
}
