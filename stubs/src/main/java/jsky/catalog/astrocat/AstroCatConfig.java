package jsky.catalog.astrocat;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jsky.catalog.skycat.SkycatCatalog;
import jsky.catalog.skycat.SkycatConfigEntry;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): the catalogue
 * configuration, read once from the Skycat-style file that the system property
 * {@value #CONFIG_PROPERTY} names, by default the bundled <code>skycat.cfg</code>. The file holds
 * <code>keyword: value</code> blocks separated by blank lines; <code>serv_type: namesvr</code>
 * blocks are name servers, <code>serv_type: catalog</code> blocks catalogues. In values,
 * <code>${nameserver.url}</code> is replaced by the setting {@value #NAMESERVER_URL_PROPERTY}
 * (default: the name-server stand-in on the stand-in web server of this machine).
 */
public class AstroCatConfig {

    /** System property: the configuration file to read instead of the bundled one. */
    public static final String CONFIG_PROPERTY = "jsky.catalog.config";
    /** System property: the base URL of the name servers. */
    public static final String NAMESERVER_URL_PROPERTY = "nameserver.url";

    private static AstroCatConfig configFile;

    private final List<SkycatCatalog> catalogs = new ArrayList<>();
    private final List<SkycatCatalog> nameServers = new ArrayList<>();

    private AstroCatConfig(InputStream in) throws IOException {
        String base = System.getProperty(NAMESERVER_URL_PROPERTY,
                "http://127.0.0.1:" + Integer.getInteger("alma.standins.webport", 8180) + "/nameserver");
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        Map<String, String> block = new HashMap<>();
        for (String line = reader.readLine(); ; line = reader.readLine()) {
            if (line == null || line.trim().isEmpty()) {
                if (!block.isEmpty()) {
                    SkycatCatalog cat = new SkycatCatalog(new SkycatConfigEntry(block));
                    if ("namesvr".equals(block.get("serv_type"))) {
                        nameServers.add(cat);
                    } else if ("catalog".equals(block.get("serv_type"))) {
                        catalogs.add(cat);
                    }
                    block = new HashMap<>();
                }
                if (line == null) {
                    break;
                }
            } else if (!line.startsWith("#") && line.indexOf(':') > 0) {
                int colon = line.indexOf(':');
                block.put(line.substring(0, colon).trim(),
                        line.substring(colon + 1).trim().replace("${nameserver.url}", base));
            }
        }
    }

    /** @return the configuration, read at the first call */
    public static synchronized AstroCatConfig getConfigFile() {
        if (configFile == null) {
            String file = System.getProperty(CONFIG_PROPERTY);
            try (InputStream in = file != null ? new FileInputStream(file)
                    : AstroCatConfig.class.getResourceAsStream("skycat.cfg")) {
                configFile = new AstroCatConfig(in);
            } catch (IOException e) {
                throw new UncheckedIOException("Cannot read the catalogue configuration", e);
            }
        }
        return configFile;
    }

    /** @return the configured catalogues */
    public List getCatalogs() {
        return catalogs;
    }

    /** @return the configured name servers */
    public List getNameServers() {
        return nameServers;
    }
}
