/*
 * Converts LLCStretcherResetData to and from CORBA streams and Any values, and caches its
 * three-member struct TypeCode after the first call to type(). LLCStretcherResetDataSeqHelper also
 * uses it to encode and decode each array entry.
 */
package alma.Control;

/**
 *	Generated from IDL definition of struct "LLCStretcherResetData"
 */

public final class LLCStretcherResetDataHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any any, alma.Control.LLCStretcherResetData s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static alma.Control.LLCStretcherResetData extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// The members are a string, a 32-bit long and a double, in the order that read and
			// write process them.
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [3];
			_members[0] = new org.omg.CORBA.StructMember("antennaName", org.omg.CORBA.ORB.init().create_string_tc(0), null);
			_members[1] = new org.omg.CORBA.StructMember("fringeCounter", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			_members[2] = new org.omg.CORBA.StructMember("fastStretcherVoltageChange", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);
			_type = orb.create_struct_tc(id(),"LLCStretcherResetData",_members);
		}
		return _type;
	}

	public static String id ()
	{
		return _id;
	}

	private final static String _id = "IDL:alma/Control/LLCStretcherResetData:1.0";

	/**
	 * Reads a string, a 32-bit integer and then a double; the fields carry no tags, so this order
	 * must match write.
	 */
	public static alma.Control.LLCStretcherResetData read (org.omg.CORBA.portable.InputStream in)
	{
		alma.Control.LLCStretcherResetData result = new alma.Control.LLCStretcherResetData();
		result.antennaName = in.read_string();
		result.fringeCounter = in.read_long();
		result.fastStretcherVoltageChange = in.read_double();
		return result;
	}

	/**
	 * antennaName is sent first, so a struct built with the default constructor sends an empty
	 * string here.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream out, alma.Control.LLCStretcherResetData s)
	{
		out.write_string(s.antennaName);
		out.write_long(s.fringeCounter);
		out.write_double(s.fastStretcherVoltageChange);
	}

}
