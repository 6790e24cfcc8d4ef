/*
 * Converts HorizonDirection, a pair of doubles named az and el, to and from CORBA streams and Any
 * values, and caches its struct TypeCode after the first call to type().
 */
package alma.Control;

/**
 *	Generated from IDL definition of struct "HorizonDirection"
 */

public final class HorizonDirectionHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	/**
	 * Sets the Any's TypeCode before writing, so the Any reports this struct type along with its
	 * encoded contents.
	 */
	public static void insert (org.omg.CORBA.Any any, alma.Control.HorizonDirection s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static alma.Control.HorizonDirection extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// Two double members, listed in the order read and write encode them: az first, then
			// el.
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [2];
			_members[0] = new org.omg.CORBA.StructMember("az", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);
			_members[1] = new org.omg.CORBA.StructMember("el", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_double), null);
			_type = orb.create_struct_tc(id(),"HorizonDirection",_members);
		}
		return _type;
	}

	public static String id ()
	{
		return _id;
	}

	private final static String _id = "IDL:alma/Control/HorizonDirection:1.0";

	/**
	 * Builds a fresh struct on each call; swapping the two reads would exchange az and el without
	 * raising any error.
	 */
	public static alma.Control.HorizonDirection read (org.omg.CORBA.portable.InputStream in)
	{
		alma.Control.HorizonDirection result = new alma.Control.HorizonDirection();
		result.az = in.read_double();
		result.el = in.read_double();
		return result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, alma.Control.HorizonDirection s)
	{
		out.write_double(s.az);
		out.write_double(s.el);
	}

}
