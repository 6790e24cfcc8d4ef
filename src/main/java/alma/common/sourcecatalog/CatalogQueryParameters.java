/*
 * Holds search criteria for a source catalog query. It extends the calibrator query parameters
 * with a name, a sort field and direction, a result limit, and bounds on the earliest and latest
 * observation dates. Each optional criterion has a has-flag that its setter keeps in step with
 * whether the stored value is non-null, so callers test hasX() before reading the value. Each
 * observation bound accepts either a Date or a Calendar, and the Calendar forms convert and then
 * delegate to the Date forms.
 */
package alma.common.sourcecatalog;

import alma.common.calibratorCatalogue.calQueryParameters.CalQueryParameters;

import java.util.Calendar;
import java.util.Date;

/**
 *
 * Class CatalogQueryParameters
 *
 * Query criteria for searching a source catalog.
 * 
 */
public class CatalogQueryParameters extends CalQueryParameters implements SourceCatalogQueryParameters
{
	public static final int UNDEFINED = -999;
	
	/**
	 * Starts at 100 and can never become null, because setMaxSources drops a null argument.
	 */
	private Integer maxSources = 100;
	/**
	 * Starts empty while hasName is false. setName("") sets hasName to true, since only null
	 * clears the flag.
	 */
	private String name = "";
	private String sortBy;
	private boolean sortAscending = true;
	private boolean hasEarliestObservation = false;
	private boolean hasLatestObservation = false;
	private boolean hasName = false;
	private boolean hasSortBy = false;

	public Integer getMaxSources()
	{
		return maxSources;
	}

	/**
	 * Sets the maximum number of sources; a <code>null</code> value is ignored.
	 */
	public void setMaxSources(Integer maxSources)
	{
		if (maxSources != null) {
			this.maxSources = maxSources;
		}
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
		// The flag tracks only null-ness, so deleteName and setName(null) are the only ways to
		// clear it.
		hasName = (this.name != null);
	}

	/**
	 * Tells whether there is a name criterion.
	 * @return true if a name is defined as criterion for searching
	 */
	public boolean hasName()
	{
		return hasName;
	}

	/**
	 * Removes the name criterion.
	 */
	public void deleteName()
	{
		setName(null);
	}
	
	public String getSortBy()
	{
		return sortBy;
	}

	public void setSortBy(String sortBy)
	{
		this.sortBy = sortBy;
		hasSortBy = (sortBy != null);
	}

	/**
	 * Tells whether a sort order is  defined
	 * @return true if a sort order is defined as criterion for searching
	 */
	public boolean hasSortBy()
	{
		return hasSortBy;
	}

	/**
	 * Delete any sortBy criterion.
	 */
	public void deleteSortBy()
	{
		setSortBy(null);
	}

	/**
	 * The direction is stored independently of hasSortBy, so it keeps its value when the sort
	 * field is deleted.
	 */
	public void setSortAscending(boolean sortAscending)
	{
		this.sortAscending= sortAscending;
	}

	public boolean getSortAscending()
	{
		return sortAscending;
	}

	public boolean hasEarliestObservation()
	{
		return hasEarliestObservation;
	}

	public boolean hasLatestObservation()
	{
		return hasLatestObservation;
	}

	/**
	 * @param earliestObservation as a <code>Calendar</code>
	 */
	public void setEarliestObservation(Calendar earliestObservation)
	{
		if (earliestObservation != null) {
			// Converts the Calendar through getTime, so the Date overload sets the stored value
			// and the flag together.
			setEarliestObservation(earliestObservation.getTime());
		} else {
			// Calls the superclass directly because setEarliestObservation(null) here would be
			// ambiguous between the Calendar and Date overloads and would not compile.
			super.setEarliestObservation(null);
			hasEarliestObservation = false;
		}
	}

	public void setEarliestObservation(Date earliestObservation)
	{
		super.setEarliestObservation(earliestObservation);
		if (earliestObservation != null ) {
			hasEarliestObservation = true;
		} else {
			hasEarliestObservation = false;
		}
	}

	public void setLatestObservation(Date latestObservation)
	{
		super.setLatestObservation(latestObservation);
		if (latestObservation != null ) {
			hasLatestObservation = true;
		} else {
			hasLatestObservation = false;
		}
	}

	public void setLatestObservation(Calendar latestObservation)
	{
		if (latestObservation != null ) {
			setLatestObservation(latestObservation.getTime());
		} else {
			// Calls the superclass directly for the same overload-ambiguity reason as the
			// earliest-observation setter.
			super.setLatestObservation(null);
			hasLatestObservation = false;
		}
	}

	@Override
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("CalQueryParams: ");
		// Criteria appear only when their flags are set; MaxSources and Sort By are appended
		// unconditionally. With only name "M87" set, the result is "CalQueryParams:   Name: M87
		// MaxSources: 100  Sort By: null".
		buf.append((hasName()) ? "  Name: " + getName() : "");
		buf.append((hasRightAscension()) ? "  RA(mas): " + getRightAscension() : "");
		buf.append((hasDeclination()) ? "  Dec(mas): " + getDeclination() : "");
		buf.append((hasRadius()) ? "  Radius: " + getRadius() : "");
		buf.append((hasMinFrequency()) ? "  MinFreq: " + getMinFrequency() : "");
		buf.append((hasMaxFrequency()) ? "  MaxFreq: " + getMaxFrequency() : "");
		buf.append((hasMinFlux()) ? "  MinFlux: " + getMinFlux() : "");
		buf.append((hasMaxFlux()) ? "  MaxFlux: " + getMaxFlux() : "");
		buf.append((hasEarliestObservation()) ? "  EarliestObs: " + getEarliestObservation() : "");
		buf.append((hasLatestObservation()) ? "  LatestObs: " + getLatestObservation() : "");
		buf.append("  MaxSources: " + getMaxSources());
		buf.append("  Sort By: " + getSortBy());
		return buf.toString();
	}
}
