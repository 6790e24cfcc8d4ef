/*
 * Declares a role-directory session that can also list the user IDs holding a role;
 * ObopsLdapRoleDirectory implements it over LDAP.
 */
package alma.obops.userrepository.ldap;

import alma.obops.userrepository.UserRepositoryEx;
import alma.obops.userrepository.domain.Role;
import alma.userrepository.roledirectory.RoleDirectorySession;

import java.util.List;

public interface ObopsRoleDirectory extends RoleDirectorySession {
	List<String> findUsers(Role role) throws UserRepositoryEx;
}
