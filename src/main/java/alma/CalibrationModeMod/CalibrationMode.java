/*
 * Models the type of calibration process as five shared constants with codes 0 to 4: HOLOGRAPHY,
 * INTERFEROMETRY, OPTICAL, RADIOMETRY and WVR. value() exposes the code, from_int looks a code up,
 * and toString gives the constant's name. Both lookups throw BAD_PARAM for codes outside 0..4.
 * readResolve sends deserialization through from_int so each value stays one shared instance.
 */
package alma.CalibrationModeMod;

import java.io.ObjectStreamException;

/**
 * Type of calibration process
 */
public final class CalibrationMode implements org.omg.CORBA.portable.IDLEntity {

	public static final int _HOLOGRAPHY = 0;
	public static final CalibrationMode HOLOGRAPHY = new CalibrationMode(_HOLOGRAPHY);
	public static final int _INTERFEROMETRY = 1;
	public static final CalibrationMode INTERFEROMETRY = new CalibrationMode(_INTERFEROMETRY);
	public static final int _OPTICAL = 2;
	public static final CalibrationMode OPTICAL = new CalibrationMode(_OPTICAL);
	public static final int _RADIOMETRY = 3;
	public static final CalibrationMode RADIOMETRY = new CalibrationMode(_RADIOMETRY);
	public static final int _WVR = 4;
	public static final CalibrationMode WVR = new CalibrationMode(_WVR);
	public int value () {
		return value;
	}

	/**
	 * Maps a wire code to its constant; for example 4 yields WVR and 5 throws BAD_PARAM.
	 */
	public static CalibrationMode from_int (int i) {
		switch (i) {
		case _HOLOGRAPHY:
			return HOLOGRAPHY;
		case _INTERFEROMETRY:
			return INTERFEROMETRY;
		case _OPTICAL:
			return OPTICAL;
		case _RADIOMETRY:
			return RADIOMETRY;
		case _WVR:
			return WVR;
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	/**
	 * Starts at -1, but the only constructor replaces it with the code passed in.
	 */
	private int value = (-1);
	@Override
	public String toString() {
		switch (value) {
		case _HOLOGRAPHY:
			return "HOLOGRAPHY";
		case _INTERFEROMETRY:
			return "INTERFEROMETRY";
		case _OPTICAL:
			return "OPTICAL";
		case _RADIOMETRY:
			return "RADIOMETRY";
		case _WVR:
			return "WVR";
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	/**
	 * Final class with a protected constructor: only code in this package can create instances,
	 * and from_int hands out only the constants above.
	 */
	protected CalibrationMode (int i) {
		value = i;
	}

	/**
	 * A deserialized copy is replaced by the constant with the same code, or fails with BAD_PARAM
	 * if the code is outside 0..4.
	 */
	Object readResolve () throws ObjectStreamException {
		return from_int (value());
	}

}
