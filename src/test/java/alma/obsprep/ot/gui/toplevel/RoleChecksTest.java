/*
 * Runs a local LDAP directory and a role server behind a web server once for the whole class, then
 * checks privileges three ways: a cached role directory queried directly, the network role service
 * with its login prompts and online and offline switching, and a main window whose Debug menu and
 * advanced options follow the granted roles. The account logs in with a password equal to its
 * name. Changes that reach the window after a connection are polled for on the event thread.
 */
package alma.obsprep.ot.gui.toplevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import alma.obsprep.obstooluserprefs.ObsToolUserPrefs;
import alma.obsprep.roledirectory.CachedRoleDirectory;
import alma.obsprep.roledirectory.OTOperation;
import alma.obsprep.roledirectory.RoleDirectory;
import alma.obsprep.roledirectory.WebServiceRoleDirectory;
import alma.obsprep.services.network.exceptions.ConnectionException;
import alma.obsprep.services.network.roledirectory.RoleDirectoryService;
import alma.standins.LdapDirectory;
import alma.standins.RoleServer;
import alma.standins.WebServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JMenu;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

/**
 * Privilege checks against the role server stand-in (testuser1 holds advancedUser and
 * createObservatoryGoal, and showDebug); the tool's advanced options and debug menu follow them.
 */
public class RoleChecksTest {

    /**
     * Shared by all tests and stopped only after the last one.
     */
    private static InMemoryDirectoryServer ldap;
    private static WebServer web;
    private static String base;

    @BeforeClass
    public static void startServers() throws Exception {
        // Given 0, with the real listen port read back, so the role server is handed the URL of
        // wherever the directory ended up.
        ldap = LdapDirectory.start(0);
        web = new WebServer(0);
        // The role service is registered before the web server starts; the base URL is built from
        // the port the server reports.
        RoleServer.start(web, "ldap://127.0.0.1:" + ldap.getListenPort());
        web.start();
        base = "http://127.0.0.1:" + web.getPort();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        web.stop();
        ldap.shutDown(true);
    }

    @Test
    public void cachedWebServiceDirectory() throws Exception {
        // Checks go through the cache, so the asserts also show that each new login replaces
        // earlier answers, as after the wrong password below.
        RoleDirectory rd = new CachedRoleDirectory(new WebServiceRoleDirectory(base + "/ObsprepSubmissionService/"));
        // The ping is allowed before any login.
        assertTrue(rd.canExecute(OTOperation.SERVICE_PING));
        assertTrue(rd.setCredentials("testuser1", "testuser1"));
        assertTrue(rd.canExecute(OTOperation.ENABLE_ADVANCED_OPTIONS));
        assertTrue(rd.canExecute(OTOperation.NEW_COMMISSIONING_PROJECT));
        assertFalse(rd.canExecute(OTOperation.RETRIEVE_AS_NON_PI));
        // A wrong password returns false and drops the privileges granted by the login before it.
        assertFalse(rd.setCredentials("testuser1", "wrong"));
        assertFalse(rd.canExecute(OTOperation.ENABLE_ADVANCED_OPTIONS));
        assertTrue(rd.setCredentials("testuser1", "testuser1"));
        // logging out drops the privileges of the last login
        assertFalse(rd.setCredentials("", ""));
        assertFalse(rd.canExecute(OTOperation.ENABLE_ADVANCED_OPTIONS));
        try {
            // A path with no role service makes the first check throw an IOException with this
            // message.
            new WebServiceRoleDirectory(base + "/elsewhere").canExecute(OTOperation.SERVICE_PING);
            fail("no roles there");
        } catch (IOException e) {
            assertEquals("Expected roles not found. Please update your server.", e.getMessage());
        }
    }

