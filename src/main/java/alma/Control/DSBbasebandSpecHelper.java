/*
 * Serializes a DSBbasebandSpec as two nested BasebandSpec encodings, USB first and LSB second,
 * giving six doubles in all. read and write share that order with the struct TypeCode, and insert
 * and extract reuse them for an Any.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class DSBbasebandSpecHelper
{

	//
	// insert into an Any
	//
	public static void insert(Any a, DSBbasebandSpec that)
	{
		a.type(type());
		write(a.create_output_stream(),that);
	}

	//
	// extract from an Any
	//
	public static DSBbasebandSpec extract(Any a)
	{
		return read(a.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type==null) {
			_type = ORB.init().create_struct_tc( id(),"DSBbasebandSpec",new StructMember[]{
				new StructMember("USB",BasebandSpecHelper.type(),null),
				new StructMember("LSB",BasebandSpecHelper.type(),null),
});		}
		return _type;
	}

	public static String id()
	{
		return "IDL:alma/Control/DSBbasebandSpec:1.0";
	}

	public static DSBbasebandSpec read(InputStream in)
	{
		DSBbasebandSpec value = new DSBbasebandSpec();
		value.USB = BasebandSpecHelper.read(in);
		// LSB comes after USB because write emits them in that order; the stream has no markers to
		// tell them apart.
		value.LSB = BasebandSpecHelper.read(in);
		return value;
	}

	public static void write(OutputStream out, DSBbasebandSpec that)
	{
		// Both members must be non-null, since BasebandSpecHelper reads their fields directly.
		BasebandSpecHelper.write(out, that.USB);
		BasebandSpecHelper.write(out, that.LSB);
	}
}
