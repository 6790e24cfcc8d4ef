package jsky.coords;

/**
 * Stand-in for the JSky class of the same name (no registry serves JSky): a circle on the sky
 * around a centre, its radius in arc-minutes.
 */
public class CoordinateRadius {

    private final WorldCoords centre;
    private final double radiusArcmin;

    public CoordinateRadius(WorldCoords centre, double radiusArcmin) {
        this.centre = centre;
        this.radiusArcmin = radiusArcmin;
    }

    /**
     * @return true if the great-circle distance from the centre (haversine formula, which stays
     *         exact for tiny radii) is at most the radius
     */
    public boolean contains(WorldCoords pos) {
        double dec1 = Math.toRadians(centre.getDecDeg());
        double dec2 = Math.toRadians(pos.getDecDeg());
        double sinDDec = Math.sin((dec2 - dec1) / 2);
        double sinDRa = Math.sin(Math.toRadians(pos.getRaDeg() - centre.getRaDeg()) / 2);
        double h = sinDDec * sinDDec + Math.cos(dec1) * Math.cos(dec2) * sinDRa * sinDRa;
        double distArcmin = Math.toDegrees(2 * Math.asin(Math.min(1, Math.sqrt(h)))) * 60;
        return distArcmin <= radiusArcmin;
    }
}
