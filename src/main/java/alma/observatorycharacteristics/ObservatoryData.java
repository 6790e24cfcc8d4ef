package alma.observatorycharacteristics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The observatory data files (receiver bands, atmosphere, capabilities, site, policies): read from
 * the directory named by the setting <code>otData.dir</code> when it holds the file, else from the
 * classpath folder <code>config/otData</code>.
 */
public final class ObservatoryData {

    private ObservatoryData() {
    }

    /** Opens a data file; a file found nowhere is an error of the installation. */
    public static InputStream open(String name) throws IOException {
        String dir = System.getProperty("otData.dir");
        if (dir != null && new File(dir, name).isFile()) {
            return new FileInputStream(new File(dir, name));
        }
        InputStream in = ObservatoryData.class.getResourceAsStream("/config/otData/" + name);
        if (in == null) {
            throw new IOException("Observatory data file " + name + " not found");
        }
        return in;
    }

    /** Reads a properties file of the observatory data. */
    public static Properties properties(String name) {
        Properties values = new Properties();
        try (InputStream in = open(name)) {
            values.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the observatory data " + name, e);
        }
        return values;
    }
}
