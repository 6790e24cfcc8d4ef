/*
 * Converts CalibrationDevice values to and from CORBA streams and Any containers by writing the
 * int code as a CORBA long and reading it back through from_int. The enum TypeCode is built on
 * first use and cached for insert and for the holder.
 */
package alma.CalibrationDeviceMod;

public final class CalibrationDeviceHelper {

	public static void insert (org.omg.CORBA.Any a, CalibrationDevice that) {
		a.type (type ());
		write (a.create_output_stream (), that);
	}

	public static CalibrationDevice extract (org.omg.CORBA.Any a) {
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static org.omg.CORBA.TypeCode type () {
		if (__typeCode == null) {
			// Member names must stay in code order, because an enum TypeCode identifies members by
			// position; index 3 here must be NOISE_TUBE_LOAD to match code 3.
			__typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (alma.CalibrationDeviceMod.CalibrationDeviceHelper.id (), "CalibrationDevice", new String[] { "AMBIENT_LOAD", "COLD_LOAD", "HOT_LOAD", "NOISE_TUBE_LOAD", "QUARTER_WAVE_PLATE", "SOLAR_FILTER", "NONE"} );
		}
		return __typeCode;
	}

	public static String id () {
		return "IDL:alma/CalibrationDeviceMod/CalibrationDevice:1.0";
	}

	/**
	 * A code outside 0..6 on the stream raises BAD_PARAM from from_int.
	 */
	public static CalibrationDevice read (org.omg.CORBA.portable.InputStream istream) {
		return CalibrationDevice.from_int (istream.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, CalibrationDevice value) {
		ostream.write_long (value.value ());
	}

}
