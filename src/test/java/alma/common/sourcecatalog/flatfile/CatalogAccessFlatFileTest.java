/*
 * Checks CatalogAccessFlatFile, a singleton over a calibrator table, and CatalogImporter, which
 * parses that table. query filters measurements by name, cone, frequency and flux, then sorts them
 * and cuts the list to a maximum count. getSource returns the measurements grouped under one
 * source id. Positions come out in degrees, frequencies in Hz and fluxes in Jy.
 */
package alma.common.sourcecatalog.flatfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

import alma.common.sourcecatalog.CatalogAccess;
import alma.common.sourcecatalog.Catalog;
import alma.common.sourcecatalog.CatalogQueryParameters;
import alma.common.sourcecatalog.Measurement;
import alma.common.sourcecatalog.Source;

/**
 * The built-in SMA calibrator table: query, sort, sources and the table reader.
 */
public class CatalogAccessFlatFileTest {

    private final CatalogAccess catalog = CatalogAccessFlatFile.getInstance();

    /**
     * Keeps the fluxes in query order, so comparing the lists checks the sorting as well as the
     * content.
     */
    private static List<Double> fluxes(List<Measurement> ms) {
        List<Double> result = new ArrayList<Double>();
        for (Measurement m : ms) {
            result.add(m.getFlux());
        }
        return result;
    }

    @Test
    public void queriesFilterTheShippedTableInDegreesHzAndJy() throws Exception {
        // Empty parameters apply no filter and return all four measurements of the table.
        assertEquals(4, catalog.query(new CatalogQueryParameters()).size());

        CatalogQueryParameters p = new CatalogQueryParameters();
        // Upper-case 3C279 finds the entry named 3c279, so name matching ignores case here.
        p.setName("3C279");
        List<Measurement> byName = catalog.query(p);
        assertEquals(1, byName.size());
        assertEquals(Arrays.asList("J1256-057", "3c279"), byName.get(0).getNames());

        p = new CatalogQueryParameters();
        p.setRightAscension(343.49);
        p.setDeclination(16.15);
        // A 0.5-degree cone around 343.49, 16.15 catches both measurements at 343.4906, 16.1482.
        p.setRadius(0.5);
        List<Measurement> cone = catalog.query(p);
        assertEquals(2, cone.size());
        assertEquals(343.4906, cone.get(0).getRa(), 1e-4);
        assertEquals(16.1482, cone.get(0).getDec(), 1e-4);
        assertEquals(2.306e11, cone.get(0).getFrequency(), 1e8);

        p = new CatalogQueryParameters();
        // A minimum of 3e11 Hz together with a flux window of 9.0 to 9.1 Jy leaves one
        // measurement, at 344.6 GHz.
        p.setMinFrequency(3e11);
        p.setMinFlux(9.0);
        p.setMaxFlux(9.1);
        List<Measurement> high = catalog.query(p);
        assertEquals(1, high.size());
        assertEquals(3.446e11, high.get(0).getFrequency(), 1e8);

        Source source = catalog.getSource(1);
        assertEquals("J2253+161; 3c454.3", source.getFormattedName());
        assertEquals(2, source.getMeasurements().size());
        // An unknown source id gives null rather than an exception.
        assertNull(catalog.getSource(99));

        Collection<Catalog> catalogs = catalog.listCatalogs();
        assertEquals("SMA", catalogs.iterator().next().getName());
        assertEquals(Arrays.asList("None", "Frequency", "Flux"), new ArrayList<String>(catalog.listSortFields()));
        assertTrue(catalog.listTypes().isEmpty());
    }

    @Test
    public void sortsReversesAndCuts() throws Exception {
        CatalogQueryParameters p = new CatalogQueryParameters();
        p.setSortBy("Flux");
        // Sorting by descending flux and cutting to two keeps the two largest, 12.5 and 10.2.
        p.setSortAscending(false);
        p.setMaxSources(2);
        assertEquals(Arrays.asList(12.5, 10.2), fluxes(catalog.query(p)));

        p = new CatalogQueryParameters();
        p.setSortBy("None");
        // None keeps the table's own order.
        assertEquals(Arrays.asList(12.5, 9.1, 10.2, 1.95), fluxes(catalog.query(p)));

        // The same parameters are reused with only the sort field changed; sorted by frequency,
        // the 9.1 Jy measurement lands fourth.
        p.setSortBy("Frequency");
        assertEquals(9.1, catalog.query(p).get(3).getFlux(), 0);
    }

    @Test
    public void readerSkipsBadRowsAndGroupsRowsAtOnePosition() throws Exception {
        // The table starts with three header lines. Of the six rows, the first three are refused:
        // one for a non-numeric RA, one for an RA with only two fields and one for a date in
        // another format.
        String table = "h1\nh2\nh3\n"
                + "--,0000+000,xx:00:00,+00:00:00,0.0013,01 Jan 2009,A,1.0\n"
                + "--,0000+001,12:00,+00:00:00,0.0013,01 Jan 2009,A,1.0\n"
                + "--,0000+002,00:00:00,+00:00:00,0.0013,1/1/2009,A,1.0\n"
                + "x,0001-003,00:01:00.0,-00:30:00,0.003,01 Jan 2009,,2.0\n"
                + "--,0001-003,00:01:00.0,-00:30:00,0.0013,02 Jan 2009,,1.5\n"
                + "--,0002-003,00:02:00.0,-00:30:00,0.0013,03 Jan 2009,,1.0\n";
        ClassLoader old = Thread.currentThread().getContextClassLoader();
        // The importer reads its table through the thread's context class loader, so this loader
        // returns the test table for any resource name. The old loader is restored in finally so
        // later code sees the real one.
        Thread.currentThread().setContextClassLoader(new ClassLoader(old) {
            @Override
            public InputStream getResourceAsStream(String name) {
                return new ByteArrayInputStream(table.getBytes(StandardCharsets.US_ASCII));
            }
        });
        List<Measurement> ms;
        try {
            // The constructor is not public, so it is opened by reflection.
            Constructor<CatalogImporter> c = CatalogImporter.class.getDeclaredConstructor();
            c.setAccessible(true);
            ms = new ArrayList<Measurement>(c.newInstance().getCalibratorList());
        } finally {
            Thread.currentThread().setContextClassLoader(old);
        }
        assertEquals(3, ms.size());
        assertEquals(Arrays.asList("J0001-003", "x"), ms.get(0).getNames());
        // 00:01:00.0 is one minute of RA, which is 0.25 degrees. -00:30:00 gives -0.5 degrees, so
        // the sign is kept even though the degree field is zero.
        assertEquals(0.25, ms.get(0).getRa(), 1e-9);
        assertEquals(-0.5, ms.get(0).getDec(), 1e-9);
        // The 0.003 column gives 299792458 / 0.003, about 9.993e10 Hz.
        assertEquals(9.993e10, ms.get(0).getFrequency(), 1e7);
        // The two rows at 0001-003 share source id 1, and the next position gets 2.
        assertEquals(Arrays.asList(1, 1, 2),
                Arrays.asList(ms.get(0).getSourceId(), ms.get(1).getSourceId(), ms.get(2).getSourceId()));
    }
}
