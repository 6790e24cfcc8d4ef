/*
 * Represents a closed set of five numeric element kinds as shared singleton instances, each
 * wrapping an ordinal from 0 through 4. from_int maps an ordinal back to its singleton and
 * toString maps it to its label; both throw BAD_PARAM for an unknown ordinal. readResolve folds
 * deserialized copies back onto the same singletons, so callers can keep comparing with ==.
 */
package alma.PrimitiveDataTypeMod;

public final class PrimitiveDataType implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Ordinal fixed at construction, and the only state an instance has; the helper writes exactly
	 * this int to the wire.
	 */
	private        int __value;

	public static final int _INT16_TYPE = 0;
	public static final alma.PrimitiveDataTypeMod.PrimitiveDataType INT16_TYPE = new alma.PrimitiveDataTypeMod.PrimitiveDataType(_INT16_TYPE);
	public static final int _INT32_TYPE = 1;
	public static final alma.PrimitiveDataTypeMod.PrimitiveDataType INT32_TYPE = new alma.PrimitiveDataTypeMod.PrimitiveDataType(_INT32_TYPE);
	public static final int _INT64_TYPE = 2;
	public static final alma.PrimitiveDataTypeMod.PrimitiveDataType INT64_TYPE = new alma.PrimitiveDataTypeMod.PrimitiveDataType(_INT64_TYPE);
	public static final int _FLOAT32_TYPE = 3;
	public static final alma.PrimitiveDataTypeMod.PrimitiveDataType FLOAT32_TYPE = new alma.PrimitiveDataTypeMod.PrimitiveDataType(_FLOAT32_TYPE);
	public static final int _FLOAT64_TYPE = 4;
	public static final alma.PrimitiveDataTypeMod.PrimitiveDataType FLOAT64_TYPE = new alma.PrimitiveDataTypeMod.PrimitiveDataType(_FLOAT64_TYPE);

	public int value ()
	{
		return __value;
	}
	/**
	 * Example: from_int(3) returns FLOAT32_TYPE, while from_int(5) or from_int(-1) throws
	 * BAD_PARAM.
	 */
	public static PrimitiveDataType from_int (int value)
	{
		switch (value) {
		case _INT16_TYPE:
			return INT16_TYPE;
		case _INT32_TYPE:
			return INT32_TYPE;
		case _INT64_TYPE:
			return INT64_TYPE;
		case _FLOAT32_TYPE:
			return FLOAT32_TYPE;
		case _FLOAT64_TYPE:
			return FLOAT64_TYPE;
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	public String toString ()
	{
		switch (__value) {
		case _INT16_TYPE:
			return "INT16_TYPE";
		case _INT32_TYPE:
			return "INT32_TYPE";
		case _INT64_TYPE:
			return "INT64_TYPE";
		case _FLOAT32_TYPE:
			return "FLOAT32_TYPE";
		case _FLOAT64_TYPE:
			return "FLOAT64_TYPE";
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	protected PrimitiveDataType (int value)
	{
		__value = value;
	}
	/**
	 * IDLEntity is Serializable, so deserialization would otherwise create a fresh instance that
	 * fails == against the constants.
	 */
	Object readResolve () throws java.io.ObjectStreamException
	{
		return from_int (value ());
	}
}
