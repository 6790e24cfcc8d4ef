package alma.obsprep.guiutil.jsky.navigator;

import jsky.navigator.Navigator;

/**
 * An ALMA version of the JSky Navigator, which knows the image display it belongs to.
 */
public class AlmaNavigator extends Navigator {

    private AlmaNavigatorImageDisplay imageDisplay;

    public void setImageDisplay(AlmaNavigatorImageDisplay imageDisplay) {
        this.imageDisplay = imageDisplay;
    }

    public AlmaNavigatorImageDisplay getImageDisplay() {
        return imageDisplay;
    }
}
