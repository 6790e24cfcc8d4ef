package alma.common.sourcecatalog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Simple <code>Source</code> implementation backed by a <code>Collection</code> of <code>Measurement</code> objects.
 * It will not permit instantiation with an emtpy collection.
 * It will not permit modification of the backing colleciton after instantiation.
 * <b>TODO:</b> Enforce that the backing collection contains only measurements that share a source id.
 */
public class SimpleSource implements Source
{
	private final Collection<Measurement> measurements;
	
	/**
	 * Rejects a null or empty collection with IllegalArgumentException. The elements are copied
	 * into a new list, so later changes to the argument do not show here. The Measurement objects
	 * themselves are the same instances.
	 */
	public SimpleSource(Collection<Measurement> measurements)
	{
		if (measurements == null || measurements.isEmpty()) {
			throw new IllegalArgumentException("SimpleSource must have measurements to wrap");
		}
		Collection<Measurement> deepCopy = new ArrayList<Measurement>();
		deepCopy.addAll(measurements);
		this.measurements = Collections.unmodifiableCollection(deepCopy);
	}
	
	public String getFormattedName()
	{
		// Name comes from the first measurement in iteration order. The constructor guarantees
		// there is one.
		return measurements.iterator().next().getFormattedName();
	}
	
	public List<String> getNames()
	{
		return measurements.iterator().next().getNames();
	}
	
	public Collection<Measurement> getMeasurements()
	{
		return measurements;
	}
}
