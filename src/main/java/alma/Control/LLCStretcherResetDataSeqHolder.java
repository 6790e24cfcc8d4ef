/*
 * Holds an LLCStretcherResetData array in a public value field for CORBA out and inout parameters,
 * and passes stream reading, writing and the TypeCode to LLCStretcherResetDataSeqHelper.
 */
package alma.Control;

public final class LLCStretcherResetDataSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public alma.Control.LLCStretcherResetData[] value;

	public LLCStretcherResetDataSeqHolder ()
	{
	}
	public LLCStretcherResetDataSeqHolder (final alma.Control.LLCStretcherResetData[] initial)
	{
		value = initial;
	}
	/**
	 * A read replaces value with a new array.
	 */
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = alma.Control.LLCStretcherResetDataSeqHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		alma.Control.LLCStretcherResetDataSeqHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return alma.Control.LLCStretcherResetDataSeqHelper.type ();
	}
}
