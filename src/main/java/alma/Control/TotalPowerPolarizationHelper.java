/*
 * Converts TotalPowerPolarization structs to and from CORBA streams and Any values, and describes
 * them with a CORBA struct TypeCode. type() builds that TypeCode once and caches it in _type.
 * insert stamps an Any with the TypeCode and then encodes the struct through write, while extract
 * decodes through read. read and write handle the five fields in the same fixed order as the
 * TypeCode's member list, and they hand the three sequence fields to those fields' own helpers, so
 * all three lists must change together.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public final class TotalPowerPolarizationHelper
{
	/**
	 * Cached struct TypeCode; it stays null until the first type() call builds it, and every call
	 * after that returns the same object.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	
	/*
	*	Return the CORBA TypeCode for this IDL Name
	*/
	public static org.omg.CORBA.TypeCode type() {
				
		// Built lazily, so the nested sequence helpers' TypeCodes are requested only on the first
		// call; later calls skip ORB.init() entirely.
		if (_type == null) {
			_type= ORB.init().create_struct_tc(TotalPowerPolarizationHelper.id(),
				                  "TotalPowerPolarization",new StructMember[]{

            	new StructMember(

                	"polarization",
                	ORB.init().get_primitive_tc(TCKind.from_int(3)), // long
                	null
            	),
        		new StructMember(

        	    	"numCorr",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(3)),
        	    	null
        		),
        		new StructMember(

        	    	"corrType",
        	    	StokesParameterSeqHelper.type(),
        	    	null
        		),
        		new StructMember(
        	    	"corrProduct",
        	    	PolarizationTypeSeqSeqHelper.type(),
        	    	null
        		),
        		new StructMember(

        	    	"spectSetup",
        	    	SpectralSetupSeqHelper.type(),
        	    	null
        		)
		     }
		    );
		}
		return _type;
    }
	
	public static void insert(Any any, TotalPowerPolarization val) {
		
		// The TypeCode is set before encoding, so the Any describes the bytes that write then
		// appends to its output stream.
		any.type (type());
		write(any.create_output_stream(),val);	
    }

	public static TotalPowerPolarization extract(Any any) {
		return read(any.create_input_stream());
    }
	
	/*
	*	Return the CORBA RepositoryId for this IDL type
	*/
	public static String id(){
		return "IDL:alma/Control/TotalPowerPolarization:1.0";
	}

	public static TotalPowerPolarization read(org.omg.CORBA.portable.InputStream in) 
	{	
		TotalPowerPolarization result = new TotalPowerPolarization();
		
			// Fields are decoded by position with no names or tags, so this order must match write
			// exactly: two longs, then the three sequences.
			result.polarization=in.read_long();			
			result.numCorr=in.read_long();			
			result.corrType=StokesParameterSeqHelper.read(in);
			result.corrProduct=PolarizationTypeSeqSeqHelper.read(in);
			result.spectSetup=SpectralSetupSeqHelper.read(in);
						
		return result;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream out, TotalPowerPolarization s) 
	{	
		
		out.write_long(s.polarization);	
		out.write_long(s.numCorr);
		StokesParameterSeqHelper.write(out, s.corrType);
		PolarizationTypeSeqSeqHelper.write(out, s.corrProduct);
		SpectralSetupSeqHelper.write(out, s.spectSetup);
	}
    
}//helper
