/*
 * Wraps a single ScanIntentData in a mutable box that implements Streamable. Reading, writing and
 * the type code are all delegated to ScanIntentDataHelper, so this box adds no marshalling rules
 * of its own.
 */
package alma.Control;

public final class ScanIntentDataHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * The no-argument constructor leaves this null until it is assigned or filled by _read.
	 */
	public alma.Control.ScanIntentData value;

	public ScanIntentDataHolder() 
	{
	}
	
	public ScanIntentDataHolder(
		alma.Control.ScanIntentData initialValue)
    {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = alma.Control.ScanIntentDataHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output) 
	{
		alma.Control.ScanIntentDataHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type() 
	{
		return alma.Control.ScanIntentDataHelper.type();
	}

}
