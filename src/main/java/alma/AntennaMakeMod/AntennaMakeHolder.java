/*
 * Carries an antenna make for CORBA out and inout parameters; _read overwrites value from the
 * stream and _write sends it through the helper.
 */
package alma.AntennaMakeMod;

public final class AntennaMakeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public AntennaMake value;
	
	public AntennaMakeHolder()
	{
	}
	
	public AntennaMakeHolder (AntennaMake value)
	{
		this.value = value;
	}
	
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = AntennaMakeHelper.read (in);
	}
	
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		AntennaMakeHelper.write (out, value);
	}
	
	public org.omg.CORBA.TypeCode _type ()
	{
		return AntennaMakeHelper.type ();
	}
	
}
