/*
 * Moves CalibrationFunction values between CORBA streams or Any containers and Java as a long
 * code, decoding through from_int. The TypeCode is created on the first call to type() and then
 * reused.
 */
package alma.CalibrationFunctionMod;

public final class CalibrationFunctionHelper {

	public static void insert (org.omg.CORBA.Any a, CalibrationFunction that) {
		a.type (type ());
		write (a.create_output_stream (), that);
	}

	public static CalibrationFunction extract (org.omg.CORBA.Any a) {
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static org.omg.CORBA.TypeCode type () {
		if (__typeCode == null) {
			// Names are listed in code order because enum TypeCodes match members by position, so
			// FIRST, LAST, UNSPECIFIED line up with 0, 1, 2.
			__typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.CalibrationFunctionMod.CalibrationFunctionHelper.id (), "CalibrationFunction", new String[] { "FIRST", "LAST", "UNSPECIFIED"} );
		}
		return __typeCode;
	}

	public static String id () {
		return "IDL:alma/CalibrationFunctionMod/CalibrationFunction:1.0";
	}

	public static CalibrationFunction read (org.omg.CORBA.portable.InputStream istream) {
		return CalibrationFunction.from_int (istream.read_long ());
	}

	/**
	 * The value must be non-null, since its code is read through value().
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, CalibrationFunction value) {
		ostream.write_long (value.value ());
	}

}
