/*
 * Boxes a SidebandPreference for the Streamable interface, forwarding every operation to
 * SidebandPreferenceHelper.
 */
package alma.Control;

public final class SidebandPreferenceHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SidebandPreference value;

	public SidebandPreferenceHolder() 
	{
	}
	
	public SidebandPreferenceHolder(
		SidebandPreference initialValue)
    {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = SidebandPreferenceHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output) 
	{
		SidebandPreferenceHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type() 
	{
		return SidebandPreferenceHelper.type();
	}

}
