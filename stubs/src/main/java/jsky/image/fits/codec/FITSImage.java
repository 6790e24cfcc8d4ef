package jsky.image.fits.codec;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): the primary header and
 * two-dimensional data array of a FITS file. The header's 80-character cards are read up to END;
 * 16-bit data (BITPIX 16, big-endian) follow at the next 2880-byte block. The pixels of any other
 * BITPIX are not read and stay 0.
 */
public class FITSImage {

    /** The keywords of a FITS header with their values (strings without their quotes). */
    public static class Header {

        private final Map<String, String> values = new HashMap<>();

        /** @return the value, or null if the keyword is absent */
        public String getStringValue(String key) {
            return values.get(key);
        }

        /** @return the value, or the default if the keyword is absent */
        public double getDoubleValue(String key, double defaultValue) {
            String v = values.get(key);
            return v == null ? defaultValue : Double.parseDouble(v.replace('D', 'E'));
        }

        /** @return the value, or 0 if the keyword is absent */
        public int getIntValue(String key) {
            return (int) getDoubleValue(key, 0);
        }
    }

    private static final int BLOCK = 2880;

    private final Header header = new Header();
    private final int width;
    private final int height;
    /** The pixel values, row by row from the bottom row (FITS order). */
    private final double[] data;

    /**
     * Reads the file.
     * @throws IOException if it is not a FITS file with a two-dimensional image
     */
    public FITSImage(String path) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(path)))) {
            byte[] bytes = new byte[80];
            int cards = 0;
            while (true) {
                in.readFully(bytes);
                String card = new String(bytes, StandardCharsets.US_ASCII);
                if (cards++ == 0 && !card.matches("SIMPLE  = +T\\b.*")) {
                    throw new IOException("Not a FITS file: " + path);
                }
                String key = card.substring(0, 8).trim();
                if (key.equals("END")) {
                    break;
                }
                if (card.startsWith("= ", 8)) {
                    header.values.put(key, value(card.substring(10)));
                }
            }
            in.skipNBytes((BLOCK - cards * 80 % BLOCK) % BLOCK);
            width = header.getIntValue("NAXIS1");
            height = header.getIntValue("NAXIS2");
            if (header.getIntValue("NAXIS") < 2 || width <= 0 || height <= 0) {
                throw new IOException("No image in " + path);
            }
            data = new double[width * height];
            int pixels = header.getIntValue("BITPIX") == 16 ? data.length : 0;
            for (int i = 0; i < pixels; i++) {
                data[i] = in.readShort();
            }
        }
    }

    /** The value of a card: a quoted string without its quotes, else the text before a comment. */
    private static String value(String text) {
        text = text.trim();
        if (text.startsWith("'")) {
            int end = text.indexOf('\'', 1);
            while (end >= 0 && text.startsWith("''", end)) {
                end = text.indexOf('\'', end + 2);
            }
            return text.substring(1, end < 0 ? text.length() : end).replace("''", "'").trim();
        }
        int slash = text.indexOf('/');
        return (slash < 0 ? text : text.substring(0, slash)).trim();
    }

    public Header getHeader() {
        return header;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * @param x column, 0 at the left
     * @param y row, 0 at the bottom
     */
    public double getValue(int x, int y) {
        return data[y * width + x];
    }
}
