package alma.catalogue.source;

import java.util.Date;
import java.util.Set;

/**
 * Query/query model for {@link CatalogueQueryEngine}. 
 */
public interface CatalogueQueryConstraints {
	
	/**
	 * Resets all settings to default.
	 */
	void reset();
	
	/**
	 * Sets the cone search criteria.
	 * @param ra R.A. in degress; [0, 360].
	 * @param dec DEC in degrees; [-90, 90].
	 * @param radius Radius in degrees; [0, 180].
	 */
	void setConeSearch(double ra, double dec, double radius);
	/**
	 * Cone search values are in degrees; the default implementation reports NaN until set and
	 * after reset.
	 */
	double getConeSearchRa();
	double getConeSearchDec();
	double getConeSearchRadius();
	
	/**
	 * Sets the frequency criteria.
	 * @param frequencyMin [0, infinite].
	 * @param frequencyMax [0, infinite].
	 */
	void setFrequencyConstraints(double frequencyMin, double frequencyMax);
	/**
	 * In Hz; the Plone engine sends them divided by 1E6, e.g. 100E9 becomes 100000 MHz.
	 */
	double getFrequencyConstraintsMin();
	double getFrequencyConstraintsMax();
	
	/**
	 * Sets the flux criteria.
	 * @param fluxMin In Jansky, [0, infinite].
	 * @param fluxMax In Jansky, [0, infinite].
	 */
	void setFluxConstraints(double fluxMin, double fluxMax);
	double getFluxConstraintsMin();
	double getFluxConstraintsMax();
	
	/**
	 * Sets the last observation time.
	 * @param minTimeSincePreviousObservation
	 */
	void setMinTimeSinceLastObservation(double minTimeSincePreviousObservation);
	/**
	 * Read as milliseconds before the current time when the Plone query is built.
	 */
	double getMinTimeSinceLastObservation();
	
	/**
	 * Sets the observation window for last observation.
	 * @param start
	 * @param end
	 */
	void setObservedBetween(Date start, Date end);
	Date getObservedBetweenStart();
	Date getObservedBetweenEnd();
	
	/**
	 * Sets the source alias (if given the engine searches for the specified alias only -
	 * e.g. no cone search).
	 * @param alias Can not be <code>null</code>.
	 */
	void setSourceAlias(String alias);
	/**
	 * Null when no alias is set.
	 */
	String getSourceAlias();
	
	/**
	 * The maximum number of sources the engine is supposed to return.
	 * @param maxSources [1-...], default is 100.
	 */
	void setMaxSources(int maxSources);
	int getMaxSources();
	
	/**
	 * Adds a catalogue for internal search.
	 * @param id [1-...].
	 */
	void addCatalogue(int id);
	/**
	 * Catalogue ids added so far; a duplicate id is held once.
	 */
	Set<Integer> getCatalogues();
	
}
