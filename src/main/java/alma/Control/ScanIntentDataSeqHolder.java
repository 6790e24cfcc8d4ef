/*
 * Boxes a ScanIntentData array so it can move through the Streamable interface. Reads replace the
 * whole array, writes send its current contents, and the type code comes from
 * ScanIntentDataSeqHelper.
 */
package alma.Control;

public final class ScanIntentDataSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public alma.Control.ScanIntentData[] value;

	public ScanIntentDataSeqHolder() 
	{
	}
	
	public ScanIntentDataSeqHolder(
		alma.Control.ScanIntentData[] initialValue)
    {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = alma.Control.ScanIntentDataSeqHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output) 
	{
		alma.Control.ScanIntentDataSeqHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type() 
	{
		return alma.Control.ScanIntentDataSeqHelper.type();
	}

}
