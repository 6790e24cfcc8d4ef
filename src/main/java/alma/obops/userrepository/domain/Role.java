package alma.obops.userrepository.domain;

/**
 * A role of an application, written "APP/Name" in role notation.
 * Roles are ordered by application, then by name.
 */
public interface Role extends Comparable<Role> {

	String getApplication();

	String getName();

	/**
	 * @return the role in "APP/Name" notation, e.g. <code>OBOPS/Operator</code>
	 */
	String toAlmaNotation();
}
