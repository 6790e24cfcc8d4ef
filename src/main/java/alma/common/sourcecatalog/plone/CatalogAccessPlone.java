/*
 * Implements CatalogAccess against a remote calibrator catalogue reached through
 * PloneCatalogueQueryEngine. query wraps the caller's parameters in
 * CalibratorQueryParametersAdapter, submits them and flattens every returned entry into its
 * measurements via CatalogueEntryAdapter. listCatalogs converts the engine's id-to-name map into
 * SimpleCatalog objects. The remaining lookups return null or empty collections.
 */
package alma.common.sourcecatalog.plone;

import alma.catalogue.source.CatalogueEntry;
import alma.catalogue.source.CatalogueQueryEngine;
import alma.catalogue.source.PloneCatalogueQueryEngine;
import alma.common.sourcecatalog.Catalog;
import alma.common.sourcecatalog.CatalogAccess;
import alma.common.sourcecatalog.CatalogQueryParameters;
import alma.common.sourcecatalog.Measurement;
import alma.common.sourcecatalog.Source;
import alma.common.sourcecatalog.SourceType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CatalogAccessPlone implements CatalogAccess {
	
	/**
	 * The system property sourcecatalog.plone.url overrides the built-in local default; it is read
	 * once per instance.
	 */
	private String serverUrl = System.getProperty("sourcecatalog.plone.url",
			"http://127.0.0.1:8180/calibrators/catalog");

	@Override
	public List<Measurement> query(CatalogQueryParameters queryParams) {
		// A new engine is built on every call, so no connection state is shared between queries.
		CatalogueQueryEngine ploneQueryEngine = new PloneCatalogueQueryEngine(serverUrl);
		// Use our adapter to convert from one set of query params/constraints to the classes used by
		// the query engine.
		CalibratorQueryParametersAdapter query = new CalibratorQueryParametersAdapter(queryParams);
		@SuppressWarnings("unchecked")
		List<CatalogueEntry> found = ploneQueryEngine.submit(query);
		List<Measurement> measurements = new ArrayList<Measurement>();
		// Each entry expands to one measurement per brightness, so one source can contribute
		// several list items, all carrying its position and aliases.
		for (CatalogueEntry entry : found) {
			Source source = new CatalogueEntryAdapter(entry, query);
			Collection<Measurement> sourceMeasurements = source.getMeasurements();
			measurements.addAll(sourceMeasurements);
		}
		return measurements;
	}

	@Override
	public Source getSource(Integer sourceId) {
		return null;
	}

	@Override
	public Collection<Catalog> listCatalogs() throws IOException {
		CatalogueQueryEngine ploneQueryEngine = new PloneCatalogueQueryEngine(serverUrl);
		@SuppressWarnings("unchecked")
		Map<Integer, String> catalogues = ploneQueryEngine.listCatalogues();
		Collection<Catalog> domainCatalogueList = new ArrayList<Catalog>();
		// Each map key becomes a catalog id and its value becomes the name; the output follows the
		// map's key iteration order.
		for (Integer id : catalogues.keySet()) {
			domainCatalogueList.add(new SimpleCatalog(id, catalogues.get(id)));
		}
		return domainCatalogueList;
	}

	@Override
	public Collection<String> listSortFields() {
		return Collections.emptyList();
	}

	@Override
	public Collection<SourceType> listTypes() {
		return Collections.emptyList();
	}

	/*
	 * Test
	 */
	public static void main(String[] args) throws IllegalArgumentException, IOException {
		CatalogQueryParameters query = new CatalogQueryParameters();
		// 3e14 Hz. With no position set, the cone radius the adapter reports is NaN, not the
		// whole sky.
		query.setMaxFrequency(3e14);
		CatalogAccess service = new CatalogAccessPlone();
		List<Measurement> measurements = service.query(query);
		for (Measurement measurement : measurements) {
			System.out.println(measurement.getNames());
		}
	}
}
