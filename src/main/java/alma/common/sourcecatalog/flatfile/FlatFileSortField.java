package alma.common.sourcecatalog.flatfile;

import alma.common.sourcecatalog.Measurement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;

/**
 * Simple sort fields available for the <code>CatalogAccess</code> implementation backed by a flat file.
 */
public enum FlatFileSortField
{
	/** No sort; its comparator keeps the order. */
	UNSORTED("None", (a, b) -> 0),

	/** Sort by frequency, ascending */
	FREQUENCY("Frequency", new Comparator<Measurement>()
	{
		public int compare(Measurement obj1, Measurement obj2)
		{
			// Unboxes both values, so a null frequency throws NullPointerException.
			// Double.compareTo orders NaN after all other values.
			return obj1.getFrequency().compareTo(obj2.getFrequency());
		}
	}),

	/** Sort by flux, ascending */
	FLUX("Flux", new Comparator<Measurement>()
	{
		public int compare(Measurement obj1, Measurement obj2)
		{
			// A null flux throws NullPointerException, as with frequency.
			return obj1.getFlux().compareTo(obj2.getFlux());
		}
	});

	/**
	 * EnumSet iterates in declaration order, so listSortFields returns "None", "Frequency", "Flux"
	 * in that order.
	 */
	public static final EnumSet<FlatFileSortField> ALL_FIELDS = EnumSet.allOf(FlatFileSortField.class);
	
	private final String description;
	private final Comparator<Measurement> comparator;
	
	FlatFileSortField(String description, Comparator<Measurement> comparator)
	{
		this.description = description;
		this.comparator = comparator;
	}
	
	/**
	 * Returns the descriptions for all defined sort fields.
	 * @return sort field descriptions
	 */
	public static Collection<String> listSortFields() {
		Collection<String> result = new ArrayList<String>();
		for (FlatFileSortField field : ALL_FIELDS) {
			result.add(field.description);
		}
		return result;
	}
	
	/**
	 * Retrieve the enumeration associated with a <code>description</code>
	 * @param description must match one of the defined sort field descriptions
	 * @return the sort field for the given description, or <code>null</code> if
	 * no matching sort field is found
	 */
	public static FlatFileSortField byName(String description) {
		for (FlatFileSortField field : ALL_FIELDS) {
			// The match is exact and case-sensitive. A null description matches nothing and yields
			// null.
			if (field.description.equals(description)) {
				return field;
			}
		}
		return null;
	}
	
	public Comparator<Measurement> getComparator()
	{
		return this.comparator;
	}
}
