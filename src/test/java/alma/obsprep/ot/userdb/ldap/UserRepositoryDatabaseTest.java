/*
 * Runs UserRepositoryDatabase against an in-memory LDAP directory and an institution server, both
 * started once for the class. Both are reached through system properties set before any database
 * is built, and the LDAP property is cleared at the end. The lookups check the users found by
 * name, e-mail and uid, including the affiliation text that comes from the institution server. A
 * second test points the property at an unused port and expects the database to report that it is
 * not alive and to fail with CommunicationException.
 */
package alma.obsprep.ot.userdb.ldap;

import static alma.obsprep.ot.userdb.offline.OfflineDatabaseTest.uids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import alma.obops.userrepository.xmlrpc.InstitutionServer;
import alma.obops.xmlrpc.ConfigurableServletServer;
import alma.obsprep.ot.userdb.User;
import alma.obsprep.ot.userdb.exceptions.CommunicationException;
import alma.standins.LdapDirectory;
import alma.userrepository.shared.DirectorySessionFactory;

/**
 * The LDAP user database answers by name, e-mail and uid from the directory, with the
 * affiliation resolved through the institution service.
 */
public class UserRepositoryDatabaseTest {

    private static InMemoryDirectoryServer ldap;
    private static ConfigurableServletServer institutions;
    private static String ldapUrl;

    /**
     * Binds port 0 so the system picks a free port, then closes the socket and returns its number
     * for a server to use.
     */
    public static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @BeforeClass
    public static void startServers() throws Exception {
        ldap = LdapDirectory.start(0);
        ldapUrl = "ldap://127.0.0.1:" + ldap.getListenPort();
        // UserRepositoryDatabase finds the directory through this property, as the test with the
        // unused port shows.
        System.setProperty(DirectorySessionFactory.LDAP_URL_PROPERTY, ldapUrl);
        int port = freePort();
        institutions = InstitutionServer.start(port, InstitutionServer.CSV);
        // Affiliations are looked up at this URL.
        System.setProperty("alma.archive.institutionserver", "http://127.0.0.1:" + port);
    }

    @AfterClass
    public static void stopServers() {
        institutions.shutdown();
        ldap.shutDown(true);
        System.clearProperty(DirectorySessionFactory.LDAP_URL_PROPERTY);
    }

    /**
     * One line per user with uid, full name, executive and affiliation, so a user can be compared
     * with a single string.
     */
    private static String describe(User u) {
        return u.getUid() + "|" + u.getFullName() + "|" + u.getExecutive() + "|" + u.getAffiliation();
    }

    @Test
    public void ldapLookups() throws Exception {
        UserRepositoryDatabase db = new UserRepositoryDatabase();
        assertTrue(db.isAlive());
        List<User> doe = db.matchName("Doe").getMatches();
        assertEquals(1, doe.size());
        assertEquals("jdoe|John Doe|EUROPE|European Southern Observatory, Garching", describe(doe.get(0)));
        assertEquals("John|Doe|jdoe@example.org|+49 89 1234", doe.get(0).getFirstName() + "|"
                + doe.get(0).getSurname() + "|" + doe.get(0).getEmail() + "|" + doe.get(0).getTelephone());
        // Two surnames in one call give both users, in the order of this list; the non-ASCII
        // surname must match too.
        List<User> two = db.matchName(List.of("Smith", "M\u00fcller")).getMatches();
        assertEquals(2, two.size());
        assertEquals("asmith|Anna Smith|NORTH_AMERICA|National Radio Astronomy Observatory", describe(two.get(0)));
        assertEquals("hmueller|Hans M\u00fcller|EAST_ASIA|National Astronomical Observatory of Japan, Mitaka, Tokyo",
                describe(two.get(1)));
        assertEquals(List.of("asmith"), uids(db.matchEmail("asmith@example.org")));
        // An unknown uid adds no entry and raises no error.
        assertEquals(List.of("asmith", "jdoe"), uids(db.matchUid(List.of("asmith", "jdoe", "ghost"))));
        assertEquals(List.of("hmueller", "jdoe"),
                uids(db.matchEmail(List.of("hmueller@example.org", "jdoe@example.org"))));
        // A name holding LDAP filter syntax matches no user.
        assertEquals(List.of(), uids(db.matchName("a*)(uid=*")));
        assertEquals(List.of(), uids(db.matchUid("testuser1")));
    }

    @Test
    public void unreachableDirectory() throws Exception {
        // A port taken from freePort has no directory listening on it.
        System.setProperty(DirectorySessionFactory.LDAP_URL_PROPERTY, "ldap://127.0.0.1:" + freePort());
        try {
            UserRepositoryDatabase db = new UserRepositoryDatabase();
            assertFalse(db.isAlive());
            db.matchUid("jdoe");
            fail("query answered without a directory");
        } catch (CommunicationException e) {
            // expected
        } finally {
            // The working URL is restored even if an assertion fails, so the other tests still
            // reach the directory.
            System.setProperty(DirectorySessionFactory.LDAP_URL_PROPERTY, ldapUrl);
        }
    }
}
