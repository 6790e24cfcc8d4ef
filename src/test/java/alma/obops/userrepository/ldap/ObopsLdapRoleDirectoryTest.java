package alma.obops.userrepository.ldap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import alma.obops.userrepository.UserRepositoryEx;
import alma.obops.userrepository.domain.Role;
import alma.obops.userrepository.utils.RoleUtils;
import alma.standins.LdapDirectory;
import alma.standins.RoleServer;
import alma.standins.WebServer;
import alma.userrepository.shared.DirectorySessionFactory;

/**
 * J7: the users of an OBOPS role, nested roles followed and "nobody" skipped; role strings
 * converted and compared. Also the role server's answers, which rest on the role directory.
 */
public class ObopsLdapRoleDirectoryTest {

    private static InMemoryDirectoryServer ldap;
    private static String ldapUrl;

    @BeforeClass
    public static void startDirectory() throws Exception {
        ldap = LdapDirectory.start(0);
        ldapUrl = "ldap://127.0.0.1:" + ldap.getListenPort();
        ldap.add("dn: cn=Broken,ou=OBOPS,ou=roles,ou=master,dc=alma,dc=info", "objectClass: groupOfNames",
                "cn: Broken", "member: garbage");
    }

    @AfterClass
    public static void stopDirectory() {
        ldap.shutDown(true);
    }

    @Test
    public void findUsersOfRoles() throws Exception {
        ObopsLdapRoleDirectory dir = new ObopsLdapRoleDirectory(
                DirectorySessionFactory.connect(ldapUrl, null, null), Logger.getLogger("test"));
        List<String> operators = dir.findUsers(RoleUtils.fromAlmaNotation("OBOPS/Operator"));
        assertEquals(Set.of("jdoe", "asmith"), new HashSet<String>(operators));
        assertEquals(2, operators.size());
        assertEquals(List.of(), dir.findUsers(new LdapRole("OBOPS", "Unknown")));
        try {
            dir.findUsers(new LdapRole("NOAPP", "Operator"));
            fail("unknown application accepted");
        } catch (UserRepositoryEx e) {
            // expected
        }
        try {
            dir.findUsers(new LdapRole("OBOPS", "Broken"));
            fail("member without a DN accepted");
        } catch (RuntimeException e) {
            assertEquals("Unsupported member type: garbage", e.getMessage());
        }
    }

    @Test
    public void roleStrings() {
        Set<Role> both = RoleUtils.convertToRoleSet("OBOPS/Operator OBOPS/Admin");
        assertEquals("OBOPS/Admin OBOPS/Operator", RoleUtils.convertToRoleString(both));
        Set<Role> diff = RoleUtils.diff(both, RoleUtils.convertToRoleSet("OBOPS/Admin"));
        assertEquals("OBOPS/Operator", RoleUtils.convertToRoleString(diff));
        assertTrue(RoleUtils.equals(both, RoleUtils.convertToRoleSet(new String[] {"OBOPS/Admin", "", "OBOPS/Operator"})));
        try {
            RoleUtils.fromAlmaNotation("Operator");
            fail("role without application accepted");
        } catch (RuntimeException e) {
            assertEquals("Invalid role: 'Operator'", e.getMessage());
        }
    }

    private static int status(WebServer web, String page, String user, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + web.getPort()
                + "/ObsprepSubmissionService/roles/" + page + ".html").openConnection();
        if (user != null) {
            c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
                    (user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        }
        return c.getResponseCode();
    }

    @Test
    public void roleServerAnswersByRoles() throws Exception {
        WebServer web = new WebServer(0);
        RoleServer.start(web, ldapUrl);
        web.start();
        try {
            assertEquals(200, status(web, "ping", null, null));
            assertEquals(200, status(web, "authenticated", "testuser1", "testuser1"));
            assertEquals(200, status(web, "advancedUser", "testuser1", "testuser1"));
            assertEquals(403, status(web, "createObservatoryGoal", "testuser2", "testuser2"));
            assertEquals(401, status(web, "advancedUser", "testuser1", "wrong"));
            assertEquals(401, status(web, "advancedUser", "testuser1", ""));
            assertEquals(401, status(web, "authenticated", null, null));
            assertEquals(404, status(web, "unknown", "testuser1", "testuser1"));
        } finally {
            web.stop();
        }
    }
}
