/*
 * Adds no behaviour of its own to the JSky DivaImageGraphics base, which receives the given ALMA
 * display as its image display.
 */
package alma.obsprep.guiutil.jsky.image.graphics;

import alma.obsprep.guiutil.jsky.navigator.AlmaNavigatorImageDisplay;

import jsky.image.graphics.DivaImageGraphics;

/**
 * The figure layer of an AlmaNavigatorImageDisplay.
 */
public class AlmaDivaImageGraphics extends DivaImageGraphics {

    public AlmaDivaImageGraphics(AlmaNavigatorImageDisplay imageDisplay) {
        super(imageDisplay);
    }
}
