package jsky.image;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;

import javax.swing.JComponent;

import jsky.image.fits.codec.FITSImage;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): turns the image of a
 * display into the picture shown. FITS pixel values are scaled linearly from their minimum
 * (black) to their maximum (white); other images are shown as they are. After each
 * {@link #update()} the display is repainted.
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

    /** Takes any other image (or null for none) as the source: one the JAI stand-in read or a blank one. */
    public void setImage(RenderedImage source) {
        fits = null;
        image = (BufferedImage) source;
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
                    low = Math.min(low, fits.getValue(x, y));
                    high = Math.max(high, fits.getValue(x, y));
                }
            }
            double range = high > low ? high - low : 1;
            displayImage = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
            WritableRaster raster = displayImage.getRaster();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    raster.setSample(x, h - 1 - y, 0, (int) Math.round((fits.getValue(x, y) - low) / range * 255));
                }
            }
        }
        display.repaint();
    }

    /** @return the picture shown (the bottom row of a FITS image at the bottom), or null */
    public BufferedImage getDisplayImage() {
        return displayImage;
    }
}
