/*
 * Defines eleven subscan intent codes, 0 to 10, as a type-safe enum whose constants are shared
 * instances. from_int maps a code to its instance, and toString maps it to its name. readResolve
 * keeps deserialized copies identical to those instances. SubscanIntentHelper uses the int code on
 * CORBA streams.
 */
package alma.SubscanIntentMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

/**
 *   	This type indicates the type of the subscan.
 */
public final class SubscanIntent implements IDLEntity {

	/**
	 * Int code of this constant, set by the constructor.
	 */
	private int value = -1;

	public int value() {
		return (value);
	}

	/**
	 * Codes are contiguous in declaration order and must match the name order in
	 * SubscanIntentHelper.type(); UNSPECIFIED is the last, at 10.
	 */
	public static final int _ON_SOURCE	= 0;
 	public static final SubscanIntent ON_SOURCE = new SubscanIntent(_ON_SOURCE);
 	public static final int _OFF_SOURCE	= 1;
 	public static final SubscanIntent OFF_SOURCE = new SubscanIntent(_OFF_SOURCE);
 	public static final int _MIXED	= 2;
 	public static final SubscanIntent MIXED = new SubscanIntent(_MIXED);
 	public static final int _REFERENCE	= 3;
 	public static final SubscanIntent REFERENCE = new SubscanIntent(_REFERENCE);
 	public static final int _SCANNING	= 4;
 	public static final SubscanIntent SCANNING = new SubscanIntent(_SCANNING);
 	public static final int _HOT	= 5;
 	public static final SubscanIntent HOT = new SubscanIntent(_HOT);
 	public static final int _AMBIENT	= 6;
 	public static final SubscanIntent AMBIENT = new SubscanIntent(_AMBIENT);
 	public static final int _SIGNAL	= 7;
 	public static final SubscanIntent SIGNAL = new SubscanIntent(_SIGNAL);
 	public static final int _IMAGE	= 8;
 	public static final SubscanIntent IMAGE = new SubscanIntent(_IMAGE);
 	public static final int _TEST	= 9;
 	public static final SubscanIntent TEST = new SubscanIntent(_TEST);
 	public static final int _UNSPECIFIED	= 10;
 	public static final SubscanIntent UNSPECIFIED = new SubscanIntent(_UNSPECIFIED);

	// Operations

	/**
	 * Returns the enumerated value represented by
	 * the given int.
	 * @throws BAD_PARAM if no enumerated value
	 * can be found.
	 */
	public static SubscanIntent from_int(int i) {
		// For example, 5 returns HOT. Every call with the same code returns the same object, so ==
		// comparison works.
		switch (i) {
			case _ON_SOURCE:  return ON_SOURCE;
			case _OFF_SOURCE:  return OFF_SOURCE;
			case _MIXED:  return MIXED;
			case _REFERENCE:  return REFERENCE;
			case _SCANNING:  return SCANNING;
			case _HOT:  return HOT;
			case _AMBIENT:  return AMBIENT;
			case _SIGNAL:  return SIGNAL;
			case _IMAGE:  return IMAGE;
			case _TEST:  return TEST;
			case _UNSPECIFIED:  return UNSPECIFIED;
		}
		// Codes such as -1 or 11 match no case and throw here, which also rejects bad values read
		// from a stream.
		throw new BAD_PARAM();
	}

	public String toString() {
		switch (value) {
			case _ON_SOURCE:  return "ON_SOURCE";
			case _OFF_SOURCE:  return "OFF_SOURCE";
			case _MIXED:  return "MIXED";
			case _REFERENCE:  return "REFERENCE";
			case _SCANNING:  return "SCANNING";
			case _HOT:  return "HOT";
			case _AMBIENT:  return "AMBIENT";
			case _SIGNAL:  return "SIGNAL";
			case _IMAGE:  return "IMAGE";
			case _TEST:  return "TEST";
			case _UNSPECIFIED:  return "UNSPECIFIED";
		}
		throw new BAD_PARAM();
	}

	/**
	 * Creates a new SubscanIntent enum with the given 
	 * <code>int</code> value.
	 */
	protected SubscanIntent(int i) {
		value = i;
	}

	/**
	 * Serialization calls this after reading an instance and replaces the copy with the shared
	 * constant for its code, so a read-back HOT becomes SubscanIntent.HOT.
	 */
	Object readResolve() throws ObjectStreamException {
		return from_int(value());
	}

} // class SubscanIntent
