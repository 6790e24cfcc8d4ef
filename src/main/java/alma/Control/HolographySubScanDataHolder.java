/*
 * Carries a HolographySubScanData in its public value field for CORBA out and inout parameters,
 * and hands reading, writing and the TypeCode to HolographySubScanDataHelper.
 */
package alma.Control;

/**
 *	Generated from IDL definition of struct "HolographySubScanData"
 */

public final class HolographySubScanDataHolder
	implements org.omg.CORBA.portable.Streamable
{
	public alma.Control.HolographySubScanData value;

	public HolographySubScanDataHolder ()
	{
	}
	/**
	 * The given struct is kept by reference, not copied.
	 */
	public HolographySubScanDataHolder (final alma.Control.HolographySubScanData initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = alma.Control.HolographySubScanDataHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		alma.Control.HolographySubScanDataHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return alma.Control.HolographySubScanDataHelper.type ();
	}
}
