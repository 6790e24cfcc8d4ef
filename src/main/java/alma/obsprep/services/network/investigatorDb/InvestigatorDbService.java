/*
 * Forwards every UserDatabase query to one delegate field that is never null. It starts as the
 * OFFLINE sentinel, goOnline swaps in a live database chosen from a system property, and goOffline
 * puts the sentinel back. Online or offline is judged by identity with that sentinel. For the
 * web-service kind, setUrl must succeed before goOnline, or goOnline falls back to OFFLINE and
 * throws. Each state change passes the new delegate to observers.
 */
package alma.obsprep.services.network.investigatorDb;

import alma.obsprep.ot.userdb.QueryResults;
import alma.obsprep.ot.userdb.UserDatabase;
import alma.obsprep.ot.userdb.exceptions.CommunicationException;
import alma.obsprep.ot.userdb.exceptions.InvalidArgumentException;
import alma.obsprep.ot.userdb.exceptions.InvestigatorDatabaseException;
import alma.obsprep.ot.userdb.ldap.UserRepositoryDatabase;
import alma.obsprep.ot.userdb.offline.OfflineDatabase;
import alma.obsprep.ot.userdb.offline.SlowOfflineDatabase;
import alma.obsprep.ot.userdb.ws.WebServiceUserDatabase;
import alma.obsprep.services.network.ObservableNetworkService;
import alma.obsprep.services.network.exceptions.ConnectionException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Observer;

/**
 * The user (investigator) database as a network service. Online, every query goes to the database
 * the setting <code>alma.obsprep.userdb</code> picks: <code>ws</code> (the default, the SOAP
 * service under the server's base URL), <code>ldap</code>, <code>offline</code> or
 * <code>slow</code>. Offline, every query fails with a CommunicationException. Observers are
 * told the database now in use, and when they are added.
 */
public class InvestigatorDbService extends ObservableNetworkService implements UserDatabase {

    /**
     * Read afresh on every goOnline call, so a changed value takes effect at the next goOnline,
     * not at once.
     */
    public static final String DATABASE_PROPERTY = "alma.obsprep.userdb";

    private static final String SERVICE_PATH = "/InvestigatorDbWS/MatchInvestigators?wsdl";

    /** The database of the offline state: it answers no query. */
    private static final UserDatabase OFFLINE = new UserDatabase() {
        public boolean isAlive() {
            return false;
        }

        // One helper makes every match overload throw the same exception; its return type lets
        // each caller write return fail().
        private QueryResults fail() throws CommunicationException {
            throw new CommunicationException("The user database is offline");
        }

        public QueryResults matchEmail(String email) throws CommunicationException {
            return fail();
        }

        public QueryResults matchEmail(List<String> emails) throws CommunicationException {
            return fail();
        }

        public QueryResults matchName(String name) throws CommunicationException {
            return fail();
        }

        public QueryResults matchName(List<String> names) throws CommunicationException {
            return fail();
        }

        public QueryResults matchUid(String uid) throws CommunicationException {
            return fail();
        }

        public QueryResults matchUid(List<String> uids) throws CommunicationException {
            return fail();
        }
    };

    private URL url;
    /**
     * Only ever OFFLINE or a non-null database that was alive when chosen, so the forwarding
     * methods below need no null check.
     */
    private UserDatabase delegate = OFFLINE;

    /** The WSDL of the SOAP user database under the server's base URL. */
    public void setUrl(String absoluteBaseUrl) throws MalformedURLException {
        while (absoluteBaseUrl.endsWith("/")) {
            absoluteBaseUrl = absoluteBaseUrl.substring(0, absoluteBaseUrl.length() - 1);
        }
        // Assigned only if the URL parses; on MalformedURLException the previous url stays in
        // effect.
        url = new URL(absoluteBaseUrl + SERVICE_PATH);
    }

    /** Adds the observer and tells it the database now in use. */
    @Override
    public void addObserver(Observer o) {
        super.addObserver(o);
        // Calls the new observer directly rather than through notifyObservers, so existing
        // observers are not told again.
        o.update(this, delegate);
    }

    @Override
    public void goOnline() throws ConnectionException {
        // Values other than ldap, offline and slow, including unknown ones, take the web-service
        // branch.
        String kind = System.getProperty(DATABASE_PROPERTY, "ws");
        UserDatabase db = null;
        try {
            if (kind.equals("ldap")) {
                db = new UserRepositoryDatabase();
            } else if (kind.equals("offline")) {
                db = new OfflineDatabase();
            } else if (kind.equals("slow")) {
                db = new SlowOfflineDatabase();
            } else if (url != null) {
                db = new WebServiceUserDatabase(url);
            }
        } catch (CommunicationException e) {
            // A database whose constructor cannot communicate counts as unreachable, like one that
            // is not alive.
            db = null;
        }
        // A database that was built but reports not alive is dropped in favour of OFFLINE.
        delegate = db != null && db.isAlive() ? db : OFFLINE;
        // Observable.notifyObservers does nothing unless the changed flag is set first. Observers
        // hear of a failure (OFFLINE) before the exception is thrown.
        setChanged();
        notifyObservers(delegate);
        if (delegate == OFFLINE) {
            // The URL is named only for the exact value "ws". An unknown kind also used the URL,
            // but its message omits it.
            throw new ConnectionException("Could not reach the " + kind + " user database"
                    + (kind.equals("ws") ? " at " + url : ""));
        }
    }

    @Override
    public void goOffline() {
        delegate = OFFLINE;
        setChanged();
        notifyObservers(delegate);
    }

    @Override
    public boolean isOnline() {
        // Tests identity, not liveness: a delegate that has since stopped answering still counts
        // as online.
        return delegate != OFFLINE;
    }

    @Override
    public boolean isOffline() {
        return !isOnline();
    }

    public boolean isAlive() {
        // Asks the delegate each time, so it can report false while isOnline is true.
        return delegate.isAlive();
    }

    public QueryResults matchEmail(String email)
            throws InvalidArgumentException, CommunicationException, InvestigatorDatabaseException {
        // When offline, OFFLINE throws CommunicationException from every match method.
        return delegate.matchEmail(email);
    }

    public QueryResults matchEmail(List<String> emails)
            throws InvalidArgumentException, CommunicationException, InvestigatorDatabaseException {
        return delegate.matchEmail(emails);
    }

    public QueryResults matchName(String name) throws CommunicationException, InvestigatorDatabaseException {
        return delegate.matchName(name);
    }

    public QueryResults matchName(List<String> names) throws CommunicationException, InvestigatorDatabaseException {
        return delegate.matchName(names);
    }

    public QueryResults matchUid(String uid) throws CommunicationException, InvestigatorDatabaseException {
        return delegate.matchUid(uid);
    }

    public QueryResults matchUid(List<String> uids) throws CommunicationException, InvestigatorDatabaseException {
        return delegate.matchUid(uids);
    }
}
