package alma.obsprep.guiutil.jsky.navigator;

import jsky.navigator.Navigator;

/**
 * Makes the navigators of the ALMA image displays.
 */
public class AlmaNavigatorManager {

    private AlmaNavigatorManager() {
    }

    /** @return a new AlmaNavigator */
    public static Navigator create() {
        return new AlmaNavigator();
    }
}
