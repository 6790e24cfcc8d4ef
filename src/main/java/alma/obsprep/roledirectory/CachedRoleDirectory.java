/*
 * Caches a delegate RoleDirectory's permission answers. The first canExecute after the cache is
 * empty asks the delegate about every operation at once, and later checks read only the map.
 * setCredentials clears the cache only when the username or password differs from the last stored
 * pair, so the next check asks the delegate again for the new user.
 */
package alma.obsprep.roledirectory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Caching Decorator for RoleDirectory.
 */
public class CachedRoleDirectory implements RoleDirectory
{
    private final RoleDirectory delegate;
    private final Map<OTOperation, Boolean> cache = new HashMap<OTOperation, Boolean>();
    private String username = "";
    private String password = "";

    public CachedRoleDirectory(RoleDirectory delegate) { this.delegate = delegate; }

    @Override
    public boolean canExecute(OTOperation operation) throws IOException
    {
        if (cache.isEmpty())
        {
            // Filled as a local map first so that if the delegate throws partway, the cache stays
            // empty and the next call retries every operation.
            final Map<OTOperation, Boolean> fresh = new HashMap<OTOperation, Boolean>();
            for (OTOperation op : OTOperation.ALL_OPERATIONS)
                fresh.put(op, delegate.canExecute(op));
            cache.putAll(fresh);
        }

        return cache.get(operation);
    }

    @Override
    public boolean setCredentials(String username, String password) throws IOException
    {
        if (this.username.equals(username) && this.password.equals(password))
            return isAuthenticated();

        cache.clear();
        final boolean authenticated = delegate.setCredentials(username, password);
        this.username = username;
        this.password = password;
        return authenticated;
    }

    @Override
    public boolean isAuthenticated()
    {
        return delegate.isAuthenticated();
    }
}
