/*
 * Queries a catalogue web service over HTTP and reads its comma-separated responses with
 * CVSReader. listCatalogues fetches an id-to-name list; submit turns the constraints into a URL
 * via buildURLQuery, then folds rows that share the same source columns into one
 * CatalogueEntryImpl, each row adding its alias and one SourceBrightnessImpl. URL and connection
 * errors surface as IllegalArgumentException.
 */
package alma.catalogue.source;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The Plone implementation; there is some trickery involved in how the data is produced;
 * each result is broken down into multiple entries ignoring frequency, and then
 * a new set is created which combines these frequencies instead. 
 */
public class PloneCatalogueQueryEngine implements CatalogueQueryEngine {
	
	private String serverURL;
	
	public PloneCatalogueQueryEngine(String serverURL) {
		this.serverURL = serverURL;
	}
	
	public Map<Integer, String> listCatalogues() {
		CVSReader cvsReader = null;
		URL url = null;

		try {
			url = new URL(serverURL+"/@@sourcelist");
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException("Error with the previously supplied 'serverUrl': " + serverURL, e);
		}
		
		Map<Integer, String> catalogues = new HashMap<Integer, String>();
		
		try (InputStream is = (InputStream)url.getContent()) {
			cvsReader = new CVSReader(new InputStreamReader(is));
			ArrayList<String>  row;
			do {
				row = cvsReader.readRow();
				if (row != null) {
					// Column 0 is parsed as the numeric id and column 1 kept as the name; a
					// repeated id overwrites the earlier name.
					catalogues.put(Integer.parseInt(row.get(0)), row.get(1));
				}
			} while (row != null);
					
		} catch (IOException ioe) {
			throw new IllegalArgumentException("Connection error on the previously supplied 'serverURL': " + serverURL, ioe);
		}
		
		return catalogues;
	}
	
	public List<CatalogueEntry> submit(CatalogueQueryConstraints query) {
		if (query == null) {
			throw new IllegalArgumentException("Need a query.");
		}
		
		CVSReader cvsReader = null;
		URL url = null;

		try {
			url = new URL(buildURLQuery(query));
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException("Error with the previously supplied 'serverUrl': " + serverURL, e);
		}
		
		Map<String, CatalogueEntryImpl> results = new HashMap<String, CatalogueEntryImpl>(100);

		try (InputStream is = (InputStream)url.getContent()) {
			cvsReader = new CVSReader(new InputStreamReader(is));
			// The first line is read and discarded as a header so that it is never parsed as data.
			cvsReader.readLine();
			ArrayList<String>  row;
			do {
				row = cvsReader.readRow();
				if (row != null) {
					// Rows sharing columns 0, 1, 3, 4 and 5 map to the same entry even if alias or
					// frequency differ, which is how one source gathers several brightness slots.
					String key = createKey(row);
					SourceBrightnessImpl sourceBrightness  = null;
					CatalogueEntryImpl catalogueEntry = null;
					
					if (!results.containsKey(key)) {
						catalogueEntry = createEntry(row);
						results.put(key, catalogueEntry);
					} else {
						catalogueEntry = results.get(key);
					}
					
					double flux = Double.parseDouble(row.get(8));
					// Service frequencies are in MHz, so they are scaled to Hz here, the inverse
					// of the division in buildURLQuery; e.g. 100 becomes 1.0E8.
					double frequencyMin = Double.parseDouble(row.get(6)) * 1E6;
					double frequencyMax = Double.parseDouble(row.get(7)) * 1E6;
					sourceBrightness = new SourceBrightnessImpl(flux, frequencyMin, frequencyMax);
					catalogueEntry.add(row.get(2), sourceBrightness);
				}
			} while (row != null);
			
		} catch (IOException ioe) {
			throw new IllegalArgumentException("Connection error on the previously supplied 'serverUrl': " + serverURL, ioe);
		}
		
		// Entries come out in HashMap order, not in the order the rows arrived.
		return new LinkedList<CatalogueEntry>(results.values());
	}
	
	/*
	 * Local
	 */
	
	/**
	 * Builds the URL-query.
	 * @param query Not <code>null</code>.
	 * @return URL.
	 */
	String buildURLQuery(CatalogueQueryConstraints query) {
		StringBuilder url = new StringBuilder(serverURL);
		
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.US);
		
