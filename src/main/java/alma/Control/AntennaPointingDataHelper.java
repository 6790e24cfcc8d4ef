/*
 * Serializes AntennaPointingData as its name string followed by its PointingData2 sequence. read
 * and write walk the fields in the same order that the struct TypeCode lists them. insert and
 * extract route an Any through those stream methods.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AntennaPointingDataHelper
{

	//
	// insert into an Any
	//
	public static void insert(Any a, AntennaPointingData that)
	{
		a.type(type());
		write(a.create_output_stream(),that);
	}

	//
	// extract from an Any
	//
	public static AntennaPointingData extract(Any a)
	{
		return read(a.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type==null) {
			// Member order here must match the order read and write use; a string bound of 0 means
			// unbounded.
			_type = ORB.init().create_struct_tc( id(),"AntennaPointingData",new StructMember[]{
				new StructMember("antennaName",ORB.init().create_string_tc(0),null),
				new StructMember("data",PointingData2SeqHelper.type(),null),
});		}
		return _type;
	}

	public static String id()
	{
		return "IDL:alma/Control/AntennaPointingData:1.0";
	}

	public static AntennaPointingData read(InputStream in)
	{
		AntennaPointingData value = new AntennaPointingData();
		value.antennaName = in.read_string();
		// Read after the name because write emits the name first; swapping either side breaks
		// decoding.
		value.data = PointingData2SeqHelper.read(in);
		return value;
	}

	public static void write(OutputStream out, AntennaPointingData that)
	{
		out.write_string(that.antennaName);
		PointingData2SeqHelper.write(out, that.data);
	}
}
