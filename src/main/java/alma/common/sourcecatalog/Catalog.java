package alma.common.sourcecatalog;

/**
 * A catalog offered by a source catalog service.
 */
public interface Catalog
{
	/**
	 * @return the id of this catalog at its service
	 */
	public int getId();

	/**
	 * @return the name of this catalog
	 */
	public String getName();
}