		url.append("/@@sourcecatalogue?catalogue-empty-marker=&id=&actions.csv=CSV");
		/*
		 * Time/date
		 */
		if (query.getMinTimeSinceLastObservation() > 0) {
			// A positive minimum age puts its cut-off into validEnd, computed as now minus the
			// value taken as milliseconds, with validStart left empty; a NaN value compares false
			// and takes the window branch instead.
			url.append("&validStart=&validEnd=");
			url.append(URLEncoder.encode(df.format(new Date( (new Date()).getTime() - (long)query.getMinTimeSinceLastObservation())), java.nio.charset.StandardCharsets.UTF_8));
		} else {
			url.append("&validStart=");
			// Both window ends must be set; if either is null, both parameters are sent empty.
			if (query.getObservedBetweenStart() != null && query.getObservedBetweenEnd() != null) {
				url.append(URLEncoder.encode(df.format(query.getObservedBetweenStart()), java.nio.charset.StandardCharsets.UTF_8));
				url.append("&validEnd=");
				url.append(URLEncoder.encode(df.format(query.getObservedBetweenEnd()), java.nio.charset.StandardCharsets.UTF_8));
			} else {
				url.append("&validEnd=");
			}
		}
		/*
		 * Catalogue(s)
		 */
		for (Integer catalogueId : query.getCatalogues()) {
			// Each selected catalogue id is sent twice, under catalogue.to and catalogue.
			url.append("&catalogue.to=" + catalogueId + "&catalogue=" + catalogueId);
		}
		/*
		 * Search center
		 */
		url.append("&searchCentre=");
		String sexagesimal = null;
		// The centre is "RA DEC" in sexagesimal, e.g. "12:30:0.000 +45:15:0.000"; without an R.A.
		// the centre stays empty even when DEC is set.
		if (!Double.isNaN(query.getConeSearchRa())) {
			sexagesimal = Convert.raDegreesToSexagesimal(query.getConeSearchRa()) + " ";
			if (!Double.isNaN(query.getConeSearchDec())) {
				sexagesimal += Convert.decDegreesToSexagesimal(query.getConeSearchDec());
			}
		}
		if (sexagesimal != null) {
			try {
				// UTF-8 is a charset every Java platform must support, so the ignored exception is
				// not expected here.
				url.append(URLEncoder.encode(sexagesimal, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				// Ignore
			}
		}
		/*
		 * Radius
		 */
		url.append("&searchRadius=");
		if (!Double.isNaN(query.getConeSearchRadius())) {
			// %f writes six decimals, e.g. 0.5 becomes "0.500000"; an unset radius falls back to
			// 1.0 degree.
			url.append(String.format(Locale.US, "%f", query.getConeSearchRadius()));
		} else {
			url.append("1.0");
		}
		/*
		 * Flux (Jansky)
		 */
		url.append("&fluxMin=");
		if (!Double.isNaN(query.getFluxConstraintsMin())) {
			url.append(String.format(Locale.US, "%f", query.getFluxConstraintsMin()));
		}
		url.append("&fluxMax=");
		if (!Double.isNaN(query.getFluxConstraintsMax())) {
			url.append(String.format(Locale.US, "%f", query.getFluxConstraintsMax()));
		}
		/*
		 * Frequency (saved in MHz)
		 */
		url.append("&frequencyMin=");
		if (!Double.isNaN(query.getFrequencyConstraintsMin())) {
			// Constraints hold Hz and the service expects MHz; e.g. 1.0E11 is sent as
			// "100000.000000".
			url.append(String.format(Locale.US, "%f", query.getFrequencyConstraintsMin()/1E6));
		}
		url.append("&frequencyMax=");
		if (!Double.isNaN(query.getFrequencyConstraintsMax())) {
			url.append(String.format(Locale.US, "%f", query.getFrequencyConstraintsMax()/1E6));
		}
		/*
		 * Limit
		 */
		url.append("&limit=");
		url.append(query.getMaxSources());
		/*
		 * Alias (always last)
		 */
		url.append("&alias=");
		if (query.getSourceAlias() != null) {
			try {
				url.append(URLEncoder.encode(query.getSourceAlias(), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				// Ignore
			}
		}
				
		return url.toString();
	}
	
	/**
	 * Creates the source-building key.
	 * @param row Not <code>null</code>.
	 * @return Key.
	 */
	private static String createKey(ArrayList<String> row) {
		StringBuilder sb = new StringBuilder();
		// Builds "c0;c1;c3;c4;c5;" with a trailing separator; the alias and brightness columns are
		// left out so they can vary within one key.
		sb.append(row.get(0));
		sb.append(";");
		sb.append(row.get(1));
		sb.append(";");
		sb.append(row.get(3));
		sb.append(";");
		sb.append(row.get(4));
		sb.append(";");
		sb.append(row.get(5));
		sb.append(";");
		return sb.toString();
	}
	
	/**
	 * Creates a new entry, for the specified row.
	 * @param row Not <code>null</code>.
	 * @return Not <code>null</code>.
	 */
	private static CatalogueEntryImpl createEntry(ArrayList<String> row) {
		// Column 3 is the containing catalogue, columns 4 and 5 the sexagesimal R.A. and DEC.
		int containingCatalogueId = Integer.parseInt(row.get(3));
		double icrsDec = Convert.sexagesimalToDecDegrees(row.get(5));
		double icrsRa = Convert.sexagesimalToRaDegrees(row.get(4));
		// The first character of column 0 is dropped before parsing, so the id must follow a
		// one-character prefix.
		int subsourceId = Integer.parseInt(row.get(0).substring(1));
		return new CatalogueEntryImpl(containingCatalogueId, icrsDec, icrsRa, subsourceId);
	}

}
