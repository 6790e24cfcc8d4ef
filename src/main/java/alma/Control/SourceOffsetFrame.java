/*
 * Closed set of three shared instances, HORIZON, EQUATORIAL and GALACTIC, with integer codes 0, 1
 * and 2. from_int turns a code into its shared instance and throws BAD_PARAM for any other value;
 * toString applies the same mapping to produce the name.
 */
package alma.Control;

public final class SourceOffsetFrame
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Starts at -1, but each of the three constants below receives 0, 1 or 2 through the protected
	 * constructor.
	 */
	private int value = -1;
	public int value() { return this.value; }

	public static final int _HORIZON = 0;
	public static final SourceOffsetFrame HORIZON = new SourceOffsetFrame(_HORIZON);
	public static final int _EQUATORIAL = 1;
	public static final SourceOffsetFrame EQUATORIAL = new SourceOffsetFrame(_EQUATORIAL);
	public static final int _GALACTIC = 2;
	public static final SourceOffsetFrame GALACTIC = new SourceOffsetFrame(_GALACTIC);

	public static SourceOffsetFrame from_int(int value)
		{
		switch (value)
			{
			case _HORIZON:
				return HORIZON;
			case _EQUATORIAL:
				return EQUATORIAL;
			case _GALACTIC:
				return GALACTIC;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
			}
		}

	public String toString() 
		{
		switch (value)
			{
			case _HORIZON:
				return "HORIZON";
			case _EQUATORIAL:
				return "EQUATORIAL";
			case _GALACTIC:
				return "GALACTIC";
			default:
				throw new org.omg.CORBA.BAD_PARAM();
			}
		}

	protected SourceOffsetFrame(int value) { this.value = value; }

	/**
	 * Maps a deserialized copy back to the shared constant with the same code, so identity
	 * comparisons keep working after serialization.
	 */
	Object readResolve () throws java.io.ObjectStreamException { return from_int(value()); }
}
