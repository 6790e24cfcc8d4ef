package alma.common.sourcecatalog;

/**
 * A type of source (quasar, planet, ...) known to a source catalog service.
 */
public interface SourceType
{
	/**
	 * @return the id of this type at its service
	 */
	public int getId();

	/**
	 * @return the name of this type
	 */
	public String getName();
}
