package alma.observatorycharacteristics.policies;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The observatory's policies for the current cycle, read from <code>policies.properties</code>
 * in the observatory data: the directory named by the setting <code>otData.dir</code>, else the
 * classpath folder <code>config/otData</code>.
 */
public class AlmaPolicies {

    private static AlmaPolicies instance;
    private final Properties values = new Properties();

    private AlmaPolicies() {
        String dir = System.getProperty("otData.dir");
        try (InputStream in = dir != null && new File(dir, "policies.properties").isFile()
                ? new FileInputStream(new File(dir, "policies.properties"))
                : AlmaPolicies.class.getResourceAsStream("/config/otData/policies.properties")) {
            values.load(in);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("Cannot read the observatory policies", e);
        }
    }

    public static synchronized AlmaPolicies getInstance() {
        if (instance == null) {
            instance = new AlmaPolicies();
        }
        return instance;
    }

    protected String get(String key) {
        return values.getProperty(key).trim();
    }

    /** The number of the current proposal cycle. */
    public int getCycleNumber() {
        return Integer.parseInt(get("cycleNumber"));
    }

    /** The most pointings a target may have. */
    public int getMaxNumberPointings() {
        return Integer.parseInt(get("maxNumberPointings"));
    }

    /** The most time, in hours and with calibration, a proposal may ask for. */
    public double getMaxProposalTimeHours() {
        return Double.parseDouble(get("maxProposalTimeHours"));
    }

    /** The most words a proposal's abstract may have. */
    public int getMaxAbstractWords() {
        return Integer.parseInt(get("maxAbstractWords"));
    }

    /** The least time on source a science goal is given, in seconds. */
    public double getMinimumTimeOnSrcInSecs() {
        return Double.parseDouble(get("minimumTimeOnSrcInSecs"));
    }
}
