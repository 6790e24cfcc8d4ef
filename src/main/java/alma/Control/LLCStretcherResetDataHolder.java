/*
 * Carries one LLCStretcherResetData in its public value field for CORBA out and inout parameters,
 * with stream reading, writing and the TypeCode handled by LLCStretcherResetDataHelper.
 */
package alma.Control;

/**
 *	Generated from IDL definition of struct "LLCStretcherResetData"
 */

public final class LLCStretcherResetDataHolder
	implements org.omg.CORBA.portable.Streamable
{
	public alma.Control.LLCStretcherResetData value;

	public LLCStretcherResetDataHolder ()
	{
	}
	/**
	 * Keeps the given reference; the struct is not copied.
	 */
	public LLCStretcherResetDataHolder (final alma.Control.LLCStretcherResetData initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = alma.Control.LLCStretcherResetDataHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		alma.Control.LLCStretcherResetDataHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return alma.Control.LLCStretcherResetDataHelper.type ();
	}
}
