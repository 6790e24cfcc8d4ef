/*
 * Boxes one ScanStartedEvent for the Streamable interface. Every operation is forwarded to
 * ScanStartedEventHelper, so the field order on the stream is set there alone.
 */
package alma.Control;

public final class ScanStartedEventHolder
	implements org.omg.CORBA.portable.Streamable
{
	public alma.Control.ScanStartedEvent value;

	public ScanStartedEventHolder() 
	{
	}
	
	public ScanStartedEventHolder(
		alma.Control.ScanStartedEvent initialValue)
    {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = alma.Control.ScanStartedEventHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output) 
	{
		alma.Control.ScanStartedEventHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type() 
	{
		return alma.Control.ScanStartedEventHelper.type();
	}

}
