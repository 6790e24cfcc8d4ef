/*
 * Holds one accumulation mode for CORBA out and inout parameters, filling or sending it through
 * the helper's stream methods.
 */
package alma.AccumModeMod;

public final class AccumModeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public AccumMode value;
	
	public AccumModeHolder()
	{
	}
	
	public AccumModeHolder (AccumMode value)
	{
		this.value = value;
	}
	
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = AccumModeHelper.read (in);
	}
	
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		// value must be non-null here, since the helper calls value() on it.
		AccumModeHelper.write (out, value);
	}
	
	public org.omg.CORBA.TypeCode _type ()
	{
		return AccumModeHelper.type ();
	}
	
}
