/*
 * Boxes a SkyFreqSideband for the Streamable interface, forwarding every operation to
 * SkyFreqSidebandHelper.
 */
package alma.Control;

public final class SkyFreqSidebandHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SkyFreqSideband value;

	public SkyFreqSidebandHolder() 
	{
	}
	
	public SkyFreqSidebandHolder(
		SkyFreqSideband initialValue)
    {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = SkyFreqSidebandHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output) 
	{
		SkyFreqSidebandHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type() 
	{
		return SkyFreqSidebandHelper.type();
	}

}
