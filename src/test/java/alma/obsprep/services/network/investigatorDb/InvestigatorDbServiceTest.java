/*
 * Checks the service that gives the tool its user database. Going online serves queries through a
 * SOAP endpoint on a local web server, and going offline drops that connection. Each switch tells
 * observers which database is now in use. A second case shows that going online fails when no
 * endpoint is reachable, unless a system property selects the offline database.
 */
package alma.obsprep.services.network.investigatorDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import alma.obsprep.ot.userdb.UserDatabase;
import alma.obsprep.ot.userdb.exceptions.CommunicationException;
import alma.obsprep.ot.userdb.offline.OfflineDatabase;
import alma.obsprep.ot.userdb.ws.server.MatchInvestigatorsImpl;
import alma.obsprep.services.network.exceptions.ConnectionException;
import alma.standins.WebServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The user database the tool uses, online through the SOAP service or offline. */
public class InvestigatorDbServiceTest {

    @Test
    public void onlineThroughTheWebServiceAndOffline() throws Exception {
        // Port 0 lets the system pick a free port, and getPort then gives the port actually bound,
        // which the URL below uses.
        WebServer web = new WebServer(0);
        web.start();
        try {
            // The endpoint answers from an offline database, so the online lookup of user001 below
            // finds a record from that data.
            MatchInvestigatorsImpl.start(web, new OfflineDatabase());
            InvestigatorDbService service = new InvestigatorDbService();
            List<Object> told = new ArrayList<Object>();
            // Each switch passes the database now in use as the argument, so told.get(0) comes
            // from goOnline and told.get(1) from goOffline.
            service.addObserver((o, arg) -> told.add(arg));
            service.setUrl("http://127.0.0.1:" + web.getPort() + "//");
            service.goOnline();
            assertTrue(service.isOnline());
            assertTrue(told.get(0) instanceof UserDatabase);
            assertEquals("user001", service.matchUid("user001").getMatches().get(0).getUid());

            service.goOffline();
            assertTrue(service.isOffline());
            assertTrue(told.get(1) instanceof UserDatabase);
            assertFalse(service.isAlive());
            try {
                service.matchName("user001");
                fail("answered offline");
            } catch (CommunicationException e) {
                // expected
            }
        } finally {
            web.stop();
        }
    }

    @Test
    public void noServiceLeavesItOfflineUnlessTheOfflineDatabaseIsChosen() throws Exception {
        InvestigatorDbService service = new InvestigatorDbService();
        // Nothing is expected to listen on port 1, so the connection attempt fails and the service
        // stays offline.
        service.setUrl("http://127.0.0.1:1");
        try {
            service.goOnline();
            fail("online without a service");
        } catch (ConnectionException e) {
            assertFalse(service.isOnline());
        }
        // With the property set to offline, goOnline uses the offline database, which holds two
        // matches for user035. The finally block clears the property so later tests go online as
        // usual.
        System.setProperty(InvestigatorDbService.DATABASE_PROPERTY, "offline");
        try {
            service.goOnline();
            assertEquals(2, service.matchName("user035").getMatches().size());
        } finally {
            System.clearProperty(InvestigatorDbService.DATABASE_PROPERTY);
        }
    }
}
