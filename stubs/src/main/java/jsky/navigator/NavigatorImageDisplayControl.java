package jsky.navigator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import jsky.image.gui.ImageDisplayStatusPanel;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): the parts of an image
 * display control that a subclass lays out. The display is real; the colour bar, panner and
 * magnifier are plain empty components, and the pan/zoom button only shows its state. The
 * pan/zoom panel and the status panel are left to the subclass.
 */
public class NavigatorImageDisplayControl extends JPanel {

    private static final long serialVersionUID = 1L;

    protected NavigatorImageDisplay imageDisplay;
    protected JComponent colorbar = new JPanel();
    protected JComponent imagePanner = new JPanel();
    protected JComponent imageZoom = new JPanel();
    protected JPanel panZoomPanel;
    protected JToggleButton panZoomToggleButton = new JToggleButton("Pan/Zoom", true);
    protected ImageDisplayStatusPanel imageDisplayStatusPanel;

    /** @param ticks the number of tick marks on the colour bar (the stand-in draws none) */
    public NavigatorImageDisplayControl(int ticks) {
        imageDisplay = makeImageDisplay();
    }

    protected NavigatorImageDisplay makeImageDisplay() {
        return new NavigatorImageDisplay();
    }

    public NavigatorImageDisplay getImageDisplay() {
        return imageDisplay;
    }
}
