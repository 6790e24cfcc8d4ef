package alma.obsprep.guiutil.jsky.navigator;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Example of the sky image viewer: opens the viewer widget in a window and loads the FITS file
 * given as the argument, or else a 64x64 image of M 31's position that it writes with a WCS.
 */
public class ImageViewerHarness {

    public static void main(String[] args) throws Exception {
        final String path = args.length > 0 ? args[0]
                : writeFits(File.createTempFile("m31-", ".fits"), 16, true).getPath();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                AlmaNavigatorImageDisplayControl control = new AlmaNavigatorImageDisplayControl(5, true);
                JFrame frame = new JFrame("Sky image viewer");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(new AlmaNavigatorImageDisplayPanel(control));
                frame.pack();
                frame.setVisible(true);
                control.getImageDisplay().setFilename(path);
            }
        });
    }

    /**
     * Writes a 64x64 FITS image (a source at the centre over a slope), with BITPIX 16 or -64, and
     * with or without a WCS (tangent projection, 1 arc-second pixels, centre at M 31).
     */
    public static File writeFits(File file, int bitpix, boolean withWcs) throws IOException {
        StringBuilder header = new StringBuilder();
        card(header, "SIMPLE", "T");
        card(header, "BITPIX", bitpix);
        card(header, "NAXIS", 2);
        card(header, "NAXIS1", 64);
        card(header, "NAXIS2", 64);
        if (withWcs) {
            card(header, "CTYPE1", "'RA---TAN'");
            card(header, "CTYPE2", "'DEC--TAN'");
            card(header, "CRPIX1", 32.5);
            card(header, "CRPIX2", 32.5);
            card(header, "CRVAL1", 10.684708);
            card(header, "CRVAL2", 41.268750);
            card(header, "CDELT1", -2.7777778E-4);
            card(header, "CDELT2", 2.7777778E-4);
            card(header, "EQUINOX", 2000.0);
        }
        header.append(String.format("%-80s", "END"));
        while (header.length() % 2880 != 0) {
            header.append(' ');
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.write(header.toString().getBytes(StandardCharsets.US_ASCII));
            for (int y = 0; y < 64; y++) {
                for (int x = 0; x < 64; x++) {
                    double r2 = (x - 31.5) * (x - 31.5) + (y - 31.5) * (y - 31.5);
                    double v = 1000 * Math.exp(-r2 / 50) + 4 * x + y;
                    if (bitpix == 16) {
                        out.writeShort((int) v);
                    } else {
                        out.writeDouble(v);
                    }
                }
            }
            out.write(new byte[(2880 - out.size() % 2880) % 2880]);
        }
        return file;
    }

    private static void card(StringBuilder header, String key, Object value) {
        String v = String.valueOf(value);
        header.append(String.format(v.startsWith("'") ? "%-8s= %-70s" : "%-8s= %20s%50s", key, v, ""));
    }
}
