package alma.archive.sourcecat.dao;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Name for a source in the catalogue database.
 */
public class SourceName {
	
	public static final String XMLRPC_ID = "name_id";
	public static final String XMLRPC_NAME = "source_name";
	
	/**
	 * Convert a response to a list of source names.
	 * @param xmlrpcResponse response object from the XML-RPC server
	 * @return list of source names for this query
	 * @throws IllegalArgumentException if the response does not match
	 * the expected structure
	 */
	public static List<SourceName> convertResponse(Object[] xmlrpcResponse)
		throws IllegalArgumentException {
		// Non-map elements are ignored and an empty array yields an empty list. A single map with
		// a missing or mistyped key fails the whole call.
		LinkedList<SourceName> result = new LinkedList<SourceName>();
		for (Object o : xmlrpcResponse) {
			if (o instanceof Map<?,?>) {
				@SuppressWarnings("unchecked")
				Map<Object,Object> m = (Map<Object,Object>)o;
				result.add(new SourceName(m));
			}
		}
		return result;
	}

	
	/**
	 * Construct a new source name from a map of parameters.
	 * @param m map with parameters for this source name.
	 */
	@SuppressWarnings("f.nullness")
	private SourceName(Map<Object,Object> m) {
		// The name is checked before the ID, so a map lacking both reports source_name.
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
	 * Construct a new source name from individual components.
	 * @param id name ID in the source catalogue database.
	 * @param name name of the source
	 */
	public SourceName(int id, String name) {
		super();
		this.id = id;
		this.name = name;
	}
	
	/**
	 * @return ID of the name in the source catalogue database
	 */
	public int getId() {
		return id;
	}
	
	/**
	 * @return name of this source
	 */
	public String getName() {
		return name;
	}

	/**
	 * Both fields are final, so a name never changes after construction.
	 */
	final private int id;
	final private String name;
}
