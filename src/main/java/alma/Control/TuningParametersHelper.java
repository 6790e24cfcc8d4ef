/*
 * Marshals TuningParameters between Java and CORBA. type() lazily builds and caches an
 * eleven-member struct TypeCode, and insert and extract wrap write and read around an Any's
 * streams. read and write encode the fields one after another with no tags. The receiver band and
 * the LO2 array go through their own helpers; the remaining fields use the stream's primitive
 * calls. The member list in type(), the assignments in read and the calls in write all follow one
 * order, and that shared order is what lets both ends agree on the layout.
 */
package alma.Control;

import alma.ReceiverBandMod.ReceiverBandHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public final class TuningParametersHelper
{
	/**
	 * Cached struct TypeCode; it is null until type() first builds it and is reused unchanged
	 * afterwards.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	
	/*
	*	Return the CORBA TypeCode for this IDL Name
	*/
	public static org.omg.CORBA.TypeCode type() {
				
		// Built only on the first call. The nested band and LO2 TypeCodes are fetched from their
		// helpers at that point, and the members are listed in the same order that read and write
		// use.
		if (_type == null) {
			_type= ORB.init().create_struct_tc(TuningParametersHelper.id(),
				                  "TuningParameters",new StructMember[]{

            	new StructMember(

                	"receiverBand",
                	ReceiverBandHelper.type(), 
                	null
            	),
        		new StructMember(

        	    	"LSFrequency",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(7)),//double
        	    	null
        		),
        		new StructMember(

        	    	"FLOOGFrequency",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(7)), // double
        	    	null
        		),
        		new StructMember(
        	    	"tuneHigh",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(8)), // boolean
        	    	null
        		),
        		new StructMember(
        	    	"coldMultiplier",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(2)),	// short
        	    	null
    	   		),
        		new StructMember(
        	    	"band0band1selectUSB",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(8)), // boolean
        	    	null
    	   		),
        		new StructMember(
        	    	"band2band3selectUSB",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(8)), // boolean
        	    	null
    	   		),        		
        		new StructMember(
        	    	"LO2",
        	    	AllLO2ParametersHelper.type(),
        	    	null
    	   		),
        		new StructMember(
        	    	"weightedError",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(7)),//double
        	    	null
        		),
        		new StructMember(
        	    	"score",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(7)), //double
        	    	null
        		),
        		new StructMember(
        	    	"index",
        	    	ORB.init().get_primitive_tc(TCKind.from_int(2)), //short
        	    	null
        		)
		     }
		    );
		}
		return _type;
    }
	
	public static void insert(Any any, TuningParameters val) {
		
		// The TypeCode is set on the Any before the value is encoded into it, so the Any's type
		// and contents describe the same struct.
		any.type (type());
		write(any.create_output_stream(),val);	
    }

	/**
	 * Decodes straight from the Any's stream by position, so the Any must hold bytes laid out the
	 * way write produces them.
	 */
	public static TuningParameters extract(Any any) {
		return read(any.create_input_stream());
    }
	
	/*
	*	Return the CORBA RepositoryId for this IDL type
	*/
	public static String id(){
		return "IDL:alma/Control/TuningParameters:1.0";
	}

	public static TuningParameters read(org.omg.CORBA.portable.InputStream in) 
	{	
		TuningParameters result = new TuningParameters();
		
			// The order is fixed: band, two doubles, a boolean, a short, two booleans, the LO2
			// array, two doubles and a trailing short. Moving one line shifts how every later
			// field is read.
			result.receiverBand=ReceiverBandHelper.read(in);			
			result.LSFrequency=in.read_double();			
			result.FLOOGFrequency=in.read_double();
			result.tuneHigh=in.read_boolean();
			result.coldMultiplier=in.read_short();
			result.band0band1selectUSB=in.read_boolean();
			result.band2band3selectUSB=in.read_boolean();
			result.LO2=AllLO2ParametersHelper.read(in);
			result.weightedError=in.read_double();
			result.score=in.read_double();
			result.index=in.read_short();				
		return result;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream out, TuningParameters s) 
	{		
		// Must mirror read call for call; the band is written first through its helper, and each
		// later field follows in declaration order.
		ReceiverBandHelper.write(out,s.receiverBand);
		out.write_double(s.LSFrequency);
		out.write_double(s.FLOOGFrequency);
		out.write_boolean(s.tuneHigh);
		out.write_short(s.coldMultiplier);
		out.write_boolean(s.band0band1selectUSB);
		out.write_boolean(s.band2band3selectUSB);
		AllLO2ParametersHelper.write(out, s.LO2);
		out.write_double(s.weightedError);
		out.write_double(s.score);
		out.write_short(s.index);
	}
    
}//helper
