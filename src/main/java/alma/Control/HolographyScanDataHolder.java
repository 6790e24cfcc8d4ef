/*
 * Wraps one HolographyScanData in a mutable value field so CORBA out and inout parameters can
 * return it, and passes reading, writing and the TypeCode to HolographyScanDataHelper.
 */
package alma.Control;

/**
 *	Generated from IDL definition of struct "HolographyScanData"
 */

public final class HolographyScanDataHolder
	implements org.omg.CORBA.portable.Streamable
{
	public alma.Control.HolographyScanData value;

	public HolographyScanDataHolder ()
	{
	}
	public HolographyScanDataHolder (final alma.Control.HolographyScanData initial)
	{
		value = initial;
	}
	/**
	 * Replaces value with a newly decoded struct rather than filling in the old one.
	 */
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = alma.Control.HolographyScanDataHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		alma.Control.HolographyScanDataHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return alma.Control.HolographyScanDataHelper.type ();
	}
}
