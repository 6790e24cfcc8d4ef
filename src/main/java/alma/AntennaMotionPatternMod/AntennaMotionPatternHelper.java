/*
 * Marshals antenna motion patterns as CORBA longs holding their codes, both on raw streams and
 * inside Any values, and caches the enum type code built on first use.
 */
package alma.AntennaMotionPatternMod;

public final class AntennaMotionPatternHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
			_type = org.omg.CORBA.ORB.init ().create_enum_tc (id (), "AntennaMotionPattern", new java.lang.String[] { "NONE", "CROSS_SCAN", "SPIRAL", "CIRCLE", "THREE_POINTS", "FOUR_POINTS", "FIVE_POINTS", "TEST", "UNSPECIFIED" });
		return _type;
	}
	
	/* insert/extract */
	public static void insert (org.omg.CORBA.Any any, AntennaMotionPattern that)
	{
		any.type(type());
		write(any.create_output_stream(), that);
	}
	public static AntennaMotionPattern extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}
	
	public static String id() 
	{
		return "IDL:alma/AntennaMotionPatternMod/AntennaMotionPattern:1.0";
	}
	
	/* read/write */
	public static AntennaMotionPattern read (org.omg.CORBA.portable.InputStream in)
	{
		// Reads a long such as 6 and returns FIVE_POINTS; a long outside 0 to 8 raises BAD_PARAM.
		return AntennaMotionPattern.from_int (in.read_long ());
	}
	
	public static void write (org.omg.CORBA.portable.OutputStream out, AntennaMotionPattern that)
	{
		// Only the code is written, so the reader must use the same code table.
		out.write_long (that.value ());
	}
	
}
