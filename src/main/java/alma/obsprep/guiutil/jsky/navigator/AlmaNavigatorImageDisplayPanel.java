package alma.obsprep.guiutil.jsky.navigator;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * A panel holding an image display control; its display tells it of each new image, so that it
 * can centre the view and bring the screen up to date.
 */
public class AlmaNavigatorImageDisplayPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final AlmaNavigatorImageDisplayControl control;

    public AlmaNavigatorImageDisplayPanel(AlmaNavigatorImageDisplayControl control) {
        super(new BorderLayout());
        this.control = control;
        add(control, BorderLayout.CENTER);
        control.getImageDisplay().setImageDisplayPanel(this);
    }

    /** Shows the centre of the image at the middle of the display. */
    public void defaultCenter() {
        control.getImageDisplay().centerImage();
    }

    /** Lays out and repaints the panel for the new image. */
    public void finishImageSet() {
        revalidate();
        repaint();
    }
}
