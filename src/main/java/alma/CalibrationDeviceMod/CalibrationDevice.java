/*
 * Models the calibration devices as seven shared constant instances, each pairing an int code from
 * 0 to 6 with one object, so constants can be compared with ==. from_int turns a code back into
 * its constant and toString turns it into its name. Both throw BAD_PARAM for any code outside
 * 0..6. readResolve routes deserialization through from_int, so a deserialized value comes back as
 * the matching shared constant.
 */
package alma.CalibrationDeviceMod;

import java.io.ObjectStreamException;

/**
 * Enumeration of well known calibration devices.
 */
public final class CalibrationDevice implements org.omg.CORBA.portable.IDLEntity {

	public static final int _AMBIENT_LOAD = 0;
	public static final CalibrationDevice AMBIENT_LOAD = new CalibrationDevice(_AMBIENT_LOAD);
	public static final int _COLD_LOAD = 1;
	public static final CalibrationDevice COLD_LOAD = new CalibrationDevice(_COLD_LOAD);
	public static final int _HOT_LOAD = 2;
	public static final CalibrationDevice HOT_LOAD = new CalibrationDevice(_HOT_LOAD);
	public static final int _NOISE_TUBE_LOAD = 3;
	public static final CalibrationDevice NOISE_TUBE_LOAD = new CalibrationDevice(_NOISE_TUBE_LOAD);
	public static final int _QUARTER_WAVE_PLATE = 4;
	public static final CalibrationDevice QUARTER_WAVE_PLATE = new CalibrationDevice(_QUARTER_WAVE_PLATE);
	public static final int _SOLAR_FILTER = 5;
	public static final CalibrationDevice SOLAR_FILTER = new CalibrationDevice(_SOLAR_FILTER);
	public static final int _NONE = 6;
	public static final CalibrationDevice NONE = new CalibrationDevice(_NONE);
	public int value () {
		return value;
	}

	/**
	 * Looks up the shared constant for a code; for example 3 yields NOISE_TUBE_LOAD, while 7 or -1
	 * throws BAD_PARAM.
	 */
	public static CalibrationDevice from_int (int i) {
		switch (i) {
		case _AMBIENT_LOAD:
			return AMBIENT_LOAD;
		case _COLD_LOAD:
			return COLD_LOAD;
		case _HOT_LOAD:
			return HOT_LOAD;
		case _NOISE_TUBE_LOAD:
			return NOISE_TUBE_LOAD;
		case _QUARTER_WAVE_PLATE:
			return QUARTER_WAVE_PLATE;
		case _SOLAR_FILTER:
			return SOLAR_FILTER;
		case _NONE:
			return NONE;
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	/**
	 * Starts at -1, but the only constructor overwrites it with the code it is given.
	 */
	private int value = (-1);
	@Override
	public String toString() {
		switch (value) {
		case _AMBIENT_LOAD:
			return "AMBIENT_LOAD";
		case _COLD_LOAD:
			return "COLD_LOAD";
		case _HOT_LOAD:
			return "HOT_LOAD";
		case _NOISE_TUBE_LOAD:
			return "NOISE_TUBE_LOAD";
		case _QUARTER_WAVE_PLATE:
			return "QUARTER_WAVE_PLATE";
		case _SOLAR_FILTER:
			return "SOLAR_FILTER";
		case _NONE:
			return "NONE";
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	/**
	 * The class is final and this constructor is protected, so code outside this package cannot
	 * create instances; the constants above are the instances from_int returns.
	 */
	protected CalibrationDevice (int i) {
		value = i;
	}

	/**
	 * Swaps a deserialized copy for the matching constant so identity checks still hold; a stream
	 * carrying an unknown code fails with BAD_PARAM.
	 */
	Object readResolve () throws ObjectStreamException {
		return from_int (value());
	}

}
