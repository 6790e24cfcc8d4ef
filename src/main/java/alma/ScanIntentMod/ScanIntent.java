/*
 * Enumerates the scan intents as twenty-one shared instances with contiguous int codes 0 to 20.
 * from_int converts a received code to its instance, value() and toString give back the code and
 * the name, and readResolve keeps deserialized copies identical to the constants. The codes are
 * the wire form used by ScanIntentHelper, so each one must keep its position in that helper's name
 * list.
 */
package alma.ScanIntentMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 * The intent with which a scan is observed.
 */
public final class ScanIntent implements IDLEntity {

	/**
	 * Starts at -1, but the constructor always overwrites it, so every constant holds its own
	 * code.
	 */
	private int value = -1;

	/**
	 * Each int code pairs with the constant that follows it: the int form serves switch cases and
	 * the stream, and the object form serves callers. Codes must stay contiguous and unchanged,
	 * because a code already sent or stored would otherwise map to a different intent.
	 */
	public static final int _CALIBRATE_AMPLI = 0;
	public static final ScanIntent CALIBRATE_AMPLI = new ScanIntent(
			_CALIBRATE_AMPLI);
	public static final int _CALIBRATE_ATMOSPHERE = 1;
	public static final ScanIntent CALIBRATE_ATMOSPHERE = new ScanIntent(
			_CALIBRATE_ATMOSPHERE);
	public static final int _CALIBRATE_BANDPASS = 2;
	public static final ScanIntent CALIBRATE_BANDPASS = new ScanIntent(
			_CALIBRATE_BANDPASS);
	public static final int _CALIBRATE_DELAY = 3;
	public static final ScanIntent CALIBRATE_DELAY = new ScanIntent(
			_CALIBRATE_DELAY);
	public static final int _CALIBRATE_FLUX = 4;
	public static final ScanIntent CALIBRATE_FLUX = new ScanIntent(
			_CALIBRATE_FLUX);
	public static final int _CALIBRATE_FOCUS = 5;
	public static final ScanIntent CALIBRATE_FOCUS = new ScanIntent(
			_CALIBRATE_FOCUS);
	public static final int _CALIBRATE_FOCUS_X = 6;
	public static final ScanIntent CALIBRATE_FOCUS_X = new ScanIntent(
			_CALIBRATE_FOCUS_X);
	public static final int _CALIBRATE_FOCUS_Y = 7;
	public static final ScanIntent CALIBRATE_FOCUS_Y = new ScanIntent(
			_CALIBRATE_FOCUS_Y);
	public static final int _CALIBRATE_PHASE = 8;
	public static final ScanIntent CALIBRATE_PHASE = new ScanIntent(
			_CALIBRATE_PHASE);
	public static final int _CALIBRATE_POINTING = 9;
	public static final ScanIntent CALIBRATE_POINTING = new ScanIntent(
			_CALIBRATE_POINTING);
	public static final int _CALIBRATE_POLARIZATION = 10;
	public static final ScanIntent CALIBRATE_POLARIZATION = new ScanIntent(
			_CALIBRATE_POLARIZATION);
	public static final int _CALIBRATE_SIDEBAND_RATIO = 11;
	public static final ScanIntent CALIBRATE_SIDEBAND_RATIO = new ScanIntent(
			_CALIBRATE_SIDEBAND_RATIO);
	public static final int _CALIBRATE_WVR = 12;
	public static final ScanIntent CALIBRATE_WVR = new ScanIntent(
			_CALIBRATE_WVR);
	public static final int _DO_SKYDIP = 13;
	public static final ScanIntent DO_SKYDIP = new ScanIntent(_DO_SKYDIP);
	public static final int _MAP_ANTENNA_SURFACE = 14;
	public static final ScanIntent MAP_ANTENNA_SURFACE = new ScanIntent(
			_MAP_ANTENNA_SURFACE);
	public static final int _MAP_PRIMARY_BEAM = 15;
	public static final ScanIntent MAP_PRIMARY_BEAM = new ScanIntent(
			_MAP_PRIMARY_BEAM);
	public static final int _OBSERVE_TARGET = 16;
	public static final ScanIntent OBSERVE_TARGET = new ScanIntent(
			_OBSERVE_TARGET);
	/**
	 * POL_LEAKAGE and POL_ANGLE take 17 and 18, after OBSERVE_TARGET rather than next to the other
	 * calibrations. Their position in the helper's names must follow these numbers.
	 */
	public static final int _CALIBRATE_POL_LEAKAGE = 17;
	public static final ScanIntent CALIBRATE_POL_LEAKAGE = new ScanIntent(
			_CALIBRATE_POL_LEAKAGE);
	public static final int _CALIBRATE_POL_ANGLE = 18;
	public static final ScanIntent CALIBRATE_POL_ANGLE = new ScanIntent(
			_CALIBRATE_POL_ANGLE);
	public static final int _TEST = 19;
	public static final ScanIntent TEST = new ScanIntent(_TEST);
	/**
	 * UNSPECIFIED has the highest code, 20, so a new intent appended after it would get 21 and
	 * would need matching cases in from_int, toString and the helper.
	 */
	public static final int _UNSPECIFIED = 20;
	public static final ScanIntent UNSPECIFIED = new ScanIntent(_UNSPECIFIED);

