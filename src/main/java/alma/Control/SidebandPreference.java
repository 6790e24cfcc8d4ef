/*
 * Closed set of three shared instances, Upper, Lower and NoPreference, with integer codes 0, 1 and
 * 2. from_int maps a code back to its instance and rejects any other code with BAD_PARAM; toString
 * does the same for an instance whose code is outside that range.
 */
package alma.Control;

public final class SidebandPreference
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Starts at -1, but each of the three constants below sets it through the constructor.
	 */
	private int value = -1;
	public int value() { return this.value; }

	public static final int _Upper = 0;
	public static final SidebandPreference Upper = new SidebandPreference(_Upper);
	public static final int _Lower = 1;
	public static final SidebandPreference Lower = new SidebandPreference(_Lower);
	public static final int _NoPreference = 2;
	public static final SidebandPreference NoPreference = new SidebandPreference(_NoPreference);

	public static SidebandPreference from_int(int value)
		{
		switch (value)
			{
			case _Upper:
				return Upper;
			case _Lower:
				return Lower;
			case _NoPreference:
				return NoPreference;
			default:
				throw new org.omg.CORBA.BAD_PARAM();
			}
		}

	public String toString() 
		{
		switch (value)
			{
			case _Upper:
				return "Upper";
			case _Lower:
				return "Lower";
			case _NoPreference:
				return "NoPreference";
			default:
				throw new org.omg.CORBA.BAD_PARAM();
			}
		}

	protected SidebandPreference(int value) { this.value = value; }

	/**
	 * Replaces a deserialized copy with the matching shared constant, so == comparisons still hold
	 * after Java serialization.
	 */
	Object readResolve () throws java.io.ObjectStreamException { return from_int(value()); }
}
