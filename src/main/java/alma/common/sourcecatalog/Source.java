package alma.common.sourcecatalog;

import java.util.Collection;
import java.util.List;

/**
 * A catalog source with all its measurements.
 */
public interface Source
{
	/**
	 * @return the names of this source joined into one string
	 */
	public String getFormattedName();

	/**
	 * @return all known names of this source
	 */
	public List<String> getNames();

	/**
	 * @return the measurements of this source
	 */
	public Collection<Measurement> getMeasurements();
}
