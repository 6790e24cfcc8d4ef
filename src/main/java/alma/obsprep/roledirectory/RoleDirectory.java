package alma.obsprep.roledirectory;

import java.io.IOException;

/**
 * Interface to a Role Directory which can be used to check whether users can perform certain operations in the OT.
 * <p>
 * Contained within the OT context so that no other code decides on authorization on basis of user names, etc.
 * Consists of a setter method to establish and re-use credentials, and a check method for the operations
 * in OTOperation. Username and password might not be used, and the check may have to carry out an additional HTTP request,
 * so instances should implement a cache as is done with {@link CachedRoleDirectory}.
 */
public interface RoleDirectory
{
    /**
     * Check if the user whose credentials were last set can perform this operation.
     *
     * @param operation an entry in the OTOperation enumeration
     * @return if the user can perform it, true, false otherwise
     * @throws IOException on communication error
     */
    public boolean canExecute(OTOperation operation) throws IOException;

    /**
     * Sets the username and password combination whose membership in a role needs to be checked
     * and updates authentication and cache status.
     * Will return false for invalid username/password combinations.
     *
     * @param username to be used.
     * @param password to be used.
     * @return username/password combination valid or not.
     */
    public boolean setCredentials(String username, String password) throws IOException;

    /**
     * Gets the result of the last call to setCredentials (which implies authentication).
     *
     * @return username/password combination valid or not.
     */
    public boolean isAuthenticated();
}
