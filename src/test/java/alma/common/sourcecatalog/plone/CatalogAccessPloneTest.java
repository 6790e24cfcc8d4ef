/*
 * Runs CatalogAccessPlone against a local web server that serves a Plone catalogue. The server's
 * address reaches the client only through the sourcecatalog.plone.url system property, which both
 * the no-argument constructor and main pick up. The property is cleared once the class finishes.
 * The tests check catalogue listing, conversion to Hz, and how frequency, cone and date
 * constraints narrow the results.
 */
package alma.common.sourcecatalog.plone;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import alma.common.sourcecatalog.Catalog;
import alma.common.sourcecatalog.CatalogQueryParameters;
import alma.common.sourcecatalog.Measurement;
import alma.standins.WebServer;
import alma.standins.catalogue.PloneCatalogue;

/**
 * The Plone back end against the Plone stand-in, reached through the setting.
 */
public class CatalogAccessPloneTest {

    private static WebServer web;

    @BeforeClass
    public static void startStandIn() throws Exception {
        web = new WebServer(0);
        web.start();
        // The URL returned by PloneCatalogue.start becomes the setting the client reads.
        System.setProperty("sourcecatalog.plone.url", PloneCatalogue.start(web));
    }

    @AfterClass
    public static void stopStandIn() throws Exception {
        web.stop();
        System.clearProperty("sourcecatalog.plone.url");
    }

    /** Frequency (Hz) by flux, one per measurement. */
    private static TreeMap<Double, Double> frequencies(List<Measurement> ms) {
        TreeMap<Double, Double> result = new TreeMap<Double, Double>();
        for (Measurement m : ms) {
            result.put(m.getFlux(), m.getFrequency());
        }
        return result;
    }

    @Test
    public void listsCataloguesAndReturnsMeasurementsInHz() throws Exception {
        CatalogAccessPlone plone = new CatalogAccessPlone();
        List<String> names = new ArrayList<String>();
        for (Catalog c : plone.listCatalogs()) {
            names.add(c.getId() + " " + c.getName());
        }
        // Sorting removes any dependence on the order the server lists catalogues in.
        names.sort(null);
        assertEquals(Arrays.asList("1 SMA calibrators", "2 ATCA calibrators"), names);

        List<Measurement> all = plone.query(new CatalogQueryParameters());
        assertEquals(3, all.size());
        // The 12.5 Jy measurement comes back at 2.11e11 Hz.
        assertEquals(2.11e11, frequencies(all).get(12.5), 0);
        for (Measurement m : all) {
            if (m.getSourceId() == 101) {
                assertEquals(Arrays.asList("3c454.3", "J2253+1608"), m.getNames());
                assertEquals(343.4906, m.getRa(), 1e-4);
                assertEquals(16.1482, m.getDec(), 1e-4);
            }
        }
    }

    @Test
    public void sendsFrequencyConeAndDateConstraints() throws Exception {
        CatalogAccessPlone plone = new CatalogAccessPlone();
        CatalogQueryParameters p = new CatalogQueryParameters();
        p.setMinFrequency(2e11);
        p.setMaxFrequency(3e11);
        // Between 200 and 300 GHz only the 12.5 Jy measurement remains.
        assertEquals(Arrays.asList(12.5), new ArrayList<Double>(frequencies(plone.query(p)).keySet()));

        p = new CatalogQueryParameters();
        p.setRightAscension(343.49);
        p.setDeclination(16.15);
        p.setRadius(0.5);
        // A 0.5-degree cone around 3c454.3 keeps both of its measurements, at 12.5 and 14.2 Jy,
        // and excludes 3c279.
        assertEquals(Arrays.asList(12.5, 14.2), new ArrayList<Double>(frequencies(plone.query(p)).keySet()));

        p = new CatalogQueryParameters();
        // The latest-observation limit leaves only the 3c279 measurement.
        p.setLatestObservation(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse("2009-01-31"));
        List<Measurement> old = plone.query(p);
        assertEquals(1, old.size());
        assertEquals("3c279", old.get(0).getFormattedName());
    }

    @Test
    public void mainListsTheCatalogue() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // main writes to System.out, so its output is captured here and the original stream is
        // restored in finally.
        System.setOut(new PrintStream(out, true));
        try {
            CatalogAccessPlone.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        List<String> lines = new ArrayList<String>(Arrays.asList(out.toString().trim().split("\\R")));
        lines.sort(null);
        // main prints one line per measurement, each holding that measurement's list of names; the
        // lines are sorted because their order is not fixed.
        assertEquals(Arrays.asList("[3c279]", "[3c454.3, J2253+1608]", "[3c454.3, J2253+1608]"), lines);
    }
}
