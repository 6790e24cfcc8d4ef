package alma.obsprep.ot.gui.toplevel;

import alma.obsprep.util.UnitMapConfigurator;

/**
 * Sets up what the tool needs before anything else runs. Every method may be called any number
 * of times; the work is done once.
 */
public class InitServices {

    private static boolean modelSupportInitialised;

    /** Sets up what business objects need (the unit maps of the value types). */
    public static synchronized void initModelSupportClasses() {
        if (modelSupportInitialised) {
            return;
        }
        UnitMapConfigurator.configureUnitMaps();
        modelSupportInitialised = true;
    }
}
