package alma.obsprep.ot.gui.toplevel;

import alma.obsprep.util.UnitMapConfigurator;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Sets up what the tool needs before anything else runs. Every method may be called any number
 * of times; the work is done once.
 */
public class InitServices {

    private static final Properties version = new Properties();
    private static boolean initialised;
    private static boolean modelSupportInitialised;

    public static synchronized void init() throws IOException {
        if (initialised) {
            return;
        }
        initModelSupportClasses();
        readVersion();
        initialised = true;
    }

    /**
     * Sets up what business objects need (the unit maps of the value types); runs before the
     * first one is made.
     */
    public static synchronized void initModelSupportClasses() {
        if (modelSupportInitialised) {
            return;
        }
        UnitMapConfigurator.configureUnitMaps();
        modelSupportInitialised = true;
    }

    private static synchronized void readVersion() throws IOException {
        if (version.isEmpty()) {
            try (InputStream in = InitServices.class.getResourceAsStream("/alma/obsprep/ot/gui/resources/version.properties")) {
                if (in == null) {
                    throw new IOException("The version resource is missing");
                }
                version.load(in);
            }
        }
    }

    private static String version(String key) {
        try {
            readVersion();
        } catch (IOException e) {
            return "unknown";
        }
        return version.getProperty(key, "unknown");
    }

    /** The version as users know it, e.g. "Cycle 1". */
    public static String getUserVersion() {
        return version("userVersion");
    }

    public static String getAlmaVersion() {
        return version("almaVersion");
    }

    public static String getPatchVersion() {
        return version("patchVersion");
    }

    /** The release and patch, e.g. "R1.0-p0"; sent to the servers. */
    public static String getFullAlmaVersion() {
        return getAlmaVersion() + "-" + getPatchVersion();
    }
}
