/*
 * Closed set of three shared instances, USB, LSB and DSB, coded 0, 1 and 2. from_int returns the
 * shared instance for a code and throws BAD_PARAM for anything else, and toString names an
 * instance by its code.
 */
package alma.Control;

public final class SkyFreqSideband
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * The default of -1 is overwritten for each of the three constants by the protected
	 * constructor.
	 */
	private int value = -1;
	public int value() { return this.value; }

	public static final int _USB = 0;
	public static final SkyFreqSideband USB = new SkyFreqSideband(_USB);
	public static final int _LSB = 1;
	public static final SkyFreqSideband LSB = new SkyFreqSideband(_LSB);
	public static final int _DSB = 2;
	public static final SkyFreqSideband DSB = new SkyFreqSideband(_DSB);

	public static SkyFreqSideband from_int(int value)
		{
		switch (value)
			{
			case _USB:
				return USB;
			case _LSB:
				return LSB;
			case _DSB:
				return DSB;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
			}
		}

	public String toString() 
		{
		switch (value)
			{
			case _USB:
				return "USB";
			case _LSB:
				return "LSB";
			case _DSB:
				return "DSB";
			default:
				throw new org.omg.CORBA.BAD_PARAM();
			}
		}

	protected SkyFreqSideband(int value) { this.value = value; }

	/**
	 * Keeps Java deserialization from creating extra instances by resolving each copy back to its
	 * shared constant.
	 */
	Object readResolve () throws java.io.ObjectStreamException { return from_int(value()); }
}
