package alma.obsprep.guiutil.mvc.examples;

/**
 * Demo scheduling item for {@link SchedItemEditor}: the observing modes it offers.
 */
public class SchedItem
{
    private static final String[] OBS_MODES = {"Single Field", "Mosaic", "Pointing", "Calibration"};

    public static String[] getObsModes()
    {
        return OBS_MODES.clone();
    }
}
