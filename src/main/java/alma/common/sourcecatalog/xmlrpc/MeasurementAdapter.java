/*
 * Presents an archive measurement through the Measurement getters by forwarding each call to the
 * wrapped object, with no unit conversion or caching. The polarization getters read the adaptee's
 * degree and angle values. Names are rebuilt from the adaptee's SourceName objects on every call,
 * and the static names helper is also used by SourceAdapter for source names.
 */
package alma.common.sourcecatalog.xmlrpc;

import alma.archive.sourcecat.dao.SourceName;
import alma.common.sourcecatalog.Measurement;
import alma.common.sourcecatalog.utilities.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Presents a measurement of the source-catalogue archive as a <code>Measurement</code>; the
 * values pass unchanged (degrees, Hz, Jy).
 */
public class MeasurementAdapter implements Measurement
{
	/**
	 * Held, not copied, so every getter reflects the adaptee's state at the time of the call.
	 */
	private final alma.archive.sourcecat.dao.Measurement adaptee;

	public MeasurementAdapter(alma.archive.sourcecat.dao.Measurement adaptee)
	{
		this.adaptee = adaptee;
	}

	/** The name strings of the given source names. */
	static List<String> names(List<SourceName> sourceNames)
	{
		// A new list in the order of the given names; an empty input gives an empty list.
		List<String> result = new ArrayList<String>();
		for (SourceName n : sourceNames) {
			result.add(n.getName());
		}
		return result;
	}

	public Integer getId()
	{
		return adaptee.getId();
	}

	public Integer getCatalogueId()
	{
		return adaptee.getCatalogueId();
	}

	public Integer getSourceId()
	{
		return adaptee.getSourceId();
	}

	public Double getRa()
	{
		return adaptee.getRa();
	}

	public Double getRaUncertainty()
	{
		return adaptee.getRaUncertainty();
	}

	public Double getDec()
	{
		return adaptee.getDec();
	}

	public Double getDecUncertainty()
	{
		return adaptee.getDecUncertainty();
	}

	public Double getFrequency()
	{
		return adaptee.getFrequency();
	}

	public Double getFlux()
	{
		return adaptee.getFlux();
	}

	public Double getFluxUncertainty()
	{
		return adaptee.getFluxUncertainty();
	}

	/**
	 * The adaptee calls this value degree; it maps to polarization degree here, as getAngle maps
	 * to polarization angle below.
	 */
	public Double getPolarizationDegree()
	{
		return adaptee.getDegree();
	}

	public Double getPolarizationDegreeUncertainty()
	{
		return adaptee.getDegreeUncertainty();
	}

	public Double getPolarizationAngle()
	{
		return adaptee.getAngle();
	}

	public Double getPolarizationAngleUncertainty()
	{
		return adaptee.getAngleUncertainty();
	}

	public Date getDateObserved()
	{
		return adaptee.getDateObserved();
	}

	public List<String> getNames()
	{
		// A fresh list on each call, so changes to it never reach the adaptee.
		return names(adaptee.getNames());
	}

	public String getFormattedName()
	{
		// Goes through getNames, so two archive names "A" and "B" give "A; B".
		return TextUtils.join(getNames(), "; ");
	}
}
