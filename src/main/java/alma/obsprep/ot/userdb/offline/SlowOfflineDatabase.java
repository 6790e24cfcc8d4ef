/*
 * Wraps an OfflineDatabase and sleeps for a fixed delay before forwarding each UserDatabase call,
 * so callers can be exercised against a slow backend. The delay is fixed at construction. Every
 * method sleeps first and then delegates unchanged, so results and exceptions come directly from
 * the wrapped database. setTestUsers passes replacement users through to the wrapped
 * OfflineDatabase.
 */
package alma.obsprep.ot.userdb.offline;

import alma.obsprep.ot.userdb.QueryResults;
import alma.obsprep.ot.userdb.User;
import alma.obsprep.ot.userdb.UserDatabase;
import alma.obsprep.ot.userdb.exceptions.CommunicationException;
import alma.obsprep.ot.userdb.exceptions.InvalidArgumentException;
import alma.obsprep.ot.userdb.exceptions.InvestigatorDatabaseException;

import java.util.Collection;
import java.util.List;

/**
 * Delays all responses of an OfflineDatabase, by default by 1 second.
 */
public class SlowOfflineDatabase implements UserDatabase {
    /**
     * Zero means no delay, and the constructor only ever raises it, so a zero or negative argument
     * leaves it at 0.
     */
    private int millis = 0;
    /**
     * Built here as an OfflineDatabase and never reassigned, so the instanceof check in
     * setTestUsers holds for every instance.
     */
    private UserDatabase db = new OfflineDatabase();

    public SlowOfflineDatabase(int millis) {
        // For example, new SlowOfflineDatabase(-5) sleeps 0 ms per call, while new
        // SlowOfflineDatabase(250) sleeps 250 ms before each delegated call.
        if (millis > 0) this.millis = millis;
    }

    public SlowOfflineDatabase() {
        // The no-argument form delays every call by 1000 ms.
        this(1000);
    }

    @Override
    public boolean isAlive() {
        try {
            Thread.sleep(millis);
        } catch(InterruptedException e) {
        	// An interrupted sleep still asks db, and the thread's interrupted status is restored.
        	Thread.currentThread().interrupt();
        }
        // The liveness answer comes only from the wrapped database; the sleep adds latency but
        // never changes the result.
        return db.isAlive();
    }

    @Override
    public QueryResults matchEmail(String email)
            throws InvalidArgumentException, CommunicationException,
            InvestigatorDatabaseException {
        try {
            Thread.sleep(millis);
        } catch(InterruptedException e) {
        	// On interrupt this still queries db and restores the interrupted status; the
        	// same applies to every match method below.
        	Thread.currentThread().interrupt();
        }
        return db.matchEmail(email);
    }

    @Override
    public QueryResults matchEmail(List<String> emails)
            throws InvalidArgumentException, CommunicationException,
            InvestigatorDatabaseException {
        try {
            Thread.sleep(millis);
        } catch(InterruptedException e) {
        	Thread.currentThread().interrupt();
        }
        return db.matchEmail(emails);
    }

    @Override
    public QueryResults matchName(String fullName)
            throws CommunicationException, InvestigatorDatabaseException {
        try {
            Thread.sleep(millis);
        } catch(InterruptedException e) {
        	Thread.currentThread().interrupt();
        }
        return db.matchName(fullName);
    }

    @Override
    public QueryResults matchName(List<String> fullNames)
            throws CommunicationException, InvestigatorDatabaseException {
        try {
            Thread.sleep(millis);
        } catch(InterruptedException e) {
        	Thread.currentThread().interrupt();
        }
        return db.matchName(fullNames);
    }

    @Override
    public QueryResults matchUid(String uid)
            throws CommunicationException, InvestigatorDatabaseException {
        try {
            Thread.sleep(millis);
        } catch(InterruptedException e) {
        	Thread.currentThread().interrupt();
        }
        return db.matchUid(uid);
    }

    @Override
    public QueryResults matchUid(List<String> uids)
            throws CommunicationException, InvestigatorDatabaseException {
        try {
            Thread.sleep(millis);
        } catch(InterruptedException e) {
        	Thread.currentThread().interrupt();
        }
        return db.matchUid(uids);
    }

    /**
     * Package-private, so only code in this package can replace the users the wrapped database
     * searches; calls on any other kind of db would be ignored.
     */
    void setTestUsers(Collection<User> newUsers) {
        if (db instanceof OfflineDatabase) {
            ((OfflineDatabase) db).setTestUsers(newUsers);
        }
    }

}
