/*
 * Lists nine antenna motion patterns as shared instances coded 0 to 8, from NONE through
 * UNSPECIFIED. Codes travel as plain ints; from_int rebuilds the shared instance from a code,
 * toString yields its name, and readResolve makes Java deserialization return those same
 * instances, which keeps identity comparison with == reliable.
 */
package alma.AntennaMotionPatternMod;

public final class AntennaMotionPattern
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Set by the constructor, which is only called with the nine listed codes, so -1 never
	 * remains.
	 */
	private        int __value = -1;
	public static final int _NONE = 0;
	public static final AntennaMotionPattern NONE = new AntennaMotionPattern(_NONE);
	public static final int _CROSS_SCAN = 1;
	public static final AntennaMotionPattern CROSS_SCAN = new AntennaMotionPattern(_CROSS_SCAN);
	public static final int _SPIRAL = 2;
	public static final AntennaMotionPattern SPIRAL = new AntennaMotionPattern(_SPIRAL);
	public static final int _CIRCLE = 3;
	public static final AntennaMotionPattern CIRCLE = new AntennaMotionPattern(_CIRCLE);
	public static final int _THREE_POINTS = 4;
	public static final AntennaMotionPattern THREE_POINTS = new AntennaMotionPattern(_THREE_POINTS);
	public static final int _FOUR_POINTS = 5;
	public static final AntennaMotionPattern FOUR_POINTS = new AntennaMotionPattern(_FOUR_POINTS);
	public static final int _FIVE_POINTS = 6;
	public static final AntennaMotionPattern FIVE_POINTS = new AntennaMotionPattern(_FIVE_POINTS);
	public static final int _TEST = 7;
	public static final AntennaMotionPattern TEST = new AntennaMotionPattern(_TEST);
	public static final int _UNSPECIFIED = 8;
	public static final AntennaMotionPattern UNSPECIFIED = new AntennaMotionPattern(_UNSPECIFIED);
	
	
	public int value ()
	{
		return __value;
	}
	
	public static AntennaMotionPattern from_int (int value)
	{
		// For example 4 returns THREE_POINTS; codes such as 9 or -1 match no case and throw
		// BAD_PARAM.
		switch (value) {
			case _NONE: return NONE;
			case _CROSS_SCAN: return CROSS_SCAN;
			case _SPIRAL: return SPIRAL;
			case _CIRCLE: return CIRCLE;
			case _THREE_POINTS: return THREE_POINTS;
			case _FOUR_POINTS: return FOUR_POINTS;
			case _FIVE_POINTS: return FIVE_POINTS;
			case _TEST: return TEST;
			case _UNSPECIFIED: return UNSPECIFIED;
			default: throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	
	public java.lang.String toString ()
	{
		// The names match the strings the helper registers in its type code, in the same order.
		switch (__value) {
			case _NONE: return "NONE";
			case _CROSS_SCAN: return "CROSS_SCAN";
			case _SPIRAL: return "SPIRAL";
			case _CIRCLE: return "CIRCLE";
			case _THREE_POINTS: return "THREE_POINTS";
			case _FOUR_POINTS: return "FOUR_POINTS";
			case _FIVE_POINTS: return "FIVE_POINTS";
			case _TEST: return "TEST";
			case _UNSPECIFIED: return "UNSPECIFIED";
			default:
				throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	
	/* Restricted constructor */
	protected AntennaMotionPattern (int value)
	{
		// The constructor is protected in a final class, so only the nine constants above are ever
		// constructed.
		this.__value = value;
	}
	
	Object readResolve () throws java.io.ObjectStreamException
	{
		return from_int (value ());
	}
	
}
