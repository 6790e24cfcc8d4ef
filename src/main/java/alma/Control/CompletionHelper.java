/*
 * Encodes a Completion as a long holding its ordinal and decodes it through from_int, which throws
 * BAD_PARAM outside 0 to 4. insert and extract wrap these stream methods around an Any.
 */
package alma.Control;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CompletionHelper
{

	//
	// read from a stream
	//
	public static Completion read(InputStream in)
	{
		return Completion.from_int(in.read_long());
	}

	//
	// write to a stream
	//
	public static void write(OutputStream out, Completion that)
	{
		out.write_long(that.value());
	}

	//
	// insert into an Any
	//
	public static void insert(Any a, Completion that)
	{
		a.type(type());
		write(a.create_output_stream(),that);
	}

	//
	// extract from an Any
	//
	public static Completion extract(Any a)
	{
		return read(a.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type==null) {
			// Label order must match the ordinals, from FAIL at 0 through ABORTED at 4.
			_type = ORB.init().create_enum_tc( id(),"Completion",new String[]{
				"FAIL",
				"SUCCESS",
				"PARTIAL",
				"TIMEOUT",
				"ABORTED"});		}
		return _type;
	}

	public static String id()
	{
		return "IDL:alma/Control/Completion:1.0";
	}
}
