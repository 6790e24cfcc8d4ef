package alma.obsprep.ot.gui.resources;

import java.awt.Color;

/**
 * The colours of the plots.
 */
public class ColorPalette {

    private static final Color[] WINDOWS = {new Color(0xC0, 0x20, 0x20), new Color(0x20, 0x60, 0xC0),
        new Color(0x20, 0x90, 0x30), new Color(0xB0, 0x60, 0x00)};

    public Color getTransmissionColor() {
        return new Color(0x30, 0x80, 0xE0);
    }

    public Color getZoomBoxColor() {
        return new Color(0xFF, 0xC0, 0x40, 0x80);
    }

    public Color getCatalogLinesColor() {
        return Color.MAGENTA.darker();
    }

    public Color getBandColor() {
        return Color.GRAY;
    }

    /** The colour of the n-th spectral window (four colours in turn). */
    public Color getWindowColor(int n) {
        return WINDOWS[Math.floorMod(n, WINDOWS.length)];
    }
}
