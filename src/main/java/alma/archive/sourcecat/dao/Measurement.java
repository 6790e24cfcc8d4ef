package alma.archive.sourcecat.dao;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Individual measurement from a source cross-match query.
 */
public class Measurement {
	
	/**
	 * Keys of the XML-RPC struct for one measurement. Each constant must match the server's field
	 * name exactly, because an absent key makes the conversion throw.
	 */
	public static final String XMLRPC_ID = "measurement_id";
	public static final String XMLRPC_CATALOGUE = "catalogue_id";
	public static final String XMLRPC_SOURCE = "source_id";
	public static final String XMLRPC_RA = "ra";
	public static final String XMLRPC_RAUNCERTAINTY = "ra_uncertainty";
	public static final String XMLRPC_DEC = "dec";
	public static final String XMLRPC_DECUNCERTAINTY = "dec_ncertainty";
	public static final String XMLRPC_FREQUENCY = "frequency";
	public static final String XMLRPC_FLUX = "flux";
	public static final String XMLRPC_FLUXUNCERTAINTY = "flux_uncertainty";
	public static final String XMLRPC_DEGREE = "degree";
	public static final String XMLRPC_DEGREEUNCERTAINTY = "degree_uncertainty";
	public static final String XMLRPC_ANGLE = "angle";
	public static final String XMLRPC_ANGLEUNCERTAINTY = "angle_uncertainty";
	public static final String XMLRPC_EXTENSION = "extension";
	public static final String XMLRPC_FLUXRATIO = "fluxratio";
	public static final String XMLRPC_ORIGIN = "origin";
	public static final String XMLRPC_DATEOBSERVED = "date_observed";
	public static final String XMLRPC_VALID = "valid";
	public static final String XMLRPC_NAMES = "names";
	public static final String XMLRPC_TYPES = "types";
	
	/**
	 * Convert response to a list of measurements.
	 * @param xmlrpcResponse response array from the XML-RPC server
	 * @return list of measurements for the query
	 * @throws IllegalArgumentException if the response does not match
	 * the expected structure
	 */
	public static List<Measurement> convertResponse(Object[] xmlrpcResponse)
		throws IllegalArgumentException {
		// Non-map elements are skipped and a malformed map aborts the whole list. Source uses this
		// for its nested measurements, so one bad measurement also fails the enclosing source.
		LinkedList<Measurement> result = new LinkedList<Measurement>();
		for (Object o : xmlrpcResponse) {
			if (o instanceof Map<?,?>) {
				@SuppressWarnings("unchecked")
				Map<Object,Object> m = (Map<Object,Object>)o;
				result.add(new Measurement(m));
			}
		}
		return result;
	}

	/**
	 * Names and types are created by their field initialisers, so in every constructor both lists
	 * start empty and are never null.
	 */
	private Measurement() {
		
	}
	
