/*
 * Serves one fixed catalog from measurements loaded once through CatalogImporter, held in a single
 * lazily created instance. Construction copies the loaded measurements into an unmodifiable
 * collection that query filters. It also groups the same objects by source id, so getSource can
 * wrap one group in a SimpleSource. Query filtering and sort-field listing delegate to
 * MeasurementFilter and FlatFileSortField, and no source types are offered.
 */
package alma.common.sourcecatalog.flatfile;

import alma.common.sourcecatalog.Catalog;
import alma.common.sourcecatalog.CatalogAccess;
import alma.common.sourcecatalog.CatalogQueryParameters;
import alma.common.sourcecatalog.Measurement;
import alma.common.sourcecatalog.SimpleSource;
import alma.common.sourcecatalog.Source;
import alma.common.sourcecatalog.SourceType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <code>CatalogAccess</code> to provide a very simple lookup using the refactored source + measurement framework,
 * based on <code>CatalogImporter</code> output, parsing data files for SMA calibrator data.
 */
public class CatalogAccessFlatFile implements CatalogAccess
{
	/**
	 * Volatile is required for the double-checked locking in getInstance, so other threads see a
	 * fully constructed instance.
	 */
	private static volatile CatalogAccessFlatFile instance = null;
	private final Collection<Measurement> measurements;
	private final Map<Integer, Collection<Measurement>> bySource = new HashMap<Integer, Collection<Measurement>>();

	/**
	 * Retrieve the singleton instance of this class.
	 * @return singleton instance
	 */
	public static CatalogAccessFlatFile getInstance()
	{
		if (instance == null) {
			synchronized (CatalogAccessFlatFile.class) {
				// Rechecks inside the lock so two threads that both passed the first check do not
				// each build an instance.
				if (instance == null) {
					instance = new CatalogAccessFlatFile();  
				}
			}
		}
		return instance;
	}
	
	private CatalogAccessFlatFile()
	{
		Collection<Measurement> source;
		try {
			source = CatalogImporter.getInstance().getCalibratorList();
		} catch (IOException ex) {
			ex.printStackTrace();  // TODO: Replace with logger
			// A load failure yields an empty catalog, so query then matches nothing and getSource
			// returns null.
			source = Collections.emptyList();
		} 
		Collection<Measurement> deepCopy = new ArrayList<Measurement>();
		deepCopy.addAll(source);
		this.measurements = Collections.unmodifiableCollection(deepCopy);
		
		// Group the measurements by their source id
		for (Measurement measurement : deepCopy) {
			// getSourceId returns an Integer that is unboxed here, so a measurement with a null
			// source id throws NullPointerException.
			int sourceId = measurement.getSourceId();
			// The first measurement of a source creates its list, and later ones append to it,
			// keeping import order within each group.
			if (bySource.containsKey(sourceId)) {
				bySource.get(sourceId).add(measurement);
			} else {
				bySource.put(sourceId, new ArrayList<Measurement>());
				bySource.get(sourceId).add(measurement);
			}
		}
	}

	@Override
	public Collection<Catalog> listCatalogs() throws IOException
	{
		// A new catalog object, with id 0 and name "SMA", is built on every call.
		Catalog singleton = new Catalog()
		{
			@Override
			public int getId()
			{
				return 0;
			}
			
			@Override
			public String getName()
			{
				return "SMA";
			}
		};
		Collection<Catalog> catalogs = new ArrayList<Catalog>();
		catalogs.add(singleton);
		return Collections.unmodifiableCollection(catalogs);
	}

	@Override
	public List<Measurement> query(CatalogQueryParameters parms)
	{
		return MeasurementFilter.filterMeasurements(this.measurements, parms);
	}

	@Override
	public Collection<String> listSortFields()
	{
		return FlatFileSortField.listSortFields();
	}
	
	@Override
	public Collection<SourceType> listTypes()
	{
		return Collections.emptyList();   // We do not support filters for source type here
	}

	@Override
	public Source getSource(Integer id)
	{
		// An unknown id returns null, and because only int keys are stored, so does a null id.
		// Each hit builds a new SimpleSource that copies the group.
		if (bySource.containsKey(id)) {
			Collection<Measurement> measurements = bySource.get(id);
			Source source = new SimpleSource(measurements);
			return source;
		}
		return null;
	}
}
