package alma.archive.sourcecat.dao;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Per-catalogue counts of sources, measurements and valid measurements, read from one XML-RPC
 * struct per catalogue.
 */
public class CatalogueStat {

	public static final String XMLRPC_ID = "catalogue_id";
	public static final String XMLRPC_NAME = "catalogue_name";
	public static final String XMLRPC_SOURCES = "sources";
	public static final String XMLRPC_MEASUREMENTS = "measurements";
	public static final String XMLRPC_VALID = "valid";

	/**
	 * Convert a response to a list of catalogue statistics.
	 * @param xmlrpcResponse response object from the XML-RPC server
	 * @return list of catalogue statistics for this query
	 * @throws IllegalArgumentException if the response object does not match
	 * the expected structure
	 */
	public static List<CatalogueStat> convertResponse(Object[] xmlrpcResponse)
		throws IllegalArgumentException {
		// Non-map elements are skipped. Any map with a missing or mistyped field makes the whole
		// call throw, so no partial list is ever returned.
		LinkedList<CatalogueStat> result = new LinkedList<CatalogueStat>();
		for (Object o : xmlrpcResponse) {
			if (o instanceof Map<?,?>) {
				@SuppressWarnings("unchecked")
				Map<Object,Object> m = (Map<Object,Object>)o;
				result.add(new CatalogueStat(m));
			}
		}
		return result;
	}

	/**
	 * Create from a map.
	 * @param m map with initialisation values
	 */
	@SuppressWarnings("f.nullness")
	private CatalogueStat(Map<Object,Object> m) {
		// Checks run in field order and stop at the first failure; the exception message is the
		// key that failed. A missing key and a value of another type fail the same way.
		Object id = m.get(XMLRPC_ID);
		if (id != null && id instanceof Integer)
			this.id = (Integer)id;
		else
			throw new IllegalArgumentException(XMLRPC_ID);
		Object name = m.get(XMLRPC_NAME);
		if (name != null && name instanceof String)
			this.name = (String)name;
		else
			throw new IllegalArgumentException(XMLRPC_NAME);
		Object sources = m.get(XMLRPC_SOURCES);
		if (sources != null && sources instanceof Integer)
			this.sources = (Integer)sources;
		else
			throw new IllegalArgumentException(XMLRPC_SOURCES);
		Object measurements = m.get(XMLRPC_MEASUREMENTS);
		if (measurements != null && measurements instanceof Integer)
			this.measurements = (Integer)measurements;
		else
			throw new IllegalArgumentException(XMLRPC_MEASUREMENTS);
		// Here "valid" is an Integer count, whereas Measurement reads the same key as a Boolean.
		Object valid = m.get(XMLRPC_VALID);
		if (valid != null && valid instanceof Integer)
			this.valid = (Integer)valid;
		else
			throw new IllegalArgumentException(XMLRPC_VALID);
	}

	/**
	 * Instantiate from individual components.
	 * @param id catalogue identifier in the source catalogue database
	 * @param name catalogue name
	 * @param sources total number of sources
	 * @param measurements total number of measurements
	 * @param valid valid number of measurements
	 */
	public CatalogueStat(int id, String name, int sources, int measurements, int valid) {
		super();
		this.id = id;
		this.name = name;
		this.sources = sources;
		this.measurements = measurements;
		this.valid = valid;
	}

	/**
	 * @return catalogue identifier in the source catalogue database
	 */
	public int getId() {
		return id;
	}

	/**
	 * The setters apply no checks, unlike the map constructor, which checks only types and not
	 * values.
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return catalogue name
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return total number of sources inside the catalogue
	 */
	public int getSources() {
		return sources;
	}

	public void setSources(int sources) {
		this.sources = sources;
	}

	/**
	 * @return total number of measurements in this catalogue
	 */
	public int getMeasurements() {
		return measurements;
	}

	public void setMeasurements(int measurements) {
		this.measurements = measurements;
	}

	/**
	 * @return total number of valid measurements in this catalogue
	 */
	public int getValid() {
		return valid;
	}

	public void setValid(int valid) {
		this.valid = valid;
	}

	private int id;
	private String name;
	private int sources;
	private int measurements;
	private int valid;
}
