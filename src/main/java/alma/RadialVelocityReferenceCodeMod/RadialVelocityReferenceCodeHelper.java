/*
 * Moves RadialVelocityReferenceCode across CORBA streams and Any values as its ordinal, written as
 * a CORBA long. It also supplies the matching enum TypeCode and repository id. write sends value()
 * and read passes the received int through from_int. insert and extract apply these to an Any's
 * streams after setting its type.
 */
package alma.RadialVelocityReferenceCodeMod;

public final class RadialVelocityReferenceCodeHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type ()
	{
		// Built once and cached. The six labels must stay in ordinal order, because the TypeCode
		// links label i to ordinal i.
		if (_type == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			String[] members = new String [6];
			members[0] = "LSRD";
			members[1] = "LSRK";
			members[2] = "GALACTO";
			members[3] = "BARY";
			members[4] = "GEO";
			members[5] = "TOPO";
			_type = orb.create_enum_tc (id (), "RadialVelocityReferenceCode", members);
		}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any any, alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode that)
	{
		any.type (type ());
		write (any.create_output_stream (), that);
	}

	public static alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	public static String id ()
	{
		return _id;
	}

	private final static String _id = "IDL:alma/RadialVelocityReferenceCodeMod/RadialVelocityReferenceCode:1.0";

	public static alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode read (org.omg.CORBA.portable.InputStream in)
	{
		// A received ordinal outside 0..5 makes from_int throw BAD_PARAM.
		return alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode.from_int (in.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode that)
	{
		out.write_long (that.value ());
	}
}
