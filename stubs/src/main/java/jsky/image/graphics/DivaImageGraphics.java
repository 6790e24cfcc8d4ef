package jsky.image.graphics;

import jsky.graphics.CanvasGraphics;
import jsky.navigator.NavigatorImageDisplay;
import jsky.navigator.NavigatorPane;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): the figure layer of an
 * image display, drawing on a pane laid over the image.
 */
public class DivaImageGraphics implements CanvasGraphics {

    private final NavigatorImageDisplay imageDisplay;
    private NavigatorPane graphicsPane;

    public DivaImageGraphics(NavigatorImageDisplay imageDisplay) {
        this.imageDisplay = imageDisplay;
    }

    public void setGraphicsPane(NavigatorPane graphicsPane) {
        this.graphicsPane = graphicsPane;
    }
}