	public int value() {
		return value;
	}

	/**
	 * Maps a code to the shared instance rather than creating one, so from_int(16) ==
	 * OBSERVE_TARGET. Codes below 0 or above 20 throw BAD_PARAM.
	 */
	public static ScanIntent from_int(int value) {
		switch (value) {
		case _CALIBRATE_AMPLI:
			return CALIBRATE_AMPLI;
		case _CALIBRATE_ATMOSPHERE:
			return CALIBRATE_ATMOSPHERE;
		case _CALIBRATE_BANDPASS:
			return CALIBRATE_BANDPASS;
		case _CALIBRATE_DELAY:
			return CALIBRATE_DELAY;
		case _CALIBRATE_FLUX:
			return CALIBRATE_FLUX;
		case _CALIBRATE_FOCUS:
			return CALIBRATE_FOCUS;
		case _CALIBRATE_FOCUS_X:
			return CALIBRATE_FOCUS_X;
		case _CALIBRATE_FOCUS_Y:
			return CALIBRATE_FOCUS_Y;
		case _CALIBRATE_PHASE:
			return CALIBRATE_PHASE;
		case _CALIBRATE_POINTING:
			return CALIBRATE_POINTING;
		case _CALIBRATE_POLARIZATION:
			return CALIBRATE_POLARIZATION;
		case _CALIBRATE_SIDEBAND_RATIO:
			return CALIBRATE_SIDEBAND_RATIO;
		case _CALIBRATE_WVR:
			return CALIBRATE_WVR;
		case _DO_SKYDIP:
			return DO_SKYDIP;
		case _MAP_ANTENNA_SURFACE:
			return MAP_ANTENNA_SURFACE;
		case _MAP_PRIMARY_BEAM:
			return MAP_PRIMARY_BEAM;
		case _OBSERVE_TARGET:
			return OBSERVE_TARGET;
		case _CALIBRATE_POL_LEAKAGE:
			return CALIBRATE_POL_LEAKAGE;
		case _CALIBRATE_POL_ANGLE:
			return CALIBRATE_POL_ANGLE;
		case _TEST:
			return TEST;
		case _UNSPECIFIED:
			return UNSPECIFIED;
		default:
			throw new BAD_PARAM();
		}
	}

	/**
	 * Returns the constant's own name, matching the string at the same position in the helper's
	 * enum TypeCode.
	 */
	public java.lang.String toString() {
		switch (value) {
		case _CALIBRATE_AMPLI:
			return "CALIBRATE_AMPLI";
		case _CALIBRATE_ATMOSPHERE:
			return "CALIBRATE_ATMOSPHERE";
		case _CALIBRATE_BANDPASS:
			return "CALIBRATE_BANDPASS";
		case _CALIBRATE_DELAY:
			return "CALIBRATE_DELAY";
		case _CALIBRATE_FLUX:
			return "CALIBRATE_FLUX";
		case _CALIBRATE_FOCUS:
			return "CALIBRATE_FOCUS";
		case _CALIBRATE_FOCUS_X:
			return "CALIBRATE_FOCUS_X";
		case _CALIBRATE_FOCUS_Y:
			return "CALIBRATE_FOCUS_Y";
		case _CALIBRATE_PHASE:
			return "CALIBRATE_PHASE";
		case _CALIBRATE_POINTING:
			return "CALIBRATE_POINTING";
		case _CALIBRATE_POLARIZATION:
			return "CALIBRATE_POLARIZATION";
		case _CALIBRATE_SIDEBAND_RATIO:
			return "CALIBRATE_SIDEBAND_RATIO";
		case _CALIBRATE_WVR:
			return "CALIBRATE_WVR";
		case _DO_SKYDIP:
			return "DO_SKYDIP";
		case _MAP_ANTENNA_SURFACE:
			return "MAP_ANTENNA_SURFACE";
		case _MAP_PRIMARY_BEAM:
			return "MAP_PRIMARY_BEAM";
		case _OBSERVE_TARGET:
			return "OBSERVE_TARGET";
		case _CALIBRATE_POL_LEAKAGE:
			return "CALIBRATE_POL_LEAKAGE";
		case _CALIBRATE_POL_ANGLE:
			return "CALIBRATE_POL_ANGLE";
		case _TEST:
			return "TEST";
		case _UNSPECIFIED:
			return "UNSPECIFIED";
		default:
			throw new BAD_PARAM();
		}
	}

	/**
	 * Protected on a final class, so only code in this package can build instances. An instance
	 * with a code outside 0..20 would throw BAD_PARAM from toString.
	 */
	protected ScanIntent(int value) {
		this.value = value;
	}

	/**
	 * Java serialization calls this after reading an object. Returning the shared constant stops a
	 * second instance from existing, which would otherwise make == checks against the constants
	 * fail. An unknown stored code throws BAD_PARAM here.
	 */
	Object readResolve() throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
