package alma.catalogue.source;

import java.util.List;

/**
 * Immutable catalogue entry. 
 */
public interface CatalogueEntry {

	/**
	 * Subsource ID.
	 * @return Positiv int.
	 */
	int getSubsourceId();
	
	/**
	 * List of aliases.
	 * @return Not <code>null</code>, might be empty.
	 */
	List<String> getAliases();
	
	/**
	 * ID of the most containing - preferred - catalogue.
	 * @return Positiv int.
	 */
	int getContainingCatalogueId();
	
	/**
	 * Position R.A.
	 * @return Degrees, [0,360].
	 */
	double getIcrsRa();
	
	/**
	 * Position DEC.
	 * @return Degrees, [-90,90].
	 */
	double getIcrsDec();
	
	/**
	 * Set of frequency slots including flux values.
	 * @return Not <code>null</code>, might be empty.
	 */
	List<SourceBrightness> getBrightnesses();
	
}
