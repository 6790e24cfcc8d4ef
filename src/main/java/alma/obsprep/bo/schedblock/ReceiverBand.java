package alma.obsprep.bo.schedblock;

import alma.observatorycharacteristics.ObservatoryData;
import alma.valuetypes.Frequency;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A receiver band of the observatory: its RF and first-LO ranges (GHz), receiver type and
 * receiver temperature, read from <code>receiverBands.txt</code> of the observatory data.
 */
public class ReceiverBand {

    private static Map<String, ReceiverBand> bands;

    private final String name;
    private final double rfMin, rfMax, loMin, loMax, trx;
    private final String receiverType;

    private ReceiverBand(String[] cells) {
        name = cells[0];
        rfMin = Double.parseDouble(cells[1]);
        rfMax = Double.parseDouble(cells[2]);
        loMin = Double.parseDouble(cells[3]);
        loMax = Double.parseDouble(cells[4]);
        receiverType = cells[5];
        trx = Double.parseDouble(cells[6]);
    }

    private static synchronized Map<String, ReceiverBand> bands() {
        if (bands == null) {
            Map<String, ReceiverBand> m = new LinkedHashMap<String, ReceiverBand>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    ObservatoryData.open("receiverBands.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null;) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        ReceiverBand band = new ReceiverBand(line.split("\\s+"));
                        m.put(band.name, band);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the receiver bands", e);
            }
            bands = m;
        }
        return bands;
    }

    /** The names of all bands, lowest frequencies first. */
    public static String[] getKnownReceiverBandNames() {
        return bands().keySet().toArray(new String[0]);
    }

    /** The band of this name, or null. */
    public static ReceiverBand getReceiverBand(String name) {
        return bands().get(name);
    }

    /**
     * The first band whose RF range holds the frequency.
     * @throws IllegalArgumentException when no band does
     */
    public static ReceiverBand getReceiverBand(Frequency frequency) {
        double ghz = frequency.getContentInGHz();
        for (ReceiverBand band : bands().values()) {
            if (ghz >= band.rfMin && ghz <= band.rfMax) {
                return band;
            }
        }
        throw new IllegalArgumentException("No receiver band covers " + ghz + " GHz");
    }

    /** The name of the band holding the rest frequency in GHz; see getReceiverBand(Frequency). */
    public static String getReceiverBandName(double restFrequencyGHz) {
        return getReceiverBand(Frequency.createFrequencyGHZ(restFrequencyGHz)).getName();
    }

    /** e.g. ALMA_RB_03 */
    public String getName() {
        return name;
    }

    /** The band number, e.g. 3. */
    public int getNumber() {
        return Integer.parseInt(name.substring(name.lastIndexOf('_') + 1));
    }

    public double getRFMin() {
        return rfMin;
    }

    public double getRFMax() {
        return rfMax;
    }

    public double getLOMin() {
        return loMin;
    }

    public double getLOMax() {
        return loMax;
    }

    /** SSB, TSB (sideband separating) or DSB; a name of ReceiverType. */
    public String getReceiverType() {
        return receiverType;
    }

    /** The receiver temperature in K. */
    public double getReceiverTemperature() {
        return trx;
    }

    public String toString() {
        return name;
    }
}
