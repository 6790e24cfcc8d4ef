package javax.media.jai;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for Java Advanced Imaging's operation factory (no registry serves JAI): only the
 * "fileload" operation, which reads an image file through javax.imageio (so PNG, JPEG, GIF, BMP,
 * but not FITS).
 */
public final class JAI {

    private JAI() {
    }

    /**
     * @param op    "fileload"
     * @param param the file's path
     * @return the image read
     * @throws RuntimeException if no reader knows the file or reading fails
     */
    public static RenderedImage create(String op, Object param) {
        if (!"fileload".equals(op)) {
            throw new IllegalArgumentException("Unsupported operation: " + op);
        }
        BufferedImage image;
        try {
            image = ImageIO.read(new File(String.valueOf(param)));
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read " + param + ": " + e.getMessage(), e);
        }
        if (image == null) {
            throw new IllegalArgumentException("No image reader for " + param);
        }
        return image;
    }
}
