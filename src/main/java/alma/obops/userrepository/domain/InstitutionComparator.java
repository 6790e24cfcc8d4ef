package alma.obops.userrepository.domain;

import java.util.Comparator;

/**
 * Orders institutions by their first name part, ignoring case, then by id.
 */
public class InstitutionComparator implements Comparator<Institution> {

	public int compare(Institution i1, Institution i2) {
		int result = i1.getName1().compareToIgnoreCase(i2.getName1());
		return result != 0 ? result : Integer.compare(i1.getId(), i2.getId());
	}
}
