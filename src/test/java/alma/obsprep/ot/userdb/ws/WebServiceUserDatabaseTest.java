/*
 * Starts a web server on a free port, publishes the investigator-matching service over an offline
 * database and runs the shared offline lookup checks through the SOAP client. After the server is
 * stopped, the client must report that it is not alive, fail its queries with
 * CommunicationException, and refuse to be built again for the same WSDL URL.
 */
package alma.obsprep.ot.userdb.ws;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URL;
import java.util.List;

import org.junit.Test;

import alma.obsprep.ot.userdb.exceptions.CommunicationException;
import alma.obsprep.ot.userdb.offline.OfflineDatabase;
import alma.obsprep.ot.userdb.offline.OfflineDatabaseTest;
import alma.obsprep.ot.userdb.ws.server.MatchInvestigatorsImpl;
import alma.standins.WebServer;

/**
 * The SOAP user database gives the answers of the database behind the service, faults
 * included; a refused connection becomes CommunicationException.
 */
public class WebServiceUserDatabaseTest {

    @Test
    public void soapLookupsAndRefusedConnection() throws Exception {
        WebServer web = new WebServer(0);
        web.start();
        // Backed by the offline database, so the service must give the same answers as
        // checkLookups expects of it.
        MatchInvestigatorsImpl.start(web, new OfflineDatabase());
        URL url = new URL("http://127.0.0.1:" + web.getPort() + MatchInvestigatorsImpl.PATH + "?wsdl");
        WebServiceUserDatabase db = new WebServiceUserDatabase(url);
        assertTrue(db.isAlive());
        OfflineDatabaseTest.checkLookups(db);

        // The client built while the server ran now reaches nothing.
        web.stop();
        assertFalse(db.isAlive());
        try {
            db.matchUid(List.of("user001"));
            fail("query answered with the server stopped");
        } catch (CommunicationException e) {
            // expected
        }
        try {
            // Building a client reads the WSDL, so with the server stopped the constructor itself
            // fails with a message naming the URL.
            new WebServiceUserDatabase(url);
            fail("service created with the server stopped");
        } catch (CommunicationException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("No web service found at " + url));
        }
    }
}
