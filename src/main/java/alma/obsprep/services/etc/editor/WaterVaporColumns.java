package alma.obsprep.services.etc.editor;

import alma.obsprep.services.etc.AtmosphereTable;
import alma.valuetypes.Frequency;

/**
 * The water-vapour columns of the sensitivity estimates (the indices of
 * {@link AtmosphereTable#PWV_MM}), and the one an observation at a frequency is planned with: the
 * higher the frequency, the drier the weather it needs.
 */
public class WaterVaporColumns {

    public static String[] getLabels() {
        String[] labels = new String[AtmosphereTable.PWV_MM.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = AtmosphereTable.PWV_MM[i] + " mm";
        }
        return labels;
    }

    /** 4 mm up to 200 GHz, 2 mm up to 400 GHz, 1 mm up to 600 GHz, else 0.5 mm. */
    public static int wvindexSelector(Frequency frequency) {
        double ghz = frequency.getContentInGHz();
        return ghz <= 200 ? 3 : ghz <= 400 ? 2 : ghz <= 600 ? 1 : 0;
    }
}
