package alma.obsprep.roledirectory;

/**
 * A no-security role directory for unit tests and demos.
 */
public class AllowAllRoleDirectory implements RoleDirectory
{
    /**
     * Every operation is allowed and any credentials are accepted, so nothing is ever refused.
     */
    @Override
    public boolean canExecute(OTOperation operation) { return true; }
    @Override
    public boolean setCredentials(String username, String password) { return true; }
    @Override
    public boolean isAuthenticated() { return true; }
}
