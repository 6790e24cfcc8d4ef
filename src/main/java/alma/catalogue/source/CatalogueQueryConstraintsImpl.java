/*
 * Stores query settings in plain fields where NaN, or null for the alias, marks a criterion as
 * unset, which the URL builder tests before writing a parameter value. Setters overwrite without
 * range checks except setMaxSources; reset restores the same defaults as the field initialisers.
 */
package alma.catalogue.source;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The default query model.
 */
public final class CatalogueQueryConstraintsImpl implements CatalogueQueryConstraints {
	
	/**
	 * Live set returned by getCatalogues; adding the same id twice keeps one entry.
	 */
	private Set<Integer> catalogueIds = new HashSet<Integer>(3);
	private double ra = Double.NaN;  // In degrees [0,360]
	private double dec = Double.NaN; // In degrees [-90,90]
	private double radius = Double.NaN;
	private double fluxMin = Double.NaN;
	private double frequencyMin = Double.NaN;
	private double frequencyMax = Double.NaN;
	/**
	 * Default limit of 100 results; reset writes the same value, so both places must change
	 * together.
	 */
	private Integer maxSources = 100;
	private String alias = null;

	public CatalogueQueryConstraintsImpl() {
	}
	
	public void addCatalogue(int id) {
		catalogueIds.add(id);
	}

	public void setConeSearch(double ra, double dec, double radius) {
		this.ra = ra;
		this.dec = dec;
		this.radius = radius;
	}

	public void setFluxConstraints(double fluxMin, double fluxMax) {
		this.fluxMin = fluxMin;
	}

	public void setFrequencyConstraints(double frequencyMin, double frequencyMax) {
		this.frequencyMin = frequencyMin;
		this.frequencyMax = frequencyMax;
	}
	
	public void setMaxSources(int maxSources) {
		// Only the upper bound of 500 is enforced here; e.g. 501 throws and leaves the previous
		// limit in place.
		if (maxSources > 500) {
			throw new IllegalArgumentException("Can not be bigger than 500.");
		}
		this.maxSources = maxSources;
	}
	
	public void setMinTimeSinceLastObservation(double minTimeSincePreviousObservation) {
		// TODO
	}
	
	public void setObservedBetween(Date start, Date end) {
		// TODO
	}

	public void setSourceAlias(String alias) {
		this.alias = alias;
	}
	
	/**
	 * Mirrors every field initialiser so a reused instance behaves like a freshly constructed one.
	 */
	public void reset() {
		catalogueIds.clear();
		ra = Double.NaN;  // In degrees [0,360]
		dec = Double.NaN; // In degrees [-90,90]
		radius = Double.NaN;
		fluxMin = Double.NaN;
		frequencyMin = Double.NaN;
		frequencyMax = Double.NaN;
		maxSources = 100;
		alias = null;
	}

	public Set<Integer> getCatalogues() {
		return catalogueIds;
	}

	public double getConeSearchDec() {
		return dec;
	}

	public double getConeSearchRa() {
		return ra;
	}

	public double getConeSearchRadius() {
		return radius;
	}

	/**
	 * Fixed NaN, so callers always treat the maximum flux as unset.
	 */
	public double getFluxConstraintsMax() {
		return Double.NaN;
	}

	public double getFluxConstraintsMin() {
		return fluxMin;
	}

	public double getFrequencyConstraintsMax() {
		return frequencyMax;
	}

	public double getFrequencyConstraintsMin() {
		return frequencyMin;
	}

	public int getMaxSources() {
		return maxSources;
	}

	public double getMinTimeSinceLastObservation() {
		return Double.NaN;
	}

	public Date getObservedBetweenEnd() {
		return null;
	}

	public Date getObservedBetweenStart() {
		return null;
	}

	public String getSourceAlias() {
		return alias;
	}

}
