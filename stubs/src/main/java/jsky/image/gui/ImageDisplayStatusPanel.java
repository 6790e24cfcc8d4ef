package jsky.image.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Point2D;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jsky.coords.CoordinateConverter;
import jsky.coords.WorldCoords;
import jsky.navigator.NavigatorImageDisplay;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): the status line of an
 * image display. It shows the image coordinates under the mouse and the world coordinates there
 * (RA in hours, Dec in degrees, J2000); the zoom is always 1 and no pixel value is shown. The
 * four labels are added first, then the four fields.
 */
public class ImageDisplayStatusPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    protected JTextField zoomTextField = new JTextField("1x", 5);
    protected JTextField imageCoordsTextField = new JTextField(12);
    protected JTextField pixelValueTextField = new JTextField(10);
    protected JTextField worldCoordsTextField = new JTextField(22);

    public ImageDisplayStatusPanel() {
        super(new GridBagLayout());
        String[] labels = {"Zoom:", "X, Y:", "Value:", "RA, Dec:"};
        JTextField[] fields = {zoomTextField, imageCoordsTextField, pixelValueTextField, worldCoordsTextField};
        GridBagConstraints gbc = new GridBagConstraints();
        for (int i = 0; i < labels.length; i++) {
            gbc.gridx = i % 3 * 2;
            gbc.gridy = i / 3;
            add(new JLabel(labels[i]), gbc);
        }
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        for (int i = 0; i < fields.length; i++) {
            fields[i].setEditable(false);
            gbc.gridx = i % 3 * 2 + 1;
            gbc.gridy = i / 3;
            gbc.gridwidth = i == 3 ? GridBagConstraints.REMAINDER : 1;
            add(fields[i], gbc);
        }
    }

    /** Follows the mouse over the display. */
    public void setImageDisplay(final NavigatorImageDisplay display) {
        display.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                update(display, e.getX(), e.getY());
            }
        });
    }

    private void update(NavigatorImageDisplay display, int x, int y) {
        CoordinateConverter cc = display.getCoordinateConverter();
        Point2D.Double p = new Point2D.Double(x, y);
        cc.screenToImageCoords(p, false);
        imageCoordsTextField.setText(String.format(Locale.ROOT, "%.1f, %.1f", p.x, p.y));
        if (cc.isWCS()) {
            cc.imageToWorldCoords(p, false);
            worldCoordsTextField.setText(new WorldCoords(p.x, p.y) + " J2000");
        } else {
            worldCoordsTextField.setText("");
        }
    }
}
