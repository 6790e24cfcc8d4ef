/*
 * Starts the institution service on a free port, queries it over XML-RPC, then runs the name
 * resolver's main against it with System.out captured, and finally stops the service remotely. The
 * order matters: the resolver needs the running server, and the last check needs it gone.
 */
package alma.obops.userrepository.xmlrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

import alma.obops.xmlrpc.ConfigurableXmlRpcClient;
import alma.obsprep.ot.userdb.ldap.InstitutionNameResolver;
import alma.obsprep.ot.userdb.ldap.UserRepositoryDatabaseTest;

/**
 * The institution service serves the CSV over XML-RPC, the resolver turns ids into
 * names, and Terminator.terminate stops the service.
 */
public class InstitutionServerTest {

    private static final String SERVICE = "alma.obops.userrepository.xmlrpc.XmlRpcInstitutionService.";

    @Test
    public void serveResolveTerminate() throws Exception {
        int port = UserRepositoryDatabaseTest.freePort();
        String url = "http://127.0.0.1:" + port;
        // main returns while the service keeps running, since the calls below reach it.
        InstitutionServer.main(new String[] {String.valueOf(port)});
        ConfigurableXmlRpcClient client = new ConfigurableXmlRpcClient(url, 10, 10);
        assertEquals("[Germany, Japan, United States]",
                Arrays.toString((Object[]) client.execute(SERVICE + "getCountries", new Object[0])));
        assertEquals("[Virginia]",
                Arrays.toString((Object[]) client.execute(SERVICE + "getStates", new Object[] {"United States"})));
        assertEquals(3, ((Object[]) client.execute(SERVICE + "queryByName", new Object[] {"observatory"})).length);
        // With an empty country and state, the name filter alone selects the results, checked by
        // id and in this order.
        Object[] national = (Object[]) client.execute(SERVICE + "queryByCountryStateName",
                new Object[] {"", "", "NATIONAL"});
        assertEquals(1004, ((Map<?, ?>) national[0]).get("id"));
        assertEquals(1003, ((Map<?, ?>) national[1]).get("id"));
        assertNull(client.execute(SERVICE + "queryById", new Object[] {1}));

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // main gets no arguments, so the server URL reaches it through this property.
        System.setProperty("alma.archive.institutionserver", url);
        try {
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            InstitutionNameResolver.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Five lines, each ended by the line separator; the trailing empty string adds the last
        // separator.
        assertEquals(String.join(System.lineSeparator(), "European Southern Observatory, Garching",
                "National Radio Astronomy Observatory", "National Astronomical Observatory of Japan, Mitaka, Tokyo",
                "N/A", "N/A", ""), printed.toString("UTF-8"));

        assertEquals(Boolean.TRUE, client.execute("Terminator.terminate", new Object[0]));
        // The pause gives the service time to stop before the next lookup.
        Thread.sleep(500);
        // With the service gone, the lookup gives N/A instead of throwing.
        assertEquals("N/A", new InstitutionNameResolver(url).getInstitutionName(1002));
    }
}
