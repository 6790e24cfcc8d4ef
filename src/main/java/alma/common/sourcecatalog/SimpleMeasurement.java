/*
 * Holds one measurement built up in memory: each chained setter stores a value and returns this
 * same object, so calls can be strung together, and the matching getter returns it. Values never
 * set stay null, and id, catalogue id, the uncertainties and the polarization values have no
 * setter, so they are always null. Names are kept in a list this object owns, and the formatted
 * name joins them with "; ".
 */
package alma.common.sourcecatalog;

import alma.common.sourcecatalog.utilities.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <code>Measurement</code> filled through chained setters; values never set are returned as
 * <code>null</code>.
 */
public class SimpleMeasurement implements Measurement
{
	private Integer sourceId;
	/**
	 * Starts as an empty list, so name() can add without a prior names() call; getNames returns
	 * this live list, so a caller's changes show up here.
	 */
	private List<String> names = new ArrayList<String>();
	private Double ra;
	private Double dec;
	private Double frequency;
	private Double flux;
	private Date date;

	/**
	 * Boxed into the Integer field; until this is called getSourceId returns null.
	 */
	public SimpleMeasurement sourceId(int sourceId)
	{
		this.sourceId = sourceId;
		return this;
	}

	/** Replaces the names with a copy of the given list. */
	public SimpleMeasurement names(List<String> names)
	{
		// Copies the given list, so later changes to the caller's list do not reach this
		// measurement.
		this.names = new ArrayList<String>(names);
		return this;
	}

	/** Adds one name. */
	public SimpleMeasurement name(String name)
	{
		names.add(name);
		return this;
	}

	/** @param ra degrees */
	public SimpleMeasurement ra(double ra)
	{
		this.ra = ra;
		return this;
	}

	/** @param dec degrees */
	public SimpleMeasurement dec(double dec)
	{
		this.dec = dec;
		return this;
	}

	/** @param frequency Hz */
	public SimpleMeasurement frequency(double frequency)
	{
		this.frequency = frequency;
		return this;
	}

	/** @param flux Jy */
	public SimpleMeasurement flux(double flux)
	{
		this.flux = flux;
		return this;
	}

	public SimpleMeasurement date(Date date)
	{
		this.date = date;
		return this;
	}

	public Integer getId()
	{
		// No setter fills this, so it is null for every SimpleMeasurement.
		return null;
	}

	public Integer getCatalogueId()
	{
		return null;
	}

	public Integer getSourceId()
	{
		return sourceId;
	}

	public Double getRa()
	{
		return ra;
	}

	public Double getRaUncertainty()
	{
		return null;
	}

	public Double getDec()
	{
		return dec;
	}

	public Double getDecUncertainty()
	{
		return null;
	}

	public Double getFrequency()
	{
		return frequency;
	}

	public Double getFlux()
	{
		return flux;
	}

	public Double getFluxUncertainty()
	{
		return null;
	}

	public Double getPolarizationDegree()
	{
		return null;
	}

	public Double getPolarizationDegreeUncertainty()
	{
		return null;
	}

	public Double getPolarizationAngle()
	{
		return null;
	}

	public Double getPolarizationAngleUncertainty()
	{
		return null;
	}

	public Date getDateObserved()
	{
		return date;
	}

	public List<String> getNames()
	{
		return names;
	}

	public String getFormattedName()
	{
		// For example, names [J2253+161, 3c454.3] give "J2253+161; 3c454.3"; an empty list gives
		// an empty string.
		return TextUtils.join(names, "; ");
	}
}
