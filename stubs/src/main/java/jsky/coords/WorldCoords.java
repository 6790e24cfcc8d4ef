package jsky.coords;

import java.util.Locale;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): a position on the sky,
 * right ascension and declination in degrees (J2000).
 */
public class WorldCoords {

    private final double raDeg;
    private final double decDeg;

    public WorldCoords(double raDeg, double decDeg) {
        this.raDeg = raDeg;
        this.decDeg = decDeg;
    }

    /**
     * @param ra  right ascension, sexagesimal hours (<code>HH:MM:SS.ss</code>) or decimal degrees
     * @param dec declination, sexagesimal degrees (<code>+DD:MM:SS.s</code>) or decimal degrees
     * @throws NumberFormatException if either cannot be read
     */
    public WorldCoords(String ra, String dec) {
        this(parse(ra, 15), parse(dec, 1));
    }

    private static double parse(String text, double sexagesimalFactor) {
        String[] parts = text.trim().split("[:\\s]+");
        if (parts.length == 1) {
            return Double.parseDouble(parts[0]);
        }
        double value = 0;
        for (int i = parts.length - 1; i >= 0; i--) {
            value = value / 60 + Math.abs(Double.parseDouble(parts[i]));
        }
        return (text.trim().startsWith("-") ? -value : value) * sexagesimalFactor;
    }

    public double getRaDeg() {
        return raDeg;
    }

    public double getDecDeg() {
        return decDeg;
    }

    /** @return right ascension in hours and declination in degrees, "HH:MM:SS.ss +DD:MM:SS.s" */
    @Override
    public String toString() {
        long ra = Math.round(raDeg / 15 * 360000);
        long dec = Math.round(Math.abs(decDeg) * 36000);
        return String.format(Locale.ROOT, "%02d:%02d:%05.2f %s%02d:%02d:%04.1f", ra / 360000, ra / 6000 % 60,
                ra % 6000 / 100.0, decDeg < 0 ? "-" : "+", dec / 36000, dec / 600 % 60, dec % 600 / 10.0);
    }
}
