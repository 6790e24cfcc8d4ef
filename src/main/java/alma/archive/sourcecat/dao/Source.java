package alma.archive.sourcecat.dao;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Source in the database.
 */
public class Source {

	public static final String XMLRPC_ID = "source_id";
	public static final String XMLRPC_NAMES = "names";
	public static final String XMLRPC_MEASUREMENTS = "measurements";
	public static final String XMLRPC_TYPES = "types";

	/**
	 * Convert XML-RPC response to a source.
	 * @param xmlrpcResponse response object from the server
	 * @return new source, with data from the response
	 */
	public static Source convertResponse(Object xmlrpcResponse)
		throws IllegalArgumentException {
		// This takes a single struct, not an array. Anything other than a map, including null,
		// throws IllegalArgumentException with no message, whereas the list converters skip
		// non-map elements.
		if (xmlrpcResponse instanceof Map<?,?>) {
			@SuppressWarnings("unchecked")
			Map<Object,Object> m = (Map<Object,Object>)xmlrpcResponse;
			return new Source(m);
		} else
			throw new IllegalArgumentException();
	}
	
	/**
	 * Instantiate a new empty source.
	 * Names, types and measurements are initialised to empty lists.
	 */
	private Source() {
		// Every constructor chains here, so the final lists are never null and always start empty.
		super();
		this.names = new LinkedList<SourceName>();
		this.types = new LinkedList<Type>();
		this.measurements = new LinkedList<Measurement>();
	}
	
	/**
	 * Instantiate a new source from a map to initialise the internal data.
	 * @param m map to be used for initialisation.
	 */
	@SuppressWarnings("f.nullness")
	private Source(Map<Object,Object> m) 
		throws IllegalArgumentException {
		this();
		// Nested names, measurements and types are converted in full. A malformed element map in
		// any of them propagates its IllegalArgumentException, and no Source is returned.
		Object id = m.get(XMLRPC_ID);
		if (id != null && id instanceof Integer)
			this.id = (Integer)id;
		else
			throw new IllegalArgumentException(XMLRPC_ID);
		Object names = m.get(XMLRPC_NAMES);
		if (names != null && names instanceof Object[])
			for (SourceName n : SourceName.convertResponse((Object[])names))
				this.names.add(n);
		else
			throw new IllegalArgumentException(XMLRPC_NAMES);
		// An empty measurements array is accepted and leaves the list empty.
		Object measurements = m.get(XMLRPC_MEASUREMENTS);
		if (measurements != null && measurements instanceof Object[])
			for (Measurement measurement : Measurement.convertResponse((Object[])measurements))
				this.measurements.add(measurement);
		else
			throw new IllegalArgumentException(XMLRPC_MEASUREMENTS);
		Object types = m.get(XMLRPC_TYPES);
		if (types != null && types instanceof Object[])
			for (Type t : Type.convertResponse((Object[])types))
				this.types.add(t);
		else
			throw new IllegalArgumentException(XMLRPC_TYPES);
		
	}
	
	/**
	 * Instantiate a new source with individual components.
	 * @param id source ID in the source catalogue database.
	 */
	public Source(int id) {
		this();
		this.id = id;
	}
	
	/**
	 * Set the source ID.
	 * @param id source ID in the source catalogue database
	 */
	public void setId(int id) {
		this.id = id;
	}
	
	/**
	 * @return source ID
	 */
	public int getId() {
		return id;
	}
	
	/**
	 * Add a source measurement to this source.
	 */
	public void addMeasurement(Measurement measurement) {
		this.measurements.add(measurement);
	}

	/**
	 * @return list of measurements belonging to this source
	 */
	public List<Measurement> getMeasurements() {
		// Returns the internal list, so additions made by the caller appear on this source.
		return measurements;
	}
	
	/**
	 * Add a source name.
	 * Sources can have multiple names / aliases / designations, which are stored in this
	 * list.
	 */
	public void addName(SourceName name) {
		this.names.add(name);
	}
	
	/**
	 * @return list of aliases, designations, names for this source
	 */
	public List<SourceName> getNames() {
		return names;
	}
	
	/**
	 * Add a source type (embedded in a {@link Type} instance) to this source.
	 */
	public void addType(Type type) {
		this.types.add(type);
	}
	
	/**
	 * @return list of types belonging to this source
	 */
	public List<Type> getTypes() {
		return types;
	}

	private int id;
	private final LinkedList<Measurement> measurements;
	private final LinkedList<SourceName> names;
	private final LinkedList<Type> types;
}
