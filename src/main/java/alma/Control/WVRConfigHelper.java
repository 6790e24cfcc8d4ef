/*
 * Marshals WVRConfig for CORBA. type() lazily builds and caches a four-member struct TypeCode: an
 * unbounded string, a double, and two double sequences. insert and extract use write and read on
 * the Any's streams, and read and write walk the fields in the same order as that member list.
 */
package alma.Control;

import alma.ACS.doubleSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public final class WVRConfigHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	
	/*
	*	Return the CORBA TypeCode for this IDL Name
	*/
	public static org.omg.CORBA.TypeCode type() {
					
		if (_type == null) {
			// Passing 0 to create_string_tc gives an unbounded string member; both arrays share
			// the same double-sequence TypeCode from doubleSeqHelper.
			_type= ORB.init().create_struct_tc(WVRConfigHelper.id(),
				                  "WVRConfig",new StructMember[]{

            	new StructMember(

                	"name",
                	ORB.init().create_string_tc(0), 
                	null
            	),
        		new StructMember(

        	    	"LOFreq",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(7)), //double 
        	    	null
        		),
        		new StructMember(

        	    	"chanFreqIF",
        	    	doubleSeqHelper.type(),	
        	    	null
        		),
        		new StructMember(
        	    	"chanWidths",
        	    	doubleSeqHelper.type(), 
        	    	null
        		)
		     }
		    );
		}
		return _type;
    }
	
	public static void insert(Any any, WVRConfig val) {
		
		// The Any's type is set first so that it matches the struct bytes write appends next.
		any.type (type());
		write(any.create_output_stream(),val);	
    }

	public static WVRConfig extract(Any any) {
		return read(any.create_input_stream());
    }
	
	/*
	*	Return the CORBA RepositoryId for this IDL type
	*/
	public static String id(){
		return "IDL:alma/Control/WVRConfig:1.0";
	}

	public static WVRConfig read(org.omg.CORBA.portable.InputStream in) 
	{	
		WVRConfig result = new WVRConfig();
		
			// Decoded by position: string, double, then the two arrays. This order must stay
			// identical to write and to the member list in type().
			result.name=in.read_string();			
			result.LOFreq=in.read_double();			
			result.chanFreqIF=doubleSeqHelper.read(in);
			result.chanWidths=doubleSeqHelper.read(in);						
		return result;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream out, WVRConfig s) 
	{	
		out.write_string(s.name);	
		out.write_double(s.LOFreq);
		doubleSeqHelper.write(out, s.chanFreqIF);
		doubleSeqHelper.write(out, s.chanWidths);
	}
    
}//helper
