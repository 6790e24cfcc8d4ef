package alma.archive.sourcecat.dao;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Source type for a catalogue.
 */
public class Type implements IdEntry {

	public static final String XMLRPC_ID = "type_id";
	public static final String XMLRPC_NAME = "type_name";

	/**
	 * Convert a response to a list of source types.
	 * @param xmlrpcResponse response object from the XML-RPC server
	 * @return list of source types for this query
	 * @throws IllegalArgumentException if the response does not match
	 * the expected structure
	 */
	public static List<Type> convertResponse(Object[] xmlrpcResponse)
	throws IllegalArgumentException {
		// Non-map elements are skipped. A map missing type_name or type_id throws and aborts the
		// list.
		LinkedList<Type> result = new LinkedList<Type>();
		for (Object o : xmlrpcResponse) {
			if (o instanceof Map<?, ?>) {
				@SuppressWarnings("unchecked")
				Map<Object, Object> m = (Map<Object, Object>) o;
				result.add(new Type(m));
			}
		}
		return result;
	}
	
	/**
	 * Create from a map
	 * @param m map with initialization values
	 */
	@SuppressWarnings("f.nullness")
	private Type(Map<Object,Object> m) {
		// The name is checked before the ID, so the exception names type_name when both are
		// absent.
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
	 * Instantiate from individual components.
	 * @param id catalogue database ID of the type
	 * @param name name of the source type
	 */
	public Type(int id, String name) {
		this.id = id;
		this.name = name;
	}
	
	@Override
	public int getId() {
		return id;
	}
	
	/**
	 * Returns the same ID as getId, autoboxed to an Integer.
	 */
	public Object getIdObj() {
		return id;
	}

	/**
	 * @return name of this type
	 */
	public String getName() {
		return name;
	}
	
	private final int id;
	private final String name;
}
