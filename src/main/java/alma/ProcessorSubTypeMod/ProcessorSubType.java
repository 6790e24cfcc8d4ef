/*
 * Represents a closed set of four processor sub-kinds as shared singletons holding ordinals 0
 * through 3. from_int and toString translate between an ordinal, its singleton and its label, and
 * both reject unknown ordinals with BAD_PARAM. readResolve keeps deserialized copies mapped onto
 * the same singletons, so identity comparison keeps working.
 */
package alma.ProcessorSubTypeMod;

public final class ProcessorSubType implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Ordinal assigned once by the constructor; it is the int carried on the wire.
	 */
	private        int __value;

	public static final int _ALMA_CORRELATOR_MODE = 0;
	public static final alma.ProcessorSubTypeMod.ProcessorSubType ALMA_CORRELATOR_MODE = new alma.ProcessorSubTypeMod.ProcessorSubType(_ALMA_CORRELATOR_MODE);
	public static final int _SQUARE_LAW_DETECTOR = 1;
	public static final alma.ProcessorSubTypeMod.ProcessorSubType SQUARE_LAW_DETECTOR = new alma.ProcessorSubTypeMod.ProcessorSubType(_SQUARE_LAW_DETECTOR);
	public static final int _HOLOGRAPHY = 2;
	public static final alma.ProcessorSubTypeMod.ProcessorSubType HOLOGRAPHY = new alma.ProcessorSubTypeMod.ProcessorSubType(_HOLOGRAPHY);
	public static final int _ALMA_RADIOMETER = 3;
	public static final alma.ProcessorSubTypeMod.ProcessorSubType ALMA_RADIOMETER = new alma.ProcessorSubTypeMod.ProcessorSubType(_ALMA_RADIOMETER);

	public int value ()
	{
		return __value;
	}
	/**
	 * Example: from_int(2) returns HOLOGRAPHY, while from_int(4) throws BAD_PARAM.
	 */
	public static ProcessorSubType from_int (int value)
	{
		switch (value) {
		case _ALMA_CORRELATOR_MODE:
			return ALMA_CORRELATOR_MODE;
		case _SQUARE_LAW_DETECTOR:
			return SQUARE_LAW_DETECTOR;
		case _HOLOGRAPHY:
			return HOLOGRAPHY;
		case _ALMA_RADIOMETER:
			return ALMA_RADIOMETER;
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	public String toString ()
	{
		// Throws BAD_PARAM if an instance was built in this package with an ordinal outside 0..3.
		switch (__value) {
		case _ALMA_CORRELATOR_MODE:
			return "ALMA_CORRELATOR_MODE";
		case _SQUARE_LAW_DETECTOR:
			return "SQUARE_LAW_DETECTOR";
		case _HOLOGRAPHY:
			return "HOLOGRAPHY";
		case _ALMA_RADIOMETER:
			return "ALMA_RADIOMETER";
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	protected ProcessorSubType (int value)
	{
		__value = value;
	}
	/**
	 * Without this, a deserialized instance would be a distinct object equal in ordinal but not in
	 * identity.
	 */
	Object readResolve () throws java.io.ObjectStreamException
	{
		return from_int (value ());
	}
}
