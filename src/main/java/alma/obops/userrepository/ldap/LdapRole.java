/*
 * Holds a role as an application and a name. It is ordered through the shared RoleUtils comparator
 * and is equal to any Role, of any class, with the same two strings.
 */
package alma.obops.userrepository.ldap;

import alma.obops.userrepository.domain.Role;
import alma.obops.userrepository.utils.RoleUtils;

/**
 * A role kept in the LDAP directory as
 * <code>cn=&lt;name&gt;,ou=&lt;application&gt;,ou=roles,ou=master,dc=alma,dc=info</code>.
 */
public class LdapRole implements Role {

	private final String application;
	private final String name;

	public LdapRole(String application, String name) {
		this.application = application;
		this.name = name;
	}

	public String getApplication() {
		return application;
	}

	public String getName() {
		return name;
	}

	public String toAlmaNotation() {
		return application + "/" + name;
	}

	public int compareTo(Role other) {
		return RoleUtils.COMPARATOR.compare(this, other);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Role)) return false;
		Role r = (Role) o;
		// A null application or name of this role throws NullPointerException here and in
		// hashCode.
		return application.equals(r.getApplication()) && name.equals(r.getName());
	}

	@Override
	public int hashCode() {
		return 31 * application.hashCode() + name.hashCode();
	}

	@Override
	public String toString() {
		return toAlmaNotation();
	}
}
