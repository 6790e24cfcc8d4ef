/*
 * Checks the offline user database and the slow one that delays before answering. checkLookups
 * holds the expected answers for a fixed data set and is public so the SOAP user database test can
 * run the same checks against a service backed by this database. uids turns query results into uid
 * lists for those comparisons. The slow test also checks that an interrupt set before a call does
 * not stop the lookup and is still set afterwards.
 */
package alma.obsprep.ot.userdb.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import alma.obsprep.ot.userdb.QueryResults;
import alma.obsprep.ot.userdb.User;
import alma.obsprep.ot.userdb.UserDatabase;
import alma.obsprep.ot.userdb.exceptions.InvalidArgumentException;

/**
 * The offline user databases answer by name, e-mail and uid.
 */
public class OfflineDatabaseTest {

    /** The uids of the matches, in order. */
    public static List<String> uids(QueryResults results) {
        // The order of matches is kept, so the asserts below also check result order.
        List<String> uids = new ArrayList<String>();
        for (User u : results.getMatches()) {
            uids.add(u.getUid());
        }
        return uids;
    }

    /** The J1 examples; also run against the SOAP user database. */
    public static void checkLookups(UserDatabase db) throws Exception {
        assertEquals(List.of("user035", "user135"), uids(db.matchName("user035")));
        // A name part matches every user whose name begins with it, plus user135.
        assertEquals(List.of("user030", "user031", "user032", "user033", "user034", "user035", "user036",
                "user037", "user038", "user039", "user135"), uids(db.matchName("user03")));
        // A list of names can return more users than it names.
        assertEquals(List.of("user086", "user165", "user159", "user168"),
                uids(db.matchName(List.of("user086", "user159"))));
        assertEquals(List.of("user160", "user182"), uids(db.matchEmail("user160@mail.example")));
        assertEquals(List.of("user192", "user194"),
                uids(db.matchEmail(List.of("user192@mail.example", "user192@mail.example"))));
        // Uid lookup ignores case, so USER001 finds user001.
        assertEquals(List.of("user001"), uids(db.matchUid("USER001")));
        // Unlike name lookup, a uid prefix finds nothing.
        assertEquals(List.of(), uids(db.matchUid("user00")));
        // Unknown uids are dropped and the others keep the order of the request.
        assertEquals(List.of("user003", "user001"), uids(db.matchUid(List.of("user003", "user001", "nobody"))));
        // An empty name matches the 246 users of this data set.
        assertEquals(246, db.matchName("").getMatches().size());
        User u = db.matchUid("user035").getMatches().get(0);
        assertEquals("Test User035|Test|User035|user035@mail.example|Unknown Affiliation|NON_ALMA",
                u.getFullName() + "|" + u.getFirstName() + "|" + u.getSurname() + "|" + u.getEmail() + "|"
                        + u.getAffiliation() + "|" + u.getExecutive());
        // One bad address is rejected in the single-address call and in a list, even when the list
        // also holds a valid address.
        for (List<String> emails : List.of(List.of("MAIL"), List.of("user001@mail.example", "MAIL"))) {
            try {
                if (emails.size() == 1) db.matchEmail(emails.get(0)); else db.matchEmail(emails);
                fail("invalid e-mail accepted: " + emails);
            } catch (InvalidArgumentException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("Invalid email address"));
            }
        }
    }

    @Test
    public void offlineLookups() throws Exception {
        checkLookups(new OfflineDatabase());
    }

    @Test
    public void slowDatabaseDelaysThenDelegates() throws Exception {
        // A delay of 200 ms, checked below as 200,000,000 ns from System.nanoTime.
        UserDatabase db = new SlowOfflineDatabase(200);
        long start = System.nanoTime();
        assertEquals(List.of("user160", "user182"), uids(db.matchEmail("user160@mail.example")));
        assertTrue(System.nanoTime() - start >= 200000000L);
        // The interrupt flag is set before the call; the lookup must still answer, and
        // Thread.interrupted then shows that the flag is still set, which also clears it.
        Thread.currentThread().interrupt();
        assertEquals(List.of("user035", "user135"), uids(db.matchName("user035")));
        assertTrue(Thread.interrupted());
        assertTrue(db.isAlive());
    }
}
