/*
 * Converts between sets of Role objects and their text notation. Strings are joined and split on a
 * single space. Parsing builds the set with COMPARATOR, so two roles with the same application and
 * name count as one.
 */
package alma.obops.userrepository.utils;

import alma.obops.userrepository.domain.Role;
import alma.obops.userrepository.ldap.LdapRole;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public class RoleUtils {
	
	public static final String ROLES_SEPARATOR = " ";
	
	/**
	 * Utility methods
	 */
	public static String[] convertToRoleArray(Set<Role> roleSet) {
		String[] roles = new String[roleSet.size()];
		int i=0;
		for (Role role : roleSet)
			roles[i++] = role.toAlmaNotation();
		return roles;
	}
	
	public static String convertToRoleString(Set<Role> roleSet) {
		String[] roles = convertToRoleArray(roleSet);
		StringBuilder sb = new StringBuilder();
		boolean first = true;
		for (String role : roles) {
			// The separator goes before every role except the first, so there is no leading or
			// trailing space; an empty set gives "".
			if (!first) sb.append(ROLES_SEPARATOR);
			else first = false;
			sb.append(role);
		}
		return sb.toString();
	}
	
	public static Set<Role> convertToRoleSet(String[] roles) {
		Set<Role> roleSet = new TreeSet<Role>(COMPARATOR);
		for (String role : roles)
			if (role.length() != 0)
				roleSet.add(fromAlmaNotation(role));
		return roleSet;
	}
	
	public static Set<Role> convertToRoleSet(String roleString) {
		// For example, "" splits to one empty piece, which is skipped, so the result is an empty
		// set.
		return convertToRoleSet(roleString.split(ROLES_SEPARATOR));
	}
	
	public static Set<Role> diff(Set<Role> set1, Set<Role> set2) {
		Set<Role> diffSet = new TreeSet<Role>(set1);
		for (Role role : set2)
			diffSet.remove(role);
		return diffSet;
	}
	
	public static boolean equals(Set<Role> set1, Set<Role> set2) {
		// Matching sizes plus set1 being contained in set2 means both sets hold the same roles, as
		// judged by set2's own contains.
		if (set1.size() != set2.size()) return false;
		for (Role role : set1) if (!set2.contains(role)) return false;
		return true;
	}
	
	public static final Comparator<Role> COMPARATOR = new Comparator<Role>() {

		public int compare(Role o1, Role o2) {
			int result = 0;
			// Orders by application first and by name second, so a role with application "a" sorts
			// before one with application "b", whatever their names.
			if ((result = o1.getApplication().compareTo(o2.getApplication())) != 0)
				return result;
			else
				return o1.getName().compareTo(o2.getName());
		}
	};
	
	/**
	 * Converts a role expressed in the form of a String, once constructed from ALMA role notation.
	 */
	public static Role fromAlmaNotation(String role) {
		String[] components = role.split("/");
		// "obops/Operator" splits into two parts and is accepted, while "Operator" or "a/b/c"
		// throws.
		if (components.length != 2) throw new RuntimeException("Invalid role: '" + role + "'");
		return new LdapRole(components[0], components[1]);
	}
}
