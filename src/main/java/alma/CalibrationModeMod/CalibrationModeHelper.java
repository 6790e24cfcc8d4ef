/*
 * Converts CalibrationMode values to and from CORBA streams and Any containers as a long code,
 * reading back through from_int. The enum TypeCode is built once on first use and cached.
 */
package alma.CalibrationModeMod;

public final class CalibrationModeHelper {

	public static void insert (org.omg.CORBA.Any a, CalibrationMode that) {
		a.type (type ());
		write (a.create_output_stream (), that);
	}

	public static CalibrationMode extract (org.omg.CORBA.Any a) {
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static org.omg.CORBA.TypeCode type () {
		if (__typeCode == null) {
			// Names must follow code order, since an enum TypeCode identifies members by position;
			// OPTICAL sits at index 2 to match code 2.
			__typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.CalibrationModeMod.CalibrationModeHelper.id (), "CalibrationMode", new String[] { "HOLOGRAPHY", "INTERFEROMETRY", "OPTICAL", "RADIOMETRY", "WVR"} );
		}
		return __typeCode;
	}

	public static String id () {
		return "IDL:alma/CalibrationModeMod/CalibrationMode:1.0";
	}

	public static CalibrationMode read (org.omg.CORBA.portable.InputStream istream) {
		return CalibrationMode.from_int (istream.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, CalibrationMode value) {
		// The value must be non-null, because its code is read through value().
		ostream.write_long (value.value ());
	}

}
