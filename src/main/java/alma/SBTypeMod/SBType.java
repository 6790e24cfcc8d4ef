/*
 * Represents three fixed values, OBSERVATORY, OBSERVER and EXPERT, as shared instances with int
 * codes 0 to 2. from_int maps a code to its instance and value() returns the code. readResolve
 * keeps deserialized copies identical to the constants, so == comparison holds.
 */
package alma.SBTypeMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class SBType implements IDLEntity {

	private int value = -1;

	public static final int _OBSERVATORY = 0;
	public static final SBType OBSERVATORY = new SBType(_OBSERVATORY);
	public static final int _OBSERVER = 1;
	public static final SBType OBSERVER = new SBType(_OBSERVER);
	public static final int _EXPERT = 2;
	public static final SBType EXPERT = new SBType(_EXPERT);

	public int value() {
		return value;
	}

	/**
	 * Any code outside 0..2, such as 3 or -1, throws BAD_PARAM.
	 */
	public static SBType from_int(int value) {
		switch (value) {
		case _OBSERVATORY:
			return OBSERVATORY;
		case _OBSERVER:
			return OBSERVER;
		case _EXPERT:
			return EXPERT;
		default:
			throw new BAD_PARAM();
		}
	}

	public java.lang.String toString() {
		switch (value) {
		case _OBSERVATORY:
			return "OBSERVATORY";
		case _OBSERVER:
			return "OBSERVER";
		case _EXPERT:
			return "EXPERT";
		default:
			throw new BAD_PARAM();
		}
	}

	protected SBType(int value) {
		this.value = value;
	}

	Object readResolve() throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