	/**
	 * Create measurement instance from a map.
	 * @param m map with the parameters to initialise this instance
	 */
	@SuppressWarnings("f.nullness")
	private Measurement(Map<Object,Object> m) 
		throws IllegalArgumentException {	
		this();

		// Every field is required. Each key must be present with exactly the expected boxed type,
		// checked in this order, and the first failure throws with that key as its message.
		// Numeric values must be Double, so an Integer is rejected even where the value is whole.
		Object id = m.get(XMLRPC_ID);
		if (id != null && id instanceof Integer)
			this.id = (Integer)id;
		else
			throw new IllegalArgumentException(XMLRPC_ID);
		Object catalogueId = m.get(XMLRPC_CATALOGUE);
		if (catalogueId != null && catalogueId instanceof Integer)
			this.catalogueId = (Integer)catalogueId;
		else
			throw new IllegalArgumentException(XMLRPC_CATALOGUE);
		Object sourceId = m.get(XMLRPC_SOURCE);
		if (sourceId != null && sourceId instanceof Integer)
			this.sourceId = (Integer)sourceId;
		else
			throw new IllegalArgumentException(XMLRPC_SOURCE);
		Object ra = m.get(XMLRPC_RA);
		if (ra != null && ra instanceof Double)
			this.ra = (Double)ra;
		else
			throw new IllegalArgumentException(XMLRPC_RA);
		Object raUncertainty = m.get(XMLRPC_RAUNCERTAINTY);
		// The (double) cast unboxes after the instanceof check, just as the (Double) casts
		// elsewhere do.
		if (raUncertainty != null && raUncertainty instanceof Double)
			this.raUncertainty = (double)raUncertainty;
		else
			throw new IllegalArgumentException(XMLRPC_RAUNCERTAINTY);
		Object dec = m.get(XMLRPC_DEC);
		if (dec != null && dec instanceof Double)
			this.dec = (Double)dec;
		else
			throw new IllegalArgumentException(XMLRPC_DEC);
		Object decUncertainty = m.get(XMLRPC_DECUNCERTAINTY);
		if (decUncertainty != null && decUncertainty instanceof Double)
			this.decUncertainty = (double)decUncertainty;
		else
			throw new IllegalArgumentException(XMLRPC_DECUNCERTAINTY);
		Object frequency = m.get(XMLRPC_FREQUENCY);
		if (frequency != null && frequency instanceof Double)
			this.frequency = (Double)frequency;
		else
			throw new IllegalArgumentException(XMLRPC_FREQUENCY);
		Object flux = m.get(XMLRPC_FLUX);
		if (flux != null && flux instanceof Double)
			this.flux = (Double)flux;
		else
			throw new IllegalArgumentException(XMLRPC_FLUX);
		Object fluxUncertainty = m.get(XMLRPC_FLUXUNCERTAINTY);
		if (fluxUncertainty != null && fluxUncertainty instanceof Double)
			this.fluxUncertainty = (double)fluxUncertainty;
		else
			throw new IllegalArgumentException(XMLRPC_FLUXUNCERTAINTY);
		Object degree = m.get(XMLRPC_DEGREE);
		if (degree != null && degree instanceof Double)
			this.degree = (double)degree;
		else
			throw new IllegalArgumentException(XMLRPC_DEGREE);
		Object degreeUncertainty = m.get(XMLRPC_DEGREEUNCERTAINTY);
		if (degreeUncertainty != null && degreeUncertainty instanceof Double)
			this.degreeUncertainty = (double)degreeUncertainty;
		else
			throw new IllegalArgumentException(XMLRPC_DEGREEUNCERTAINTY);
		Object angle = m.get(XMLRPC_ANGLE);
		if (angle != null && angle instanceof Double)
			this.angle = (double)angle;
		else
			throw new IllegalArgumentException(XMLRPC_ANGLE);
		Object angleUncertainty = m.get(XMLRPC_ANGLEUNCERTAINTY);
		if (angleUncertainty != null && angleUncertainty instanceof Double)
			this.angleUncertainty = (double)angleUncertainty;
		else
			throw new IllegalArgumentException(XMLRPC_ANGLEUNCERTAINTY);
		Object extension = m.get(XMLRPC_EXTENSION);
		if (extension != null && extension instanceof Double)
			this.extension = (double)extension;
		else
			throw new IllegalArgumentException(XMLRPC_EXTENSION);
		Object fluxratio = m.get(XMLRPC_FLUXRATIO);
		if (fluxratio != null && fluxratio instanceof Double)
			this.fluxratio = (double)fluxratio;
		else
			throw new IllegalArgumentException(XMLRPC_FLUXRATIO);
		Object origin = m.get(XMLRPC_ORIGIN);
		if (origin != null && origin instanceof String)
			this.origin = (String)origin;
		else
			throw new IllegalArgumentException(XMLRPC_ORIGIN);
		// Only java.util.Date is accepted; a date given as a String fails here.
		Object dateObserved = m.get(XMLRPC_DATEOBSERVED);
		if (dateObserved != null && dateObserved instanceof Date)
			this.dateObserved = (Date)dateObserved;
		else
			throw new IllegalArgumentException(XMLRPC_DATEOBSERVED);
		// Boolean here, unlike the Integer count that CatalogueStat stores under the same key.
		Object valid = m.get(XMLRPC_VALID);
		if (valid != null && valid instanceof Boolean)
			this.valid = (Boolean)valid;
		else
			throw new IllegalArgumentException(XMLRPC_VALID);
		// SourceName.convertResponse skips elements of the names array that are not maps, but a
		// map lacking source_name or name_id throws. The converted names are appended to the list.
		Object names = m.get(XMLRPC_NAMES);
		if (names != null && names instanceof Object[])
			for (SourceName s : SourceName.convertResponse((Object[])names))
				this.names.add(s);
		else
			throw new IllegalArgumentException(XMLRPC_NAMES);
		// Unlike names, every element of types must be an Integer, and a single element of another
		// type throws. An empty array gives no types.
		Object types = m.get(XMLRPC_TYPES);
		if (types != null && types instanceof Object[])
			for (Object type : (Object[])types)
				if (type instanceof Integer)
					this.types.add((Integer)type);
				else
					throw new IllegalArgumentException(XMLRPC_TYPES);
		else
			throw new IllegalArgumentException(XMLRPC_TYPES);
	}
	
