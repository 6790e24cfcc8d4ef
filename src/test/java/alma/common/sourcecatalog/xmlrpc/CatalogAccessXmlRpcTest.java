/*
 * Runs CatalogAccessXmlRpc against a local web server that serves a source catalogue over XML-RPC.
 * The URL goes to the constructor, or, for main, through the sourcecatalog.xmlrpc.url property.
 * The tests check listing of catalogues, types and sort fields, queries by name, frequency and
 * cone, and source lookup. They also check that server faults and refused connections reach the
 * caller as IOException.
 */
package alma.common.sourcecatalog.xmlrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import alma.common.sourcecatalog.Catalog;
import alma.common.sourcecatalog.CatalogQueryParameters;
import alma.common.sourcecatalog.Measurement;
import alma.common.sourcecatalog.Source;
import alma.common.sourcecatalog.SourceType;
import alma.standins.WebServer;
import alma.standins.catalogue.SourceCatalogue;

/**
 * The XML-RPC back end against the source-catalogue stand-in.
 */
public class CatalogAccessXmlRpcTest {

    private static WebServer web;
    private static String url;

    @BeforeClass
    public static void startStandIn() throws Exception {
        web = new WebServer(0);
        web.start();
        // start returns the endpoint URL that every test in the class shares.
        url = SourceCatalogue.start(web);
    }

    @AfterClass
    public static void stopStandIn() throws Exception {
        web.stop();
    }

    @Test
    public void listsAndQueriesInHz() throws Exception {
        CatalogAccessXmlRpc cat = new CatalogAccessXmlRpc(new URL(url));
        List<String> listed = new ArrayList<String>();
        for (Catalog c : cat.listCatalogs()) {
            listed.add(c.getId() + " " + c.getName());
        }
        for (SourceType t : cat.listTypes()) {
            listed.add(t.getId() + " " + t.getName());
        }
        // Catalogues come first and then types, each in the server's order; unlike the Plone test,
        // this order is compared as it comes.
        assertEquals(Arrays.asList("1 SMA", "2 ATCA", "1 quasar", "2 planet"), listed);
        assertEquals(Arrays.asList("source_name", "ra", "dec", "frequency", "flux"),
                new ArrayList<String>(cat.listSortFields()));

        CatalogQueryParameters p = new CatalogQueryParameters();
        p.setName("3c454.3");
        List<Measurement> ms = cat.query(p);
        assertEquals(2, ms.size());
        // The two measurements of 3c454.3 come back at 9.15e10 Hz and then 2.306e11 Hz.
        assertEquals(9.15e10, ms.get(0).getFrequency(), 0);
        assertEquals(2.306e11, ms.get(1).getFrequency(), 0);
        assertEquals(42, (int) ms.get(0).getSourceId());
        assertEquals(1e-4, ms.get(0).getDecUncertainty(), 0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse("2009-02-05"), ms.get(0).getDateObserved());

        p = new CatalogQueryParameters();
        p.setMinFrequency(99e9);
        // A window from 99 to 100 GHz holds only the measurement of J1256-057.
        p.setMaxFrequency(100e9);
        ms = cat.query(p);
        assertEquals(1, ms.size());
        assertEquals("J1256-057", ms.get(0).getFormattedName());

        p = new CatalogQueryParameters();
        p.setRightAscension(194.0);
        p.setDeclination(-5.8);
        p.setRadius(0.1);
        // A 0.1-degree cone at 194.0, -5.8 returns the 11.0 Jy measurement first.
        assertEquals(Arrays.asList(11.0), Arrays.asList(cat.query(p).get(0).getFlux()));

        Source s = cat.getSource(42);
        assertEquals("J2253+161; 3c454.3", s.getFormattedName());
        assertEquals(2, s.getMeasurements().size());
    }

    @Test
    public void failuresBecomeIOExceptions() throws Exception {
        try {
            new CatalogAccessXmlRpc(new URL(url)).getSource(99);
            fail();
        } catch (IOException e) {
            // A fault from the server becomes an IOException whose message carries the server's
            // text about the unknown id.
            assertTrue(e.getMessage().contains("Unknown source 99"));
        }
        int closed;
        // A free port is bound and closed at once, so the address below has no listener and the
        // connection fails.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        try {
            new CatalogAccessXmlRpc(new URL("http://127.0.0.1:" + closed + "/sourcecat/xmlrpc"))
                    .query(new CatalogQueryParameters());
            fail();
        } catch (IOException e) {
            // A connection failure is reported with a fixed message rather than the socket error.
            assertEquals("Could not contact catalog server", e.getMessage());
        }
    }

    @Test
    public void mainQueriesTheSettingsServer() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        // main takes its server from this property, which is cleared in finally along with
        // restoring System.out.
        System.setProperty("sourcecatalog.xmlrpc.url", url);
        try {
            CatalogAccessXmlRpc.main(new String[0]);
        } finally {
            System.setOut(stdout);
            System.clearProperty("sourcecatalog.xmlrpc.url");
        }
        // The expected output is one line holding source id, names and frequency, followed by two
        // lines holding only frequencies.
        assertEquals(Arrays.asList("43:[J1256-057]:9.95E10", "9.15E10", "2.306E11"),
                Arrays.asList(out.toString().trim().split("\\R")));
    }
}
