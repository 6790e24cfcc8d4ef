/*
 * Converts HolographyScanData values to and from CORBA streams and Any values, and describes the
 * struct to the ORB with a TypeCode. insert and extract wrap write and read around an Any's own
 * streams. Both read and write walk the ten fields in the same fixed order that type() declares.
 * The only shared state is the cached TypeCode, built the first time type() is called.
 */
package alma.Control;

import alma.asdmIDLTypes.IDLFrequencyHelper;
import alma.asdmIDLTypes.IDLLengthHelper;

/**
 *	Generated from IDL definition of struct "HolographyScanData"
 */

public final class HolographyScanDataHelper
{
	/**
	 * Cached struct TypeCode, null until type() first runs and then reused by every later call,
	 * including the ones insert makes.
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	public static void insert (org.omg.CORBA.Any any, alma.Control.HolographyScanData s)
	{
		any.type (type ());
		write (any.create_output_stream (), s);
	}

	public static alma.Control.HolographyScanData extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [10];
			_members[0] = new org.omg.CORBA.StructMember("name", org.omg.CORBA.ORB.init().create_string_tc(0), null);
			_members[1] = new org.omg.CORBA.StructMember("frequency", IDLFrequencyHelper.type(), null);
			_members[2] = new org.omg.CORBA.StructMember("mapRowSize", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			_members[3] = new org.omg.CORBA.StructMember("mapColSize", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			_members[4] = new org.omg.CORBA.StructMember("numberCorr", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			_members[5] = new org.omg.CORBA.StructMember("holographyType", org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().create_string_tc(0)), null);
			_members[6] = new org.omg.CORBA.StructMember("focusOffset", IDLLengthHelper.type(), null);
			_members[7] = new org.omg.CORBA.StructMember("towerXPosition", IDLLengthHelper.type(), null);
			_members[8] = new org.omg.CORBA.StructMember("towerYPosition", IDLLengthHelper.type(), null);
			_members[9] = new org.omg.CORBA.StructMember("towerZPosition", IDLLengthHelper.type(), null);
			// The repository id from id() ties this TypeCode to the struct name and its ten
			// members in wire order.
			_type = orb.create_struct_tc(id(),"HolographyScanData",_members);
		}
		return _type;
	}

	public static String id ()
	{
		return _id;
	}

	private final static String _id = "IDL:alma/Control/HolographyScanData:1.0";

	/**
	 * Decodes fields by position, so the order must match write exactly; changing one without the
	 * other shifts every later field.
	 */
	public static alma.Control.HolographyScanData read (org.omg.CORBA.portable.InputStream in)
	{
		alma.Control.HolographyScanData result = new alma.Control.HolographyScanData();
		result.name = in.read_string();
		result.frequency = IDLFrequencyHelper.read(in);
		result.mapRowSize = in.read_long();
		result.mapColSize = in.read_long();
		result.numberCorr = in.read_long();
		// The sequence arrives as a 32-bit count followed by that many strings. A count of 0 gives
		// an empty array, and a negative count makes the array allocation throw
		// NegativeArraySizeException.
		int len0 = in.read_long();
		result.holographyType = new String[len0];
		for (int i0=0; i0<result.holographyType.length; i0++)
		{
			result.holographyType[i0]=in.read_string();
		}
		result.focusOffset = IDLLengthHelper.read(in);
		result.towerXPosition = IDLLengthHelper.read(in);
		result.towerYPosition = IDLLengthHelper.read(in);
		result.towerZPosition = IDLLengthHelper.read(in);
		return result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, alma.Control.HolographyScanData s)
	{
		out.write_string(s.name);
		IDLFrequencyHelper.write(out,s.frequency);
		out.write_long(s.mapRowSize);
		out.write_long(s.mapColSize);
		out.write_long(s.numberCorr);
		// holographyType must not be null, since its length is read here; for ["a","b"] this
		// writes the count 2 and then the two strings.
		out.write_long(s.holographyType.length);
		for (int i0=0; i0<s.holographyType.length; i0++)
		{
			out.write_string(s.holographyType[i0]);
		}
		IDLLengthHelper.write(out,s.focusOffset);
		IDLLengthHelper.write(out,s.towerXPosition);
		IDLLengthHelper.write(out,s.towerYPosition);
		IDLLengthHelper.write(out,s.towerZPosition);
	}

}