	/**
	 * Create measurement from individual components.
	 * @param id measurement ID in the source catalogue database
	 * @param catalogueId catalogue ID for this measurement
	 * @param sourceId source ID for this measurement
	 * @param ra right ascension of the measurement
	 * @param raUncertainty uncertainty in the right ascension of the measurement
	 * @param dec declination of the measurement
	 * @param decUncertainty uncertainty in the declination of the measurement
	 * @param frequency frequency at which the measurement was taken
	 * @param flux flux at which the measurement was taken
	 * @param fluxUncertainty uncertainty in the flux at which the measurement was taken
	 * @param degree degree of polarization in this measurement
	 * @param degreeUncertainty uncertainty in the degree of polarization in this measurement
	 * @param angle polarization angle
	 * @param angleUncertainty uncertainty in the polarization angle
	 * @param origin source of this measurement
	 * @param dateObserved date on which this measurement was performed
	 * @param valid <code>true</code> if the measurement is valid, <code>false</code> otherwise
	 */
	public Measurement(int id, int catalogueId, int sourceId, double ra,
			double raUncertainty, double dec, double decUncertainty, double frequency,
			double flux, double fluxUncertainty, double degree, double degreeUncertainty,
			double angle, double angleUncertainty, double extension, double fluxratio,
			String origin, Date dateObserved, boolean valid) {
		// Nothing is validated here, so origin and dateObserved may be null. Names and types start
		// empty and are filled through addName and addTypeId.
		this();
		this.id = id;
		this.catalogueId = catalogueId;
		this.sourceId = sourceId;
		this.ra = ra;
		this.raUncertainty = raUncertainty;
		this.dec = dec;
		this.decUncertainty = decUncertainty;
		this.frequency = frequency;
		this.flux = flux;
		this.fluxUncertainty = fluxUncertainty;
		this.degree = degree;
		this.degreeUncertainty = degreeUncertainty;
		this.angle = angle;
		this.angleUncertainty = angleUncertainty;
		this.extension = extension;
		this.fluxratio = fluxratio;
		this.origin = origin;
		this.dateObserved = dateObserved;
		this.valid = valid;
	}
	
	/**
	 * Add a name to this measurement.
	 * Names can be added in case multiple names are present for this measurement.
	 */
	public void addName(SourceName name) {
		this.names.add(name);
	}
	
	/**
	 * Adds a type to this measurement.
	 * In case multiple types (type IDs) are present these can be added with this method.
	 */
	public void addTypeId(int typeId) {
		this.types.add(typeId);
	}

	/**
	 * @return measurement ID in the source catalogue database
	 */
	public int getId() { return id; }

	/**
	 * @return catalogue ID this measurement belongs to in the catalogue database
	 */
	public int getCatalogueId() { return catalogueId; }
	
	/**
	 * @return source ID this measurement belongs to in the catalogue database
	 */
	public int getSourceId() { return sourceId; }

	/**
	 * @return accurate right ascension of the measurement.
	 */
	public double getRa() { return ra; }
	
	/**
	 * @return uncertainty in the right ascension measurement
	 */
	public double getRaUncertainty() { return raUncertainty; }
	
	/**
	 * @return accurate declination of the measurement
	 */
	public double getDec() { return dec; }
	
	/**
	 * @return uncertainty in the declination measurement
	 */
	public double getDecUncertainty() { return decUncertainty; }
	
	/**
	 * @return frequency at which the measurement was performed
	 */
	public double getFrequency() { return frequency; }

	/**
	 * @return measured flux
	 */
	public double getFlux() { return flux; }

	/**
	 * @return uncertainty in the flux measurement
	 */
	public double getFluxUncertainty() { return fluxUncertainty; }

	/**
	 * @return measured degree of polarization
	 */
	public double getDegree() { return degree; }
	
	/**
	 * @return uncertainty in the measured degree of polarization
	 */
	public double getDegreeUncertainty() { return degreeUncertainty; }
	
	/**
	 * @return measured polarization angle
	 */
	public double getAngle() { return angle; }
	
	/**
	 * @return uncertainty in the measured polarization angle
	 */
	public double getAngleUncertainty() { return angleUncertainty; }
	
	public double getExtension() { return extension; }
	public double getFluxratio() { return fluxratio; }
	/**
	 * @return origin of this measurement
	 * Origin of a measurement is the source catalogue from which it has been taken from.
	 */
	public String getOrigin() { return origin; }

	/**
	 * @return date on which measurement was performed.
	 */
	public Date getDateObserved() { return dateObserved; }
	
	/**
	 * @return <code>true</code> if the measurement is valid, <code>false</code> otherwise.
	 */
	public boolean isValid() { return valid; }

	/**
	 * @return list of source names for this measurement
	 */
	public List<SourceName> getNames() { return names; }

	/**
	 * @return list of source types for this measurement
	 */
	public List<Integer> getTypes() { return types; }
	
	private int id;
	private int catalogueId;
	private int sourceId;
	private double ra;
	private double raUncertainty;
	private double dec;
	private double decUncertainty;
	private double frequency;
	private double flux;
	private double fluxUncertainty;
	private double degree;
	private double degreeUncertainty;
	private double angle;
	private double angleUncertainty;
	private double extension;
	private double fluxratio;
	private String origin;
	private Date dateObserved;
	private boolean valid;
	/**
	 * The getters return these lists themselves, not copies, so a caller's changes alter this
	 * measurement.
	 */
	private List<SourceName> names = new LinkedList<SourceName>();
	private List<Integer> types = new LinkedList<Integer>();
}
