/*
 * Models execution order as three shared constants with codes 0 to 2: FIRST, LAST and UNSPECIFIED.
 * from_int maps a code to its constant and toString maps it to its name, and both throw BAD_PARAM
 * for any other code. readResolve swaps deserialized copies for the shared constants so == keeps
 * working.
 */
package alma.CalibrationFunctionMod;

import java.io.ObjectStreamException;

/**
 * Order of execution
 */
public final class CalibrationFunction implements org.omg.CORBA.portable.IDLEntity {

	public static final int _FIRST = 0;
	public static final CalibrationFunction FIRST = new CalibrationFunction(_FIRST);
	public static final int _LAST = 1;
	public static final CalibrationFunction LAST = new CalibrationFunction(_LAST);
	public static final int _UNSPECIFIED = 2;
	public static final CalibrationFunction UNSPECIFIED = new CalibrationFunction(_UNSPECIFIED);
	public int value () {
		return value;
	}

	/**
	 * For example 1 yields LAST and 2 yields UNSPECIFIED; 3 throws BAD_PARAM.
	 */
	public static CalibrationFunction from_int (int i) {
		switch (i) {
		case _FIRST:
			return FIRST;
		case _LAST:
			return LAST;
		case _UNSPECIFIED:
			return UNSPECIFIED;
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	private int value = (-1);
	@Override
	public String toString() {
		switch (value) {
		case _FIRST:
			return "FIRST";
		case _LAST:
			return "LAST";
		case _UNSPECIFIED:
			return "UNSPECIFIED";
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	protected CalibrationFunction (int i) {
		value = i;
	}

	/**
	 * A deserialized instance resolves to the shared constant with its code, or fails with
	 * BAD_PARAM if the code is unknown.
	 */
	Object readResolve () throws ObjectStreamException {
		return from_int (value());
	}

}
