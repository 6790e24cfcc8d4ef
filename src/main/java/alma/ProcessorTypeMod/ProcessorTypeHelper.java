/*
 * Converts ProcessorType to and from its ordinal as a CORBA long on streams and in Any values. It
 * also provides a lazily built enum TypeCode and the repository id. insert and extract delegate to
 * write and read.
 */
package alma.ProcessorTypeMod;

public final class ProcessorTypeHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type ()
	{
		// Cached after the first call. Members must be listed in ordinal order, since the TypeCode
		// matches each label to its position.
		if (_type == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			String[] members = new String [3];
			members[0] = "CORRELATOR";
			members[1] = "RADIOMETER";
			members[2] = "SPECTROMETER";
			_type = orb.create_enum_tc (id (), "ProcessorType", members);
		}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any any, alma.ProcessorTypeMod.ProcessorType that)
	{
		any.type (type ());
		write (any.create_output_stream (), that);
	}

	public static alma.ProcessorTypeMod.ProcessorType extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	public static String id ()
	{
		return _id;
	}

	private final static String _id = "IDL:alma/ProcessorTypeMod/ProcessorType:1.0";

	public static alma.ProcessorTypeMod.ProcessorType read (org.omg.CORBA.portable.InputStream in)
	{
		// An ordinal outside 0..2 on the stream produces BAD_PARAM.
		return alma.ProcessorTypeMod.ProcessorType.from_int (in.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, alma.ProcessorTypeMod.ProcessorType that)
	{
		out.write_long (that.value ());
	}
}
