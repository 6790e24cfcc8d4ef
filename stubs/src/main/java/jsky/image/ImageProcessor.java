package jsky.image;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;

import javax.swing.JComponent;

import jsky.image.fits.codec.FITSImage;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): turns the image of a
 * display into the picture shown. FITS pixel values are scaled linearly from their minimum
 * (black) to their maximum (white); other images are shown as they are. After each
 * {@link #update()} the display is repainted and its "image" property change is fired.
 */
public class ImageProcessor {

    private final JComponent display;
    private FITSImage fits;
    private BufferedImage image;
    private BufferedImage displayImage;

    public ImageProcessor(JComponent display) {
        this.display = display;
    }

    /** Takes a FITS image as the source. */
    public void setImage(FITSImage fits) {
        this.fits = fits;
        image = null;
    }

    /** Takes any other image (or null for none) as the source. */
    public void setImage(RenderedImage source) {
        fits = null;
        if (source == null || source instanceof BufferedImage) {
            image = (BufferedImage) source;
        } else {
            image = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.drawRenderedImage(source, null);
            g.dispose();
        }
    }

    /** Recomputes the scaling and the picture from the source. */
    public void update() {
        displayImage = image;
        if (fits != null) {
            int w = fits.getWidth();
            int h = fits.getHeight();
            double low = Double.POSITIVE_INFINITY;
            double high = Double.NEGATIVE_INFINITY;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    double v = fits.getValue(x, y);
                    if (!Double.isNaN(v)) {
                        low = Math.min(low, v);
                        high = Math.max(high, v);
                    }
                }
            }
            double range = high > low ? high - low : 1;
            displayImage = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
            WritableRaster raster = displayImage.getRaster();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    double v = fits.getValue(x, y);
                    raster.setSample(x, h - 1 - y, 0, Double.isNaN(v) ? 0 : (int) Math.round((v - low) / range * 255));
                }
            }
        }
        display.repaint();
        display.firePropertyChange("image", false, true);
    }

    /** @return the picture shown (the bottom row of a FITS image at the bottom), or null */
    public BufferedImage getDisplayImage() {
        return displayImage;
    }

    /**
     * @param x column, 0 at the left
     * @param y row, 0 at the bottom
     * @return the pixel's value (the first band of a non-FITS image), NaN outside the image
     */
    public double getPixelValue(int x, int y) {
        if (displayImage == null || x < 0 || y < 0 || x >= displayImage.getWidth() || y >= displayImage.getHeight()) {
            return Double.NaN;
        }
        return fits != null ? fits.getValue(x, y)
                : displayImage.getRaster().getSampleDouble(x, displayImage.getHeight() - 1 - y, 0);
    }
}
