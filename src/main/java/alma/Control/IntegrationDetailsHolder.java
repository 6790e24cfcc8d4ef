/*
 * Keeps an IntegrationDetails in a public value field for CORBA out and inout parameters, and
 * passes stream reading, writing and the TypeCode to IntegrationDetailsHelper.
 */
package alma.Control;

/**
 *	Generated from IDL definition of struct "IntegrationDetails"
 */

public final class IntegrationDetailsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public alma.Control.IntegrationDetails value;

	public IntegrationDetailsHolder ()
	{
	}
	public IntegrationDetailsHolder (final alma.Control.IntegrationDetails initial)
	{
		value = initial;
	}
	/**
	 * Each read replaces value with a newly built struct.
	 */
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = alma.Control.IntegrationDetailsHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		alma.Control.IntegrationDetailsHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return alma.Control.IntegrationDetailsHelper.type ();
	}
}
