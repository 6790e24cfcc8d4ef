package alma.archive.sourcecat.dao;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Catalogue name from a catalogue name resolver search query.
 */
public class Catalogue implements IdEntry {

	/**
	 * Catalogue and CatalogueStat use the same key strings for ID and name, so one response map
	 * can fill both.
	 */
	public static final String XMLRPC_NAME = "catalogue_name";
	public static final String XMLRPC_ID = "catalogue_id";

	/**
	 * Convert a response to a list of catalogue names.
	 * @param xmlrpcResponse response object from the XML-RPC server
	 * @return list of catalogue names for this query
	 * @throws IllegalArgumentException if the response object does not match
	 * the expected structure
	 */
	public static List<Catalogue> convertResponse(Object[] xmlrpcResponse)
		throws IllegalArgumentException {
		// Elements that are not maps are skipped without error. A map missing a field aborts the
		// whole conversion. An empty array gives an empty list.
		LinkedList<Catalogue> result = new LinkedList<Catalogue>();
		for (Object o : xmlrpcResponse) {
			if (o instanceof Map<?,?>) {
				@SuppressWarnings("unchecked")
				Map<Object,Object> m = (Map<Object,Object>)o;
				result.add(new Catalogue(m));
			}
		}
		return result;
	}

	/**
	 * Create from a map
	 * @param m map with initialisation values
	 */
	@SuppressWarnings("f.nullness")
	private Catalogue(Map<Object,Object> m) {
		// The name is checked before the ID, so a map lacking both reports catalogue_name. Only an
		// Integer ID is accepted; a Long or a String is rejected.
		Object name = m.get(XMLRPC_NAME);
		if (name != null && name instanceof String)
			this.name = (String)name;
		else
			throw new IllegalArgumentException(XMLRPC_NAME);
		Object id = m.get(XMLRPC_ID);
		if (id != null && id instanceof Integer)
			this.id = (Integer)id;
		else
			throw new IllegalArgumentException(XMLRPC_ID);
	}
	
	/**
	 * Instantiate from individual components
	 * @param id database ID of this catalogue
	 * @param name catalogue name
	 */
	public Catalogue(int id, String name) {
		this.id = id;
		this.name = name;
	}
	
	/**
	 * @return catalogue name
	 */
	public String getName() {
		return name;
	}
	
	private String name;

	/**
	 * @return database ID of this catalogue
	 */
	@Override
	public int getId() { return id; }
	
	private int id;
}
