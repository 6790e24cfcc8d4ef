/*
 * Marshals PrimitiveDataType to and from CORBA streams and Any values as its ordinal, written as a
 * CORBA long. It also supplies the enum TypeCode and repository id that describe the type. read
 * and write are the core pair, and insert and extract wrap them around an Any's streams.
 */
package alma.PrimitiveDataTypeMod;

public final class PrimitiveDataTypeHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type ()
	{
		// Built on the first call and cached after that. The member names must stay in ordinal
		// order, because position i in the TypeCode names the value whose ordinal is i.
		if (_type == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			String[] members = new String [5];
			members[0] = "INT16_TYPE";
			members[1] = "INT32_TYPE";
			members[2] = "INT64_TYPE";
			members[3] = "FLOAT32_TYPE";
			members[4] = "FLOAT64_TYPE";
			_type = orb.create_enum_tc (id (), "PrimitiveDataType", members);
		}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any any, alma.PrimitiveDataTypeMod.PrimitiveDataType that)
	{
		// The type is set before writing so the Any carries the enum TypeCode along with the
		// ordinal.
		any.type (type ());
		write (any.create_output_stream (), that);
	}

	public static alma.PrimitiveDataTypeMod.PrimitiveDataType extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	public static String id ()
	{
		return _id;
	}

	private final static String _id = "IDL:alma/PrimitiveDataTypeMod/PrimitiveDataType:1.0";

	public static alma.PrimitiveDataTypeMod.PrimitiveDataType read (org.omg.CORBA.portable.InputStream in)
	{
		// An ordinal outside 0..4 on the stream surfaces as BAD_PARAM from from_int.
		return alma.PrimitiveDataTypeMod.PrimitiveDataType.from_int (in.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, alma.PrimitiveDataTypeMod.PrimitiveDataType that)
	{
		out.write_long (that.value ());
	}
}
