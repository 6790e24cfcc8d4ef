package alma.observatorycharacteristics.capabilities;

import alma.observatorycharacteristics.ObservatoryData;
import alma.obsprep.bo.enumerations.Array;
import alma.valuetypes.Angle;
import alma.valuetypes.Length;

import java.util.Properties;

/**
 * What the observatory offers in the current cycle (receiver bands, baselines, antennas), read
 * from <code>capabilities.properties</code> of the observatory data.
 */
public class AlmaCapabilities {

    private static AlmaCapabilities instance;
    private final Properties values = ObservatoryData.properties("capabilities.properties");

    public static synchronized AlmaCapabilities getInstance() {
        if (instance == null) {
            instance = new AlmaCapabilities();
        }
        return instance;
    }

    private String get(String key) {
        return values.getProperty(key).trim();
    }

    /** The names of the receiver bands offered, e.g. ALMA_RB_03. */
    public String[] getAvailableReceiverBands() {
        return get("availableReceiverBands").split("\\s*,\\s*");
    }

    /** The longest baseline of the extended configuration; a new object on each call. */
    public Length getMaxBaseline() {
        return Length.createLength(Double.parseDouble(get("maxBaseline")), Length.UNIT_M);
    }

    /** The longest baseline of the compact configuration; a new object on each call. */
    public Length getCompactMaxBaseline() {
        return Length.createLength(Double.parseDouble(get("compactMaxBaseline")), Length.UNIT_M);
    }

    public int getNumAntennas(Array array) {
        return Integer.parseInt(get("numAntennas." + array.name()));
    }

    /** The lowest elevation observed. */
    public Angle getElLimit() {
        return Angle.createAngle(Double.parseDouble(get("elevationLimit")), Angle.UNIT_DEG);
    }
}
