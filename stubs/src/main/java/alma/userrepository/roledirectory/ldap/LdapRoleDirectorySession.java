package alma.userrepository.roledirectory.ldap;

import java.util.logging.Logger;

import javax.naming.directory.DirContext;

import alma.userrepository.errors.UserRepositoryException;
import alma.userrepository.roledirectory.RoleDirectorySession;

/**
 * Stand-in for the user-repository client library (alma.userrepository): a role directory
 * session over an LDAP connection (a JNDI context without a base DN).
 */
public class LdapRoleDirectorySession implements RoleDirectorySession {

    protected final DirContext context;
    protected final Logger logger;

    public LdapRoleDirectorySession(DirContext context, Logger logger) throws UserRepositoryException {
        this.context = context;
        this.logger = logger;
    }
}
