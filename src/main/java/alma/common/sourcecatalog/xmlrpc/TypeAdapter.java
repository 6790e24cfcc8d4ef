package alma.common.sourcecatalog.xmlrpc;

import alma.archive.sourcecat.dao.Type;
import alma.common.sourcecatalog.SourceType;

/**
 * Presents a source type of the source-catalogue archive as a <code>SourceType</code>.
 */
public class TypeAdapter implements SourceType
{
	private final Type adaptee;

	public TypeAdapter(Type adaptee)
	{
		this.adaptee = adaptee;
	}

	public int getId()
	{
		return adaptee.getId();
	}

	public String getName()
	{
		return adaptee.getName();
	}
}
