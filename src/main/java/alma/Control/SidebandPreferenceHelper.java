/*
 * Marshals SidebandPreference as its integer code and describes it with an enum type code whose
 * member names are listed in code order.
 */
package alma.Control;

public final class SidebandPreferenceHelper 
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() 
	{
		if (_type == null) 
		{
			// The position of each name must equal its integer code, from 0 to 2, because the
			// stream carries only the code.
			_type = org.omg.CORBA.ORB.init().create_enum_tc(
				id(), "SidebandPreference", new String[] {
					"Upper", "Lower", "NoPreference"} 
					);
			}
		return _type;
		}

	public static void insert(org.omg.CORBA.Any a, SidebandPreference s) 
	{
		a.type(type());
		write(a.create_output_stream(), s);
		}

	public static SidebandPreference extract(org.omg.CORBA.Any a) 
	{
		return read(a.create_input_stream());
		}

	public static String id() 
	{
		return "IDL:alma/Control/SidebandPreference:1.0";
		}

	public static SidebandPreference read(org.omg.CORBA.portable.InputStream istream) 
	{
		// A code other than 0, 1 or 2 on the stream makes from_int throw BAD_PARAM.
		return SidebandPreference.from_int(istream.read_long());
		}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, SidebandPreference value) 
	{
		ostream.write_long(value.value());
		}

}
