/*
 * Defines nine antenna make constants as shared instances with int codes 0 to 8, the last being
 * UNDEFINED. from_int turns a received code into its shared instance, toString returns the
 * constant's name, and readResolve swaps deserialized copies for those same instances, so callers
 * can compare makes with ==.
 */
package alma.AntennaMakeMod;

public final class AntennaMake
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Every constructor call overwrites this -1, so value() returns the code given at
	 * construction.
	 */
	private        int __value = -1;
	public static final int _AEM_12 = 0;
	public static final AntennaMake AEM_12 = new AntennaMake(_AEM_12);
	public static final int _MITSUBISHI_7 = 1;
	public static final AntennaMake MITSUBISHI_7 = new AntennaMake(_MITSUBISHI_7);
	public static final int _MITSUBISHI_12_A = 2;
	public static final AntennaMake MITSUBISHI_12_A = new AntennaMake(_MITSUBISHI_12_A);
	public static final int _MITSUBISHI_12_B = 3;
	public static final AntennaMake MITSUBISHI_12_B = new AntennaMake(_MITSUBISHI_12_B);
	public static final int _VERTEX_12_ATF = 4;
	public static final AntennaMake VERTEX_12_ATF = new AntennaMake(_VERTEX_12_ATF);
	public static final int _AEM_12_ATF = 5;
	public static final AntennaMake AEM_12_ATF = new AntennaMake(_AEM_12_ATF);
	public static final int _VERTEX_12 = 6;
	public static final AntennaMake VERTEX_12 = new AntennaMake(_VERTEX_12);
	public static final int _IRAM_15 = 7;
	public static final AntennaMake IRAM_15 = new AntennaMake(_IRAM_15);
	public static final int _UNDEFINED = 8;
	public static final AntennaMake UNDEFINED = new AntennaMake(_UNDEFINED);
	
	
	public int value ()
	{
		return __value;
	}
	
	public static AntennaMake from_int (int value)
	{
		// Each code maps to exactly one shared instance; for example 8 returns UNDEFINED, while 9
		// or any negative code throws BAD_PARAM.
		switch (value) {
			case _AEM_12: return AEM_12;
			case _MITSUBISHI_7: return MITSUBISHI_7;
			case _MITSUBISHI_12_A: return MITSUBISHI_12_A;
			case _MITSUBISHI_12_B: return MITSUBISHI_12_B;
			case _VERTEX_12_ATF: return VERTEX_12_ATF;
			case _AEM_12_ATF: return AEM_12_ATF;
			case _VERTEX_12: return VERTEX_12;
			case _IRAM_15: return IRAM_15;
			case _UNDEFINED: return UNDEFINED;
			default: throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	
	public java.lang.String toString ()
	{
		// Returns the constant's declared name, matching the member names given to the type code
		// in the helper.
		switch (__value) {
			case _AEM_12: return "AEM_12";
			case _MITSUBISHI_7: return "MITSUBISHI_7";
			case _MITSUBISHI_12_A: return "MITSUBISHI_12_A";
			case _MITSUBISHI_12_B: return "MITSUBISHI_12_B";
			case _VERTEX_12_ATF: return "VERTEX_12_ATF";
			case _AEM_12_ATF: return "AEM_12_ATF";
			case _VERTEX_12: return "VERTEX_12";
			case _IRAM_15: return "IRAM_15";
			case _UNDEFINED: return "UNDEFINED";
			default:
				throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	
	/* Restricted constructor */
	protected AntennaMake (int value)
	{
		this.__value = value;
	}
	
	Object readResolve () throws java.io.ObjectStreamException
	{
		// Resolves a deserialized object to the shared constant with the same code, so a
		// serialized copy never lives alongside it.
		return from_int (value ());
	}
	
}
