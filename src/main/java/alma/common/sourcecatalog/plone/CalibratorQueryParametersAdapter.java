/*
 * Presents a CatalogQueryParameters object through the query engine's CatalogueQueryConstraints
 * interface. Setters write straight into the wrapped parameters. Getters report an unset or
 * non-positive numeric constraint as NaN. The cone radius getter combines the other getters to
 * choose between a real radius, the whole sky and NaN. Catalogue ids are held in this adapter's
 * own set, not in the wrapped parameters.
 */
package alma.common.sourcecatalog.plone;

import alma.catalogue.source.CatalogueQueryConstraints;
import alma.common.sourcecatalog.CatalogQueryParameters;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * reset, setMaxSources and setSourceAlias throw UnsupportedOperationException, so those values
 * must be set on the wrapped parameters directly.
 */
public class CalibratorQueryParametersAdapter implements CatalogueQueryConstraints {

	private final CatalogQueryParameters adaptee;

	public CalibratorQueryParametersAdapter(CatalogQueryParameters adaptee) {
		this.adaptee = adaptee;
	}

	@Override
    public void reset() {
		throw new UnsupportedOperationException();
	}

	@Override
    public void setConeSearch(double ra, double dec, double radius) {
		adaptee.setRightAscension(ra);
		adaptee.setDeclination(dec);
		adaptee.setRadius(radius);
	}

	@Override
    public double getConeSearchRa() {
		// The centre counts as set only while the radius is positive, so a position without a
		// radius reads as NaN.
		if (adaptee.hasRightAscension() && adaptee.getRadius() > 0) {
			return adaptee.getRightAscension();
		}
		return Double.NaN;
	}

	@Override
    public double getConeSearchDec() {
		if (adaptee.hasDeclination() && adaptee.getRadius() > 0) {
			return adaptee.getDeclination();
		}
		return Double.NaN;
	}

	/**
	 * @return radius in units of arc minutes, the whole sky if no other constraint is set,
	 *         or NaN otherwise
	 */
	@Override
    public double getConeSearchRadius() {
		if (adaptee.hasRadius() && adaptee.getRadius() > 0) {
			// For example, a radius of 0.5 is reported as 30.
			return adaptee.getRadius() * 60;
		}

		// Only position, frequency and flux are checked; a query restricted only by name or dates
		// still gets the whole-sky radius of 21600.
		if ((Double.isNaN(getConeSearchRa())) && (Double.isNaN(getConeSearchDec())) && (Double.isNaN(getFrequencyConstraintsMin()))
				&& (Double.isNaN(getFrequencyConstraintsMax())) && (Double.isNaN(getFluxConstraintsMin())) && (Double.isNaN(getFluxConstraintsMax()))) {
			return 360 * 60;
		}
		return Double.NaN;
	}

	@Override
    public void setFrequencyConstraints(double min, double max) {
		adaptee.setMinFrequency(min);
		adaptee.setMaxFrequency(max);
	}

	@Override
    public double getFrequencyConstraintsMax() {
		if (adaptee.hasMaxFrequency() && adaptee.getMaxFrequency() > 0) {
			// In Hz, as the engine expects.
			return adaptee.getMaxFrequency();
		}
		return Double.NaN;
	}

	@Override
    public double getFrequencyConstraintsMin() {
		if (adaptee.hasMinFrequency() && adaptee.getMinFrequency() > 0) {
			return adaptee.getMinFrequency();
		}
		return Double.NaN;
	}

	@Override
    public void setFluxConstraints(double min, double max) {
		adaptee.setMinFlux(min);
		adaptee.setMaxFlux(max);
	}

	@Override
    public double getFluxConstraintsMax() {
		if (adaptee.hasMaxFlux() && adaptee.getMaxFlux() > 0) {
			return adaptee.getMaxFlux();
		}
		return Double.NaN;
	}

	@Override
    public double getFluxConstraintsMin() {
		if (adaptee.hasMinFlux() && adaptee.getMinFlux() > 0) {
			return adaptee.getMinFlux();
		}
		return Double.NaN;
	}

	@Override
    public void setMinTimeSinceLastObservation(double timeSince) {
		// timeSince is taken as milliseconds and cut to a long; 86400000 sets the latest
		// observation to one day before now.
		long nowMillis = Calendar.getInstance().getTimeInMillis();
		nowMillis -= (long) timeSince;
		Date earliestDate = new Date(nowMillis);
		// This writes the same field as the end date of setObservedBetween, so whichever of the
		// two is called last wins.
		adaptee.setLatestObservation(earliestDate);
	}

	@Override
    public double getMinTimeSinceLastObservation() {
		Date latest = adaptee.getLatestObservation();
		if (latest != null) {
			// The age of the latest observation date, the inverse of the setter.
			long nowMillis = Calendar.getInstance().getTimeInMillis();
			return nowMillis - latest.getTime();
		}
		return Double.NaN;
	}

	@Override
    public void setObservedBetween(Date start, Date end) {
		adaptee.setEarliestObservation(start);
		adaptee.setLatestObservation(end);
	}

	@Override
    public Date getObservedBetweenEnd() {
		return adaptee.getLatestObservation();
	}

	@Override
    public Date getObservedBetweenStart() {
		return adaptee.getEarliestObservation();
	}

	@Override
    public String getSourceAlias() {
		return adaptee.getName();
	}

	@Override
    public int getMaxSources() {
		return adaptee.getMaxSources();
	}

	@Override
    public void setMaxSources(int max) {
		throw new UnsupportedOperationException();
	}

	@Override
    public void setSourceAlias(String alias) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Kept only in this adapter, so the ids never reach the wrapped parameters, and getCatalogues
	 * hands out this live, mutable set.
	 */
	private final Set<Integer> catalogues = new HashSet<Integer>();

	@Override
    public void addCatalogue(int catalogueId) {
		catalogues.add(catalogueId);
	}

	@Override
    public Set<Integer> getCatalogues() {
		return catalogues;
	}
}
