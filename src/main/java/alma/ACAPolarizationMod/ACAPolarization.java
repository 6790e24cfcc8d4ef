/*
 * Defines a closed set of four polarization constants, each a shared instance paired with an int
 * code from 0 to 3. from_int maps a code back to its instance, toString gives the constant's name,
 * and readResolve keeps deserialized copies identical to the shared instances.
 */
package alma.ACAPolarizationMod;

public final class ACAPolarization
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * The -1 start value is always replaced by the constructor's argument.
	 */
	private        int __value = -1;
	public static final int _ACA_STANDARD = 0;
	public static final ACAPolarization ACA_STANDARD = new ACAPolarization(_ACA_STANDARD);
	public static final int _ACA_XX_YY_SUM = 1;
	public static final ACAPolarization ACA_XX_YY_SUM = new ACAPolarization(_ACA_XX_YY_SUM);
	public static final int _ACA_XX_50 = 2;
	public static final ACAPolarization ACA_XX_50 = new ACAPolarization(_ACA_XX_50);
	public static final int _ACA_YY_50 = 3;
	public static final ACAPolarization ACA_YY_50 = new ACAPolarization(_ACA_YY_50);
	
	
	public int value ()
	{
		return __value;
	}
	
	public static ACAPolarization from_int (int value)
	{
		// Codes outside 0 to 3, such as 4 or -1, throw BAD_PARAM instead of returning null.
		switch (value) {
			case _ACA_STANDARD: return ACA_STANDARD;
			case _ACA_XX_YY_SUM: return ACA_XX_YY_SUM;
			case _ACA_XX_50: return ACA_XX_50;
			case _ACA_YY_50: return ACA_YY_50;
			default: throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	
	public java.lang.String toString ()
	{
		switch (__value) {
			case _ACA_STANDARD: return "ACA_STANDARD";
			case _ACA_XX_YY_SUM: return "ACA_XX_YY_SUM";
			case _ACA_XX_50: return "ACA_XX_50";
			case _ACA_YY_50: return "ACA_YY_50";
			default:
				throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	
	/* Restricted constructor */
	protected ACAPolarization (int value)
	{
		this.__value = value;
	}
	
	Object readResolve () throws java.io.ObjectStreamException
	{
		return from_int (value ());
	}
	
}
