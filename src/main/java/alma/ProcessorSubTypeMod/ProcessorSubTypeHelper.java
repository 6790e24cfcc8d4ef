/*
 * Marshals ProcessorSubType as its ordinal, written as a CORBA long, through raw streams or an
 * Any, and provides its repository id and enum TypeCode. insert and extract reuse write and read
 * on the Any's own streams.
 */
package alma.ProcessorSubTypeMod;

public final class ProcessorSubTypeHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type ()
	{
		// Created lazily on the first call and reused after that. The label order must match the
		// ordinals, since the TypeCode identifies members by position.
		if (_type == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			String[] members = new String [4];
			members[0] = "ALMA_CORRELATOR_MODE";
			members[1] = "SQUARE_LAW_DETECTOR";
			members[2] = "HOLOGRAPHY";
			members[3] = "ALMA_RADIOMETER";
			_type = orb.create_enum_tc (id (), "ProcessorSubType", members);
		}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any any, alma.ProcessorSubTypeMod.ProcessorSubType that)
	{
		any.type (type ());
		write (any.create_output_stream (), that);
	}

	public static alma.ProcessorSubTypeMod.ProcessorSubType extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	public static String id ()
	{
		return _id;
	}

	private final static String _id = "IDL:alma/ProcessorSubTypeMod/ProcessorSubType:1.0";

	public static alma.ProcessorSubTypeMod.ProcessorSubType read (org.omg.CORBA.portable.InputStream in)
	{
		// An ordinal outside 0..3 read from the stream is rejected by from_int with BAD_PARAM.
		return alma.ProcessorSubTypeMod.ProcessorSubType.from_int (in.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, alma.ProcessorSubTypeMod.ProcessorSubType that)
	{
		out.write_long (that.value ());
	}
}
