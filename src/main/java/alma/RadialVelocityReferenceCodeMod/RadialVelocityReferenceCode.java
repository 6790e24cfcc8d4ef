/*
 * Represents six radial velocity reference codes as shared singleton instances with ordinals 0
 * through 5. from_int turns an ordinal into its singleton and toString turns an instance into its
 * label, with BAD_PARAM raised for any other ordinal. Because the class is Serializable through
 * IDLEntity, readResolve swaps each deserialized copy for the matching singleton. That keeps
 * identity comparison reliable across serialization.
 */
package alma.RadialVelocityReferenceCodeMod;

public final class RadialVelocityReferenceCode implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Ordinal set once by the constructor; the helper puts exactly this int on the wire.
	 */
	private        int __value;

	public static final int _LSRD = 0;
	public static final alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode LSRD = new alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode(_LSRD);
	public static final int _LSRK = 1;
	public static final alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode LSRK = new alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode(_LSRK);
	public static final int _GALACTO = 2;
	public static final alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode GALACTO = new alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode(_GALACTO);
	public static final int _BARY = 3;
	public static final alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode BARY = new alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode(_BARY);
	public static final int _GEO = 4;
	public static final alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode GEO = new alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode(_GEO);
	public static final int _TOPO = 5;
	public static final alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode TOPO = new alma.RadialVelocityReferenceCodeMod.RadialVelocityReferenceCode(_TOPO);

	public int value ()
	{
		return __value;
	}
	/**
	 * Example: from_int(3) returns BARY, and from_int(5) returns TOPO. from_int(6) or any negative
	 * value throws BAD_PARAM.
	 */
	public static RadialVelocityReferenceCode from_int (int value)
	{
		switch (value) {
		case _LSRD:
			return LSRD;
		case _LSRK:
			return LSRK;
		case _GALACTO:
			return GALACTO;
		case _BARY:
			return BARY;
		case _GEO:
			return GEO;
		case _TOPO:
			return TOPO;
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	public String toString ()
	{
		// The labels match the constant names and the member names used in the helper's TypeCode.
		switch (__value) {
		case _LSRD:
			return "LSRD";
		case _LSRK:
			return "LSRK";
		case _GALACTO:
			return "GALACTO";
		case _BARY:
			return "BARY";
		case _GEO:
			return "GEO";
		case _TOPO:
			return "TOPO";
		default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	protected RadialVelocityReferenceCode (int value)
	{
		__value = value;
	}
	/**
	 * Returns the shared constant for this ordinal, so a deserialized LSRK is the same object as
	 * LSRK.
	 */
	Object readResolve () throws java.io.ObjectStreamException
	{
		return from_int (value ());
	}
}
