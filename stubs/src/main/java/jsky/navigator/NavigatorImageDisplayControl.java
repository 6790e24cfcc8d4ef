package jsky.navigator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import jsky.image.gui.ImageDisplayStatusPanel;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): an image display with
 * a colour bar (the grey scale from the lowest to the highest pixel value, with tick marks), a
 * panner (the whole image; a click shows that point at the middle of the display), a magnifier
 * (four times the display around the mouse), a button that shows or hides those two, and a
 * status panel.
 */
public class NavigatorImageDisplayControl extends JPanel {

    private static final long serialVersionUID = 1L;
    private static final int PAN_SIZE = 128;

    protected NavigatorImageDisplay imageDisplay;
    protected JComponent colorbar;
    protected JComponent imagePanner;
    protected JComponent imageZoom;
    protected JPanel panZoomPanel;
    protected JToggleButton panZoomToggleButton;
    protected ImageDisplayStatusPanel imageDisplayStatusPanel;
    /** The last mouse position over the display, for the magnifier. */
    private Point mouse;

    /** @param ticks the number of tick marks on the colour bar */
    public NavigatorImageDisplayControl(final int ticks) {
        imageDisplay = makeImageDisplay();
        colorbar = new JComponent() {
            @Override
            protected void paintComponent(Graphics g) {
                Graphics2D g2 = (Graphics2D) g;
                g2.setPaint(new GradientPaint(0, 0, Color.black, getWidth(), 0, Color.white));
                g2.fillRect(0, 0, getWidth(), getHeight());
                g2.setColor(Color.red);
                for (int i = 0; i < ticks && ticks > 1; i++) {
                    int x = i * (getWidth() - 1) / (ticks - 1);
                    g2.drawLine(x, getHeight() - 4, x, getHeight());
                }
            }
        };
        imagePanner = new JComponent() {
            @Override
            protected void paintComponent(Graphics g) {
                BufferedImage image = imageDisplay.getImageProcessor().getDisplayImage();
                if (image != null) {
                    double f = panScale(image);
                    g.drawImage(image, 0, 0, (int) (image.getWidth() * f), (int) (image.getHeight() * f), null);
                }
            }
        };
        imagePanner.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                BufferedImage image = imageDisplay.getImageProcessor().getDisplayImage();
                if (image != null) {
                    double f = panScale(image);
                    imageDisplay.setCenter(new Point2D.Double(e.getX() / f + 0.5, image.getHeight() - e.getY() / f + 0.5));
                }
            }
        });
        imageZoom = new JComponent() {
            @Override
            protected void paintComponent(Graphics g) {
                BufferedImage image = imageDisplay.getImageProcessor().getDisplayImage();
                if (image != null && mouse != null) {
                    Point2D.Double p = new Point2D.Double(mouse.x, mouse.y);
                    imageDisplay.getCoordinateConverter().screenToImageCoords(p, false);
                    double f = 4 * imageDisplay.getScale();
                    g.drawImage(image, (int) (getWidth() / 2 - (p.x - 0.5) * f),
                            (int) (getHeight() / 2 - (image.getHeight() + 0.5 - p.y) * f),
                            (int) (image.getWidth() * f), (int) (image.getHeight() * f), null);
                }
            }
        };
        for (JComponent c : new JComponent[] {imagePanner, imageZoom}) {
            c.setPreferredSize(new Dimension(PAN_SIZE, PAN_SIZE));
        }
        imageDisplay.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                mouse = e.getPoint();
                imageZoom.repaint();
            }
        });
        imageDisplay.addPropertyChangeListener("image", e -> imagePanner.repaint());
        panZoomPanel = new JPanel();
        panZoomToggleButton = new JToggleButton("Pan/Zoom", true);
        panZoomToggleButton.addActionListener(e -> panZoomPanel.setVisible(panZoomToggleButton.isSelected()));
        imageDisplayStatusPanel = makeStatusPanel();
        imageDisplayStatusPanel.setImageDisplay(imageDisplay);
        makeLayout(ticks);
    }

    private static double panScale(BufferedImage image) {
        return (double) PAN_SIZE / Math.max(image.getWidth(), image.getHeight());
    }

    /** The display in the centre, the pan/zoom panel with its button at the right, the colour bar and status below. */
    protected void makeLayout(int ticks) {
        setLayout(new BorderLayout());
        colorbar.setPreferredSize(new Dimension(0, 20));
        panZoomPanel.setLayout(new BoxLayout(panZoomPanel, BoxLayout.Y_AXIS));
        panZoomPanel.add(imagePanner);
        panZoomPanel.add(imageZoom);
        JPanel right = new JPanel(new BorderLayout());
        right.add(panZoomToggleButton, BorderLayout.NORTH);
        right.add(panZoomPanel, BorderLayout.CENTER);
        JPanel bottom = new JPanel(new BorderLayout());
        bottom.add(colorbar, BorderLayout.NORTH);
        bottom.add(imageDisplayStatusPanel, BorderLayout.CENTER);
        add(imageDisplay, BorderLayout.CENTER);
        add(right, BorderLayout.EAST);
        add(bottom, BorderLayout.SOUTH);
    }

    protected NavigatorImageDisplay makeImageDisplay() {
        return new NavigatorImageDisplay();
    }

    protected ImageDisplayStatusPanel makeStatusPanel() {
        return new ImageDisplayStatusPanel();
    }

    public NavigatorImageDisplay getImageDisplay() {
        return imageDisplay;
    }
}
