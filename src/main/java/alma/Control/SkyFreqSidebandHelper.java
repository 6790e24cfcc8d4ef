/*
 * Marshals SkyFreqSideband as a 32-bit integer code and supplies an enum type code whose member
 * names follow that code order.
 */
package alma.Control;

public final class SkyFreqSidebandHelper 
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() 
	{
		if (_type == null) 
		{
			// Name positions 0, 1 and 2 must line up with the codes _USB, _LSB and _DSB.
			_type = org.omg.CORBA.ORB.init().create_enum_tc(
				id(), "SkyFreqSideband", new String[] {
					"USB", "LSB", "DSB"} 
					);
			}
		return _type;
		}

	public static void insert(org.omg.CORBA.Any a, SkyFreqSideband s) 
	{
		a.type(type());
		write(a.create_output_stream(), s);
		}

	public static SkyFreqSideband extract(org.omg.CORBA.Any a) 
	{
		return read(a.create_input_stream());
		}

	public static String id() 
	{
		return "IDL:alma/Control/SkyFreqSideband:1.0";
		}

	public static SkyFreqSideband read(org.omg.CORBA.portable.InputStream istream) 
	{
		// Unknown codes read from the stream raise BAD_PARAM through from_int.
		return SkyFreqSideband.from_int(istream.read_long());
		}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, SkyFreqSideband value) 
	{
		// value must not be null; only its integer code is written.
		ostream.write_long(value.value());
		}

}
