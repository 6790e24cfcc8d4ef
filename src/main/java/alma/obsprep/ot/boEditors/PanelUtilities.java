package alma.obsprep.ot.boEditors;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Shape;

/**
 * Drawing helpers of the plot panels: tick spacing of an axis, centred labels, "H" markers and
 * hatched boxes.
 */
public class PanelUtilities {

    /** About this many ticks fit on an axis. */
    private static final int TICKS = 20;

    private final PanelUtilitiesClient client;

    public PanelUtilities(PanelUtilitiesClient client) {
        this.client = client;
    }

    /**
     * Gives the client a round tick spacing (1, 2 or 5 times a power of ten) for the range, and
     * the number of ticks between labelled (major) ones, so that majors fall on round values too.
     */
    public void calculateTickSpacing(double min, double max) {
        double raw = Math.abs(max - min) / TICKS;
        if (!(raw > 0)) {
            return;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw / magnitude;
        double nice = step <= 1 ? 1 : step <= 2 ? 2 : step <= 5 ? 5 : 10;
        client.setTickSpacing(nice * magnitude);
        client.setTicksPerMajor(nice == 5 ? 2 : 5);
    }

    public int calculateTextHeight(Graphics g) {
        return g.getFontMetrics().getHeight();
    }

    /** Writes the text centred between x0 and x1, with its baseline at y. */
    public void labelCentre(Graphics g, int x0, int x1, int y, String text) {
        FontMetrics fm = g.getFontMetrics();
        g.drawString(text, (x0 + x1 - fm.stringWidth(text)) / 2, y);
    }

    /** Writes a tick value (no needless decimals) centred on x, with its baseline at y. */
    public void labelTick(Graphics g, double value, int x, int y) {
        String text = value == Math.rint(value) ? String.valueOf((long) value)
                : String.valueOf(Math.round(value * 1e6) / 1e6);
        labelCentre(g, x, x, y, text);
    }

    /** An "H" from x to x + w, h high, its bar at y. */
    public void bigH(Graphics g, int x, int y, int w, int h) {
        g.drawLine(x, y - h / 2, x, y + h / 2);
        g.drawLine(x + w, y - h / 2, x + w, y + h / 2);
        g.drawLine(x, y, x + w, y);
    }

    /** Hatches a box with diagonal lines: dense when full, sparse otherwise. */
    public void hatch(Graphics g, int x, int y, int w, int h, Color color, boolean full) {
        Shape clip = g.getClip();
        g.clipRect(x, y, w + 1, h + 1);
        g.setColor(color);
        int step = full ? 4 : 8;
        for (int d = -h; d < w; d += step) {
            g.drawLine(x + d, y + h, x + d + h, y);
        }
        g.setClip(clip);
    }
}
