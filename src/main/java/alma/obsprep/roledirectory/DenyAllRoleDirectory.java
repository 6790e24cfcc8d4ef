/*
 * Refuses every operation check while treating any credentials as valid and authenticated, so code
 * paths can be exercised with all permissions denied.
 */
package alma.obsprep.roledirectory;

/**
 * Placeholder for unit testing. Denies everything.
 */
public class DenyAllRoleDirectory implements RoleDirectory
{
    @Override
    public boolean canExecute(OTOperation operation) { return false; }
    @Override
    public boolean setCredentials(String username, String password) { return true; }
    @Override
    public boolean isAuthenticated() { return true; }
}
