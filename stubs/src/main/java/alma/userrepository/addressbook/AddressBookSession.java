/*
 * Each call of searchGetAttributes opens its own JNDI context through
 * DirectorySessionFactory.connect, binding as uid=user under the users DN or anonymously when the
 * user is null, and closes that context in finally. An attribute that an entry lacks is left out
 * of that entry's map instead of being mapped to null. JNDI failures become user-repository
 * exceptions: the filter and connection cases are caught before the general NamingException, so
 * each keeps its own type.
 */
package alma.userrepository.addressbook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import alma.userrepository.errors.CommunicationException;
import alma.userrepository.errors.InvalidSearchFilterException;
import alma.userrepository.errors.UserRepositoryException;
import alma.userrepository.shared.DirectorySessionFactory;

/**
 * Stand-in for the user-repository client library (alma.userrepository): searches the user
 * entries under <code>ou=users,ou=master,dc=alma,dc=info</code>.
 */
public class AddressBookSession {

    public static final String USERS_DN = "ou=users,ou=master,dc=alma,dc=info";

    private final String url;
    private final String user;
    private final String password;

    public AddressBookSession(String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    /**
     * Runs the filter over the user entries (subtree) and gives, per entry found, the first value
     * of each of the attributes it has.
     */
    public List<Map<String, String>> searchGetAttributes(String filter, List<String> attributes)
            throws UserRepositoryException {
        try {
            DirContext context = DirectorySessionFactory.connect(url,
                    user == null ? null : "uid=" + user + "," + USERS_DN, password);
            try {
                SearchControls sc = new SearchControls();
                sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
                sc.setReturningAttributes(attributes.toArray(new String[0]));
                List<Map<String, String>> entries = new ArrayList<Map<String, String>>();
                NamingEnumeration<SearchResult> results = context.search(USERS_DN, filter, sc);
                while (results.hasMore()) {
                    SearchResult found = results.next();
                    Map<String, String> entry = new HashMap<String, String>();
                    for (String name : attributes) {
                        Attribute a = found.getAttributes().get(name);
                        if (a != null && a.size() > 0) {
                            entry.put(name, a.get().toString());
                        }
                    }
                    entries.add(entry);
                }
                return entries;
            } finally {
                context.close();
            }
        } catch (javax.naming.directory.InvalidSearchFilterException e) {
            throw new InvalidSearchFilterException("Invalid search filter: " + filter, e);
        } catch (javax.naming.CommunicationException | ServiceUnavailableException e) {
            throw new CommunicationException("Cannot reach the directory at " + url, e);
        } catch (NamingException e) {
            throw new UserRepositoryException("Directory search failed: " + filter, e);
        }
    }
}
