/*
 * Moves antenna makes across CORBA as a single long holding the constant's code, on plain streams
 * or inside an Any, and builds the describing enum type code once, on first request.
 */
package alma.AntennaMakeMod;

public final class AntennaMakeHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	
	public static org.omg.CORBA.TypeCode type()
	{
		// The lazily built type code is shared by insert and the holder; its name list order
		// matches codes 0 to 8.
		if (_type == null)
			_type = org.omg.CORBA.ORB.init ().create_enum_tc (id (), "AntennaMake", new java.lang.String[] { "AEM_12", "MITSUBISHI_7", "MITSUBISHI_12_A", "MITSUBISHI_12_B", "VERTEX_12_ATF", "AEM_12_ATF", "VERTEX_12", "IRAM_15", "UNDEFINED" });
		return _type;
	}
	
	/* insert/extract */
	public static void insert (org.omg.CORBA.Any any, AntennaMake that)
	{
		any.type(type());
		write(any.create_output_stream(), that);
	}
	public static AntennaMake extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}
	
	public static String id() 
	{
		return "IDL:alma/AntennaMakeMod/AntennaMake:1.0";
	}
	
	/* read/write */
	public static AntennaMake read (org.omg.CORBA.portable.InputStream in)
	{
		return AntennaMake.from_int (in.read_long ());
	}
	
	public static void write (org.omg.CORBA.portable.OutputStream out, AntennaMake that)
	{
		out.write_long (that.value ());
	}
}
