/*
 * Boxes one SiteData for the Streamable interface and leaves all marshalling and the type code to
 * SiteDataHelper.
 */
package alma.Control;

public final class SiteDataHolder
	implements org.omg.CORBA.portable.Streamable
{
	public alma.Control.SiteData value;

	public SiteDataHolder() 
	{
	}
	
	public SiteDataHolder(
		alma.Control.SiteData initialValue)
    {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream input)
	{
		value = alma.Control.SiteDataHelper.read(input);
	}

	public void _write(org.omg.CORBA.portable.OutputStream output) 
	{
		alma.Control.SiteDataHelper.write(output, value);
	}

	public org.omg.CORBA.TypeCode _type() 
	{
		return alma.Control.SiteDataHelper.type();
	}

}
