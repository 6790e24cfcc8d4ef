/*
 * Converts polarization values to and from CORBA streams and Any containers by writing each
 * constant's int code as a long, and lazily builds the enum type code that describes it.
 */
package alma.ACAPolarizationMod;

public final class ACAPolarizationHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	
	public static org.omg.CORBA.TypeCode type()
	{
		// The name order must match the int codes, since the member at position 2 is read back as
		// the code 2 constant.
		if (_type == null)
			_type = org.omg.CORBA.ORB.init ().create_enum_tc (id (), "ACAPolarization", new java.lang.String[] { "ACA_STANDARD", "ACA_XX_YY_SUM", "ACA_XX_50", "ACA_YY_50" });
		return _type;
	}
	
	/* insert/extract */
	public static void insert (org.omg.CORBA.Any any, ACAPolarization that)
	{
		any.type(type());
		write(any.create_output_stream(), that);
	}
	public static ACAPolarization extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}
	
	public static String id() 
	{
		return "IDL:alma/ACAPolarizationMod/ACAPolarization:1.0";
	}
	
	/* read/write */
	public static ACAPolarization read (org.omg.CORBA.portable.InputStream in)
	{
		return ACAPolarization.from_int (in.read_long ());
	}
	
	public static void write (org.omg.CORBA.portable.OutputStream out, ACAPolarization that)
	{
		out.write_long (that.value ());
	}
	
}
