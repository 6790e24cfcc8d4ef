package alma.common.sourcecatalog.plone;

import alma.common.sourcecatalog.Catalog;

/**
 * A catalog as listed by the Plone catalogue: its id and name.
 */
public class SimpleCatalog implements Catalog {

	private final int id;
	private final String name;

	public SimpleCatalog(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}
}
