package alma.archive.sourcecat.dao;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Named frequency range. The getters document both bounds in Hz.
 */
public class Range implements IdEntry {

	public static final String XMLRPC_ID = "range_id";
	public static final String XMLRPC_NAME = "range_name";
	public static final String XMLRPC_FMIN = "frequency_min";
	public static final String XMLRPC_FMAX = "frequency_max";

	/**
	 * Convert a response to a list of frequency ranges.
	 * @param xmlrpcResponse response object from the XML-RPC server
	 * @return list of frequency ranges for this query
	 * @throws IllegalArgumentException if the response object does not match
	 * the expected structure
	 */
	public static List<Range> convertResponse(Object[] xmlrpcResponse)
		throws IllegalArgumentException {
		// Non-map elements are ignored, and a map with a missing or mistyped field throws and
		// aborts the whole list.
		LinkedList<Range> result = new LinkedList<Range>();
		for (Object o : xmlrpcResponse) {
			if (o instanceof Map<?,?>) {
				@SuppressWarnings("unchecked")
				Map<Object,Object> m = (Map<Object,Object>)o;
				result.add(new Range(m));
			}
		}
		return result;
	}

	/**
	 * Create from a map
	 * @param m map with initialization values
	 */
	@SuppressWarnings("f.nullness")
	private Range(Map<Object,Object> m) {
		// Both bounds must arrive as Double, so a range built from a map never holds null bounds.
		// No check is made that fMin is at most fMax.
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
		Object fMin = m.get(XMLRPC_FMIN);
		if (fMin != null && fMin instanceof Double)
			this.fMin = (Double)fMin;
		else
			throw new IllegalArgumentException(XMLRPC_FMIN);
		Object fMax = m.get(XMLRPC_FMAX);
		if (fMax != null && fMax instanceof Double)
			this.fMax = (Double)fMax;
		else
			throw new IllegalArgumentException(XMLRPC_FMAX);
	}

	/**
	 * Instantiate from individual components.
	 * @param id IF range ID
	 * @param name name of the frequency range
	 * @param fMin Hz minimum frequency of the frequency range
	 * @param fMax Hz maximum frequency of the frequency range
	 */
	public Range(int id, String name, Double fMin, Double fMax) {
		// The bounds are boxed and unchecked here, so getfMin and getfMax can return null for
		// ranges built with this constructor.
		super();
		this.id = id;
		this.name = name;
		this.fMin = fMin;
		this.fMax = fMax;
	}

	@Override
	public int getId() {
		return id;
	}
	
	/**
	 * @return name of the frequency range
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * @return Hz minimum frequency of the frequency range
	 */
	public Double getfMin() {
		return fMin;
	}
	
	/**
	 * @return Hz maximum frequency of the frequency range
	 */
	public Double getfMax() {
		return fMax;
	}
	
	private int id;
	private String name;
	private Double fMin;
	private Double fMax;
}
