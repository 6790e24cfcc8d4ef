package alma.common.sourcecatalog.xmlrpc;

import alma.archive.sourcecat.dao.Catalogue;
import alma.common.sourcecatalog.Catalog;

/**
 * Presents a catalogue of the source-catalogue archive as a <code>Catalog</code>.
 */
public class CatalogueAdapter implements Catalog
{
	private final Catalogue adaptee;

	public CatalogueAdapter(Catalogue adaptee)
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
