package alma.catalogue.source;

import java.util.List;
import java.util.Map;

/**
 * Implementation of a catalogue query engine.
 */
public interface CatalogueQueryEngine {
	
	/**
	 * Submits a catalogue query.
	 * @param query Not <code>null</code>.
	 * @return Might be empty, but not <code>null</code>.
	 */
	List<CatalogueEntry> submit(CatalogueQueryConstraints query);
	
	/**
	 * Maps each catalogue id, as used by addCatalogue, to its label.
	 */
	Map<Integer, String> listCatalogues();
	
}
