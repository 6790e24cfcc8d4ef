package jsky.navigator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;

import javax.swing.JComponent;

import jsky.coords.CoordinateConverter;
import jsky.coords.WCSTransform;
import jsky.graphics.CanvasGraphics;
import jsky.image.ImageProcessor;
import jsky.image.fits.codec.FITSImage;
import jsky.image.graphics.DivaImageGraphics;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): a component that shows
 * an image (a FITS image or any image read elsewhere) with its world coordinate system, taken
 * linearly from the FITS keywords. The image is shown at its own size with its centre at the middle
 * of the component; a figure pane lies over it.
 */
public class NavigatorImageDisplay extends JComponent {

    private static final long serialVersionUID = 1L;
    /** The size in pixels of a blank image. */
    private static final int BLANK_SIZE = 256;

    private final ImageProcessor imageProcessor = new ImageProcessor(this);
    private final CoordinateConverter coordinateConverter = new Converter();
    /** The figure layer. */
    private final CanvasGraphics canvasGraphics;
    private NavigatorPane canvasPane;
    private Navigator navigator;
    private String filename;
    private FITSImage fitsImage;
    private WCSTransform wcs;

    public NavigatorImageDisplay() {
        setPreferredSize(new Dimension(400, 400));
        setBackground(Color.black);
        setOpaque(true);
        canvasGraphics = makeCanvasGraphics();
    }

    /** Makes the navigator; called when the display first needs it. */
    protected void makeNavigatorFrame() {
        setNavigator(new Navigator());
    }

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    public Navigator getNavigator() {
        if (navigator == null) {
            makeNavigatorFrame();
        }
        return navigator;
    }

    /** Makes the figure layer, drawing on a new pane over the image. */
    protected CanvasGraphics makeCanvasGraphics() {
        DivaImageGraphics graphics = new DivaImageGraphics(this);
        NavigatorPane pane = new NavigatorPane();
        setCanvasPane(pane);
        graphics.setGraphicsPane(pane);
        return graphics;
    }

    /** Lays the pane over the image, in place of the previous one. */
    public void setCanvasPane(NavigatorPane pane) {
        if (canvasPane != null) {
            remove(canvasPane);
        }
        canvasPane = pane;
        add(pane);
        revalidate();
    }

    @Override
    public void doLayout() {
        if (canvasPane != null) {
            canvasPane.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    /** Records the name of the file the image comes from. */
    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilename() {
        return filename;
    }

    /** Takes the FITS image as the source of the pixel values and of the WCS keywords. */
    public void initFITSImage(FITSImage image) {
        fitsImage = image;
        imageProcessor.setImage(image);
    }

    /** Shows a FITS image, with the WCS of its header. */
    public void setImage(FITSImage image) {
        initFITSImage(image);
        initWCS();
        imageProcessor.update();
    }

    /** Shows an image that is not FITS; it has no WCS. */
    public void setImage(RenderedImage image) {
        fitsImage = null;
        imageProcessor.setImage(image);
        initWCS();
        imageProcessor.update();
    }

    /** Shows a blank image of 1 arc-second pixels whose centre is at (ra, dec) in degrees. */
    public void blankImage(double ra, double dec) {
        setImage(new BufferedImage(BLANK_SIZE, BLANK_SIZE, BufferedImage.TYPE_BYTE_GRAY));
        double ref = (BLANK_SIZE + 1) / 2.0;
        wcs = new WCSTransform(ra, dec, ref, ref, -1 / 3600.0, 0, 0, 1 / 3600.0);
    }

    /** @return the world coordinate system of the image, or null */
    public WCSTransform getWCS() {
        return wcs;
    }

    /**
     * Builds the WCS from the FITS header: CTYPE1/2 and CRVAL1/2 must be given, with the CD matrix
     * or CDELT1/2. Any other image has none.
     */
    public void initWCS() {
        wcs = null;
        if (fitsImage == null) {
            return;
        }
        FITSImage.Header h = fitsImage.getHeader();
        boolean cd = h.getStringValue("CD1_1") != null;
        double[] m = cd
                ? new double[] {h.getDoubleValue("CD1_1", 0), h.getDoubleValue("CD1_2", 0),
                        h.getDoubleValue("CD2_1", 0), h.getDoubleValue("CD2_2", 0)}
                : new double[] {h.getDoubleValue("CDELT1", 0), 0, 0, h.getDoubleValue("CDELT2", 0)};
        if (h.getStringValue("CTYPE1") != null && h.getStringValue("CTYPE2") != null
                && h.getStringValue("CRVAL1") != null && h.getStringValue("CRVAL2") != null
                && m[0] * m[3] - m[1] * m[2] != 0) {
            wcs = new WCSTransform(h.getDoubleValue("CRVAL1", 0), h.getDoubleValue("CRVAL2", 0),
                    h.getDoubleValue("CRPIX1", 0), h.getDoubleValue("CRPIX2", 0), m[0], m[1], m[2], m[3]);
        }
    }

    /** Blanks the display: no image, file name or WCS. */
    public void clear() {
        filename = null;
        fitsImage = null;
        wcs = null;
        imageProcessor.setImage((RenderedImage) null);
        imageProcessor.update();
    }

    public ImageProcessor getImageProcessor() {
        return imageProcessor;
    }

    public CoordinateConverter getCoordinateConverter() {
        return coordinateConverter;
    }

    /** Shows the image centre at the middle of the display, where it always is. */
    public void centerImage() {
        repaint();
    }

    /** @return the image point at the middle of the display: the image centre (the origin for no image) */
    private Point2D.Double center() {
        BufferedImage image = imageProcessor.getDisplayImage();
        return image == null ? new Point2D.Double()
                : new Point2D.Double((image.getWidth() + 1) / 2.0, (image.getHeight() + 1) / 2.0);
    }

    @Override
    protected void paintComponent(Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        BufferedImage image = imageProcessor.getDisplayImage();
        if (image != null) {
            Point2D.Double corner = new Point2D.Double(0.5, image.getHeight() + 0.5);
            coordinateConverter.imageToScreenCoords(corner, false);
            g.drawImage(image, (int) Math.round(corner.x), (int) Math.round(corner.y), null);
        }
    }

    /** Screen, image and world coordinates through the view (one screen pixel an image pixel) and the WCS. */
    private class Converter implements CoordinateConverter {

        public boolean isWCS() {
            return wcs != null;
        }

        private WCSTransform wcs() {
            if (wcs == null) {
                throw new IllegalStateException("The image has no world coordinate system");
            }
            return wcs;
        }

        public void imageToScreenCoords(Point2D.Double p, boolean isDistance) {
            Point2D.Double c = center();
            if (!isDistance) {
                p.setLocation(getWidth() / 2.0 + p.x - c.x, getHeight() / 2.0 - (p.y - c.y));
            }
        }

        public void screenToImageCoords(Point2D.Double p, boolean isDistance) {
            Point2D.Double c = center();
            if (!isDistance) {
                p.setLocation(c.x + p.x - getWidth() / 2.0, c.y - (p.y - getHeight() / 2.0));
            }
        }

        public void imageToWorldCoords(Point2D.Double p, boolean isDistance) {
            wcs().imageToWorld(p, isDistance);
        }

        public void worldToScreenCoords(Point2D.Double p, boolean isDistance) {
            wcs().worldToImage(p, isDistance);
            imageToScreenCoords(p, isDistance);
        }
    }
}
