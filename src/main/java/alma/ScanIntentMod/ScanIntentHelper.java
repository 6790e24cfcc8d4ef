/*
 * Converts ScanIntent values to and from CORBA streams, sending each as its int code in a CORBA
 * long, and builds on first use the enum TypeCode that lists all twenty-one intent names. insert
 * tags the Any with that TypeCode and writes the code to a stream taken from the Any. extract and
 * read decode through ScanIntent.from_int, so unknown codes raise BAD_PARAM.
 */
package alma.ScanIntentMod;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ScanIntentHelper {

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			// Array index equals the ScanIntent code, so index 16 is OBSERVE_TARGET. Reordering
			// this array breaks agreement with peers.
			_type = ORB
					.init()
					.create_enum_tc(
							id(),
							"ScanIntent",
							new String[] { "CALIBRATE_AMPLI",
									"CALIBRATE_ATMOSPHERE",
									"CALIBRATE_BANDPASS", "CALIBRATE_DELAY",
									"CALIBRATE_FLUX", "CALIBRATE_FOCUS",
									"CALIBRATE_FOCUS_X", "CALIBRATE_FOCUS_Y",
									"CALIBRATE_PHASE", "CALIBRATE_POINTING",
									"CALIBRATE_POLARIZATION",
									"CALIBRATE_SIDEBAND_RATIO",
									"CALIBRATE_WVR", "DO_SKYDIP",
									"MAP_ANTENNA_SURFACE", "MAP_PRIMARY_BEAM",
									"OBSERVE_TARGET", "CALIBRATE_POL_LEAKAGE",
									"CALIBRATE_POL_ANGLE",
									"TEST", "UNSPECIFIED" });
		}
		return _type;
	}

	public static void insert(Any a, ScanIntent s) {
		a.type(type());
		write(a.create_output_stream(), s);
	}

	public static ScanIntent extract(Any a) {
		return read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:alma/ScanIntentMod/ScanIntent:1.0";
	}

	public static ScanIntent read(InputStream in) {
		return ScanIntent.from_int(in.read_long());
	}

	public static void write(OutputStream out, ScanIntent s) {
		out.write_long(s.value());
	}
}
