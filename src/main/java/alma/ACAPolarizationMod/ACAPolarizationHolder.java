/*
 * Wraps one polarization value so it can be passed as a CORBA out or inout argument, delegating
 * stream reads, writes and the type code to the helper.
 */
package alma.ACAPolarizationMod;

public final class ACAPolarizationHolder
	implements org.omg.CORBA.portable.Streamable
{
	public ACAPolarization value;
	
	public ACAPolarizationHolder()
	{
	}
	
	public ACAPolarizationHolder (ACAPolarization value)
	{
		this.value = value;
	}
	
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = ACAPolarizationHelper.read (in);
	}
	
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		ACAPolarizationHelper.write (out, value);
	}
	
	public org.omg.CORBA.TypeCode _type ()
	{
		return ACAPolarizationHelper.type ();
	}
	
}
