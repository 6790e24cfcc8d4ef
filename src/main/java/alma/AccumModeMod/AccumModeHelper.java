/*
 * Writes and reads accumulation modes as CORBA long codes, either directly on streams or through
 * an Any, and caches the enum type code after the first call.
 */
package alma.AccumModeMod;

public final class AccumModeHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
			_type = org.omg.CORBA.ORB.init ().create_enum_tc (id (), "AccumMode", new java.lang.String[] { "FAST", "NORMAL", "UNDEFINED" });
		return _type;
	}
	
	/* insert/extract */
	public static void insert (org.omg.CORBA.Any any, AccumMode that)
	{
		any.type(type());
		write(any.create_output_stream(), that);
	}
	public static AccumMode extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}
	
	public static String id() 
	{
		return "IDL:alma/AccumModeMod/AccumMode:1.0";
	}
	
	/* read/write */
	public static AccumMode read (org.omg.CORBA.portable.InputStream in)
	{
		// A stream long such as 1 becomes NORMAL; any code outside 0 to 2 raises BAD_PARAM.
		return AccumMode.from_int (in.read_long ());
	}
	
	public static void write (org.omg.CORBA.portable.OutputStream out, AccumMode that)
	{
		out.write_long (that.value ());
	}
	
}
