/*
 * Wraps one motion pattern so a CORBA call can fill or send it as an out or inout argument, with
 * all encoding delegated to the helper.
 */
package alma.AntennaMotionPatternMod;

public final class AntennaMotionPatternHolder
	implements org.omg.CORBA.portable.Streamable
{
	public AntennaMotionPattern value;
	
	public AntennaMotionPatternHolder()
	{
	}
	
	public AntennaMotionPatternHolder (AntennaMotionPattern value)
	{
		this.value = value;
	}
	
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = AntennaMotionPatternHelper.read (in);
	}
	
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		AntennaMotionPatternHelper.write (out, value);
	}
	
	public org.omg.CORBA.TypeCode _type ()
	{
		return AntennaMotionPatternHelper.type ();
	}
	
}