    @Test
    public void serviceAsksForALoginDeniesOfflineAndGoesBackOnline() throws Exception {
        OtTestSupport.freshPreferencesFile();
        List<String> asked = new ArrayList<String>();
        List<String> passwords = new ArrayList<String>(Arrays.asList("wrong", "testuser1"));
        // Replaces the password dialog: it records each prompt and logs in with the next password
        // from the list, wrong first and right second, so a third prompt would fail on the empty
        // list.
        UserAuthenticator user = new UserAuthenticator(null) {
            public PERM launchPasswordDialog(String message) {
                asked.add(message);
                setCredentials("testuser1", passwords.remove(0));
                return PERM.GIVEN;
            }
        };
        RoleDirectoryService service = new RoleDirectoryService(user);
        service.setUrl(base + "/");
        // Going online asks for a login, which fails, then asks again after the failure; both
        // prompts are checked by how they begin.
        service.goOnline();
        assertTrue(service.canExecute(OTOperation.ENABLE_ADVANCED_OPTIONS));
        assertFalse(service.canExecute(OTOperation.RETRIEVE_AS_NON_PI));
        assertEquals(2, asked.size());
        assertTrue(asked.get(0).startsWith("You have enabled the 'Advanced User' option"));
        assertTrue(asked.get(1).startsWith("Login as a privileged user failed."));

        // the same URL again while online, then off and back on line
        service.setUrl(base);
        // Offline denies the advanced option; going back online reuses the stored login, so no
        // third prompt is shown and the count stays two.
        service.goOffline();
        assertFalse(service.canExecute(OTOperation.ENABLE_ADVANCED_OPTIONS));
        service.goOnline();
        assertTrue(service.isOnline());
        assertTrue(service.canExecute(OTOperation.ENABLE_ADVANCED_OPTIONS));
        assertEquals(2, asked.size());

        RoleDirectoryService unreachable = new RoleDirectoryService(user);
        // Port 1 on the loopback address has no server, so going online throws ConnectionException
        // and the privileges stay denied.
        unreachable.setUrl("http://127.0.0.1:1");
        try {
            unreachable.goOnline();
            fail("online without a server");
        } catch (ConnectionException e) {
            assertFalse(unreachable.canExecute(OTOperation.ENABLE_ADVANCED_OPTIONS));
        }
    }

    @Test
    public void debugMenuAndAdvancedOptionsFollowTheRoles() throws Exception {
        OtTestSupport.freshPreferencesFile();
        ObsToolUserPrefs prefs = UserPreferences.get();
        prefs.setAdvancedUser(true);
        prefs.setDebugMenuVisible(true);
        // The login is set before the window is built; the Debug menu exists but stays hidden
        // until connect brings the roles.
        ObservingToolController controller = new ObservingToolController();
        controller.getUserAuthenticator().setCredentials("testuser1", "testuser1");
        ObservingToolGui gui = OtTestSupport.onEdt(() -> new ObservingToolGui(controller));
        controller.setGui(gui);
        // The top-level menu titled Debug, or null when none is built.
        JMenu debug = java.util.stream.IntStream.range(0, gui.getJMenuBar().getMenuCount())
                .mapToObj(gui.getJMenuBar()::getMenu).filter(m -> "Debug".equals(m.getText()))
                .findFirst().orElse(null);
        assertNotNull(debug);
        assertFalse(debug.isVisible());
        // Visibility is polled with await rather than read once, so a change that reaches the
        // window later still passes.
        controller.connect(base);
        await(debug::isVisible);
        assertTrue(gui.isAdvancedUser());

        // Going offline through the network handler takes the roles away again: the menu hides and
        // the advanced option turns off.
        controller.heap.getNetworkServiceHandler().goOffline();
        await(() -> !debug.isVisible());
        assertFalse(gui.isAdvancedUser());
        gui.dispose();
    }

    /**
     * Checks on the event thread up to 400 times, 50 ms apart, so about 20 seconds at most; the
     * last check asserts, failing the test when the condition never held.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400 && !OtTestSupport.onEdt(condition); i++) {
            Thread.sleep(50);
        }
        assertTrue(OtTestSupport.onEdt(condition));
    }
}
