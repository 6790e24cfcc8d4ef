package jsky.coords;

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

    public double getRaDeg() {
        return raDeg;
    }

    public double getDecDeg() {
        return decDeg;
    }
}
