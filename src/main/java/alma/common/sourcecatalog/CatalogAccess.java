package alma.common.sourcecatalog;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

/**
 * Access to a source catalog. Query parameters and the measurements returned use degrees (J2000)
 * for positions, Hz for frequencies and Jy for fluxes, whatever the back end.
 */
public interface CatalogAccess
{
	/**
	 * @return the catalogs offered
	 * @throws IOException if the catalog cannot be reached
	 */
	public Collection<Catalog> listCatalogs() throws IOException;

	/**
	 * @param parms the query criteria
	 * @return the measurements that meet the criteria
	 * @throws IOException if the catalog cannot be reached
	 */
	public List<Measurement> query(CatalogQueryParameters parms) throws IOException;

	/**
	 * @return the names of the fields that query results can be sorted by
	 * @throws IOException if the catalog cannot be reached
	 */
	public Collection<String> listSortFields() throws IOException;

	/**
	 * @return the source types known to the catalog
	 * @throws IOException if the catalog cannot be reached
	 */
	public Collection<SourceType> listTypes() throws IOException;

	/**
	 * @param id source id, as given by {@link Measurement#getSourceId()}
	 * @return the source with its measurements, or <code>null</code> if the back end has none
	 * @throws IOException if the catalog cannot be reached
	 */
	public Source getSource(Integer id) throws IOException;
}
