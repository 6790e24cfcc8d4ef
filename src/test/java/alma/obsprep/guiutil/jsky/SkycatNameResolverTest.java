package alma.obsprep.guiutil.jsky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import alma.standins.WebServer;
import alma.standins.sky.NameServer;
import jsky.catalog.skycat.SkycatCatalog;

/**
 * The name resolver against the name-server stand-in, reached through the setting nameserver.url.
 */
public class SkycatNameResolverTest {

    private static WebServer web;

    @BeforeClass
    public static void startStandIn() throws Exception {
        web = new WebServer(0);
        web.start();
        // NameServer.start returns the URL that the resolvers read from this property.
        System.setProperty("nameserver.url", NameServer.start(web));
    }

    @AfterClass
    public static void stopStandIn() throws Exception {
        web.stop();
    }

    @Test
    public void resolvesNamesWithSimbadAndNed() throws Exception {
        SkycatNameResolver simbad = new SkycatNameResolver();
        simbad.query("M 31");
        // RA and Dec come back in degrees, checked to within 1e-4 degrees.
        assertTrue(simbad.isResolved());
        assertEquals(10.684708, simbad.getRa(), 1e-4);
        assertEquals(41.268750, simbad.getDec(), 1e-4);

        // Given a server name, the resolver queries that server instead of the default.
        SkycatNameResolver ned = new SkycatNameResolver(SkycatNameResolver.NED_ESO);
        ned.query("3C 273");
        assertEquals(187.277915, ned.getRa(), 1e-4);
        assertEquals(2.052388, ned.getDec(), 1e-4);

        List<String> servers = new ArrayList<String>();
        for (Object s : ned.getNameServerList()) {
            servers.add(((SkycatCatalog) s).getName());
        }
        // The server list names both servers, SIMBAD first, whichever server the resolver uses.
        assertEquals(Arrays.asList(SkycatNameResolver.SIMBAD_VIA_ESO, SkycatNameResolver.NED_ESO), servers);
    }

    /** An unknown name (error reply) and an empty one (no rows) fail and clear the last result. */
    @Test
    public void unknownOrEmptyNameFails() throws Exception {
        SkycatNameResolver resolver = new SkycatNameResolver();
        for (String name : new String[] {"No Such Object", ""}) {
            // Resolving m31 first leaves a result that the failing query must clear.
            resolver.query("m31");
            assertTrue(resolver.isResolved());
            resolver.query(name);
            // The name is the assertion message, so a failure shows which case broke.
            assertTrue(name, resolver.isFailed());
            assertFalse(resolver.isResolved());
            assertTrue(Double.isNaN(resolver.getRa()) && Double.isNaN(resolver.getDec()));
        }
    }

    @Test
    public void unknownServerIsMalformedUrl() throws Exception {
        try {
            // A server name with no configured URL ends in MalformedURLException.
            new SkycatNameResolver("Unknown server").query("M 31");
            fail();
        } catch (MalformedURLException expected) {
            // no URL is configured for the server
        }
    }
}
