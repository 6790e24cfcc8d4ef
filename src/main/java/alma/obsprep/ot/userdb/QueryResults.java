/*
 * Wraps the users a user-database query matched; the no-argument constructor starts from an empty
 * ArrayList.
 */
package alma.obsprep.ot.userdb;

import java.util.ArrayList;
import java.util.List;

/**
 * The users a user-database query matched.
 */
public class QueryResults {

    private final List<User> matches;

    public QueryResults() {
        this(new ArrayList<User>());
    }

    public QueryResults(List<User> matches) {
        this.matches = matches;
    }

    /**
     * Returns the held list itself, so callers can add to it.
     */
    public List<User> getMatches() {
        return matches;
    }
}
