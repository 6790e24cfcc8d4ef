/*
 * Defines three accumulation modes as shared instances with codes 0 to 2, converting codes to
 * instances through from_int and instances to names through toString.
 */
package alma.AccumModeMod;

public final class AccumMode
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Replaced by the constructor argument, so no instance keeps -1.
	 */
	private        int __value = -1;
	public static final int _FAST = 0;
	public static final AccumMode FAST = new AccumMode(_FAST);
	public static final int _NORMAL = 1;
	public static final AccumMode NORMAL = new AccumMode(_NORMAL);
	public static final int _UNDEFINED = 2;
	public static final AccumMode UNDEFINED = new AccumMode(_UNDEFINED);
	
	
	public int value ()
	{
		return __value;
	}
	
	public static AccumMode from_int (int value)
	{
		// A code of 3 or more, or below 0, throws BAD_PARAM.
		switch (value) {
			case _FAST: return FAST;
			case _NORMAL: return NORMAL;
			case _UNDEFINED: return UNDEFINED;
			default: throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	
	public java.lang.String toString ()
	{
		switch (__value) {
			case _FAST: return "FAST";
			case _NORMAL: return "NORMAL";
			case _UNDEFINED: return "UNDEFINED";
			default:
				throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	
	/* Restricted constructor */
	protected AccumMode (int value)
	{
		this.__value = value;
	}
	
	Object readResolve () throws java.io.ObjectStreamException
	{
		// Deserialization would otherwise create a fresh copy; returning the shared constant keeps
		// == comparisons valid.
		return from_int (value ());
	}
	
}
