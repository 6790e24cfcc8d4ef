/*
 * Holds a HorizonDirection in a public value field so CORBA out and inout parameters can pass it
 * back, and hands stream work and the TypeCode to HorizonDirectionHelper.
 */
package alma.Control;

/**
 *	Generated from IDL definition of struct "HorizonDirection"
 */

public final class HorizonDirectionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public alma.Control.HorizonDirection value;

	public HorizonDirectionHolder ()
	{
	}
	public HorizonDirectionHolder (final alma.Control.HorizonDirection initial)
	{
		value = initial;
	}
	/**
	 * A newly built struct replaces value on each read.
	 */
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = alma.Control.HorizonDirectionHelper.read(in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		alma.Control.HorizonDirectionHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return alma.Control.HorizonDirectionHelper.type ();
	}
}
