/*
 * Loads the calibration defaults once into a Properties table and answers typed lookups from it.
 * Each getter turns a calibration type and a key suffix into a property name, parses the number
 * there and wraps it in a Frequency, Flux or Time of the stated unit. The instance is created on
 * first use and kept afterwards, so later edits to the file are not seen.
 */
package alma.obsprep.services.calibration;

import alma.valuetypes.Flux;
import alma.valuetypes.Frequency;
import alma.valuetypes.Time;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The defaults of each kind of calibration (signal-to-noise, channel width, calibrator flux,
 * cycle time), read from <code>calibration.properties</code> in the observatory data: the
 * directory named by the setting <code>otData.dir</code>, else the classpath folder
 * <code>config/otData</code>.
 */
public class CalObsProperties {

    private static CalObsProperties instance;
    private final Properties values = new Properties();

    private CalObsProperties() {
        String dir = System.getProperty("otData.dir");
        // A file in the otData.dir directory takes precedence; when the setting is unset or has no
        // such file, the classpath copy is read.
        try (InputStream in = dir != null && new File(dir, "calibration.properties").isFile()
                ? new FileInputStream(new File(dir, "calibration.properties"))
                : CalObsProperties.class.getResourceAsStream("/config/otData/calibration.properties")) {
            values.load(in);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("Cannot read the calibration defaults", e);
        }
    }

    public static synchronized CalObsProperties getInstance() {
        if (instance == null) {
            instance = new CalObsProperties();
        }
        return instance;
    }

    private double get(CalType type, String key) {
        // Keys are the lower-cased type name, a dot and the suffix, so Bandpass and "snr" give
        // "bandpass.snr"; surrounding blanks are trimmed, an absent key throws
        // NullPointerException and a non-number throws NumberFormatException.
        return Double.parseDouble(values.getProperty(type.name().toLowerCase() + "." + key).trim());
    }

    public double getSNR(CalType type) {
        return get(type, "snr");
    }

    public Frequency getChannelWidth(CalType type) {
        return Frequency.createFrequencyMHZ(get(type, "channelWidthMHz"));
    }

    public Flux getFlux(CalType type) {
        return Flux.createFlux(get(type, "fluxJy"), Flux.UNIT_JY);
    }

    public Time getCycleTime(CalType type) {
        return Time.createTimeSec(get(type, "cycleTimeSec"));
    }

    /** The time one atmospheric calibration takes. */
    public Time getAtmosphericCalTime() {
        return Time.createTimeSec(get(CalType.Atmospheric, "calTimeSec"));
    }

    public int getBandpassCalBinsizeFDM() {
        // The cast truncates, so a value of 8.9 gives 8.
        return (int) get(CalType.Bandpass, "binsizeFDM");
    }

    public int getBandpassCalBinsizeTDM() {
        return (int) get(CalType.Bandpass, "binsizeTDM");
    }

    public double getBandpassCalSNR() {
        return getSNR(CalType.Bandpass);
    }

    public Flux getBandpassFlux() {
        return getFlux(CalType.Bandpass);
    }

    /** The flux of the bright bandpass calibrators used in the high-frequency bands. */
    public Flux getBandpassStrongFlux() {
        return Flux.createFlux(get(CalType.Bandpass, "strongFluxJy"), Flux.UNIT_JY);
    }

    public Time getBandpassCycleTime() {
        return getCycleTime(CalType.Bandpass);
    }
}
