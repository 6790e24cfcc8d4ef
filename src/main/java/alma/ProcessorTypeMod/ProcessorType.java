/*
 * Represents three processor kinds as shared singletons holding ordinals 0 through 2. Conversion
 * goes through from_int and toString, which throw BAD_PARAM on any other ordinal. readResolve maps
 * deserialized instances back to the singletons.
 */
package alma.ProcessorTypeMod;

public final class ProcessorType implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;

	public static final int _CORRELATOR = 0;
	public static final alma.ProcessorTypeMod.ProcessorType CORRELATOR = new alma.ProcessorTypeMod.ProcessorType(_CORRELATOR);
	public static final int _RADIOMETER = 1;
	public static final alma.ProcessorTypeMod.ProcessorType RADIOMETER = new alma.ProcessorTypeMod.ProcessorType(_RADIOMETER);
	public static final int _SPECTROMETER = 2;
	public static final alma.ProcessorTypeMod.ProcessorType SPECTROMETER = new alma.ProcessorTypeMod.ProcessorType(_SPECTROMETER);

	public int value ()
	{
		return __value;
	}
	/**
	 * Example: from_int(1) returns RADIOMETER, and from_int(3) throws BAD_PARAM.
	 */
	public static ProcessorType from_int (int value)
	{
		switch (value) {
		case _CORRELATOR:
			return CORRELATOR;
		case _RADIOMETER:
			return RADIOMETER;
		case _SPECTROMETER:
			return SPECTROMETER;
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	public String toString ()
	{
		switch (__value) {
		case _CORRELATOR:
			return "CORRELATOR";
		case _RADIOMETER:
			return "RADIOMETER";
		case _SPECTROMETER:
			return "SPECTROMETER";
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	protected ProcessorType (int value)
	{
		__value = value;
	}
	/**
	 * Keeps == comparisons valid after Java deserialization by swapping in the shared constant.
	 */
	Object readResolve () throws java.io.ObjectStreamException
	{
		return from_int (value ());
	}
}
