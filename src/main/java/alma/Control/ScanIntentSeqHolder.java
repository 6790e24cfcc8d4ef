/*
 * Holds a ScanIntent array for Streamable use and forwards reading, writing and the type code to
 * ScanIntentSeqHelper. Each _read call swaps in a newly read array.
 */
package alma.Control;

public final class ScanIntentSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public alma.ScanIntentMod.ScanIntent[] value;

	public ScanIntentSeqHolder() 
	{
	}
	
	public ScanIntentSeqHolder(
		alma.ScanIntentMod.ScanIntent[] initialValue)
    {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = alma.Control.ScanIntentSeqHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output) 
	{
		alma.Control.ScanIntentSeqHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type() 
	{
		return alma.Control.ScanIntentSeqHelper.type();
	}

}
