/*
 * Extends a field pattern with the geometry of a rectangle: centre coordinates, the scanning
 * coordinate system, side lengths along longitude and latitude, orientation, orthogonal step and
 * mosaic spacing. Each angle starts at zero in a fixed unit, so an unset pattern is a zero-sized
 * rectangle rather than a set of null values.
 */
package alma.entity.xmlbinding.schedblock;

import alma.valuetypes.Angle;
import alma.valuetypes.SkyCoordinates;

/**
 * A field pattern scanning a rectangle, or covering it with a mosaic of the given spacing.
 */
public class RectanglePatternT extends FieldPatternT {
    private SkyCoordinates patternCenterCoordinates = SkyCoordinates.createSkyCoordinates();
    /**
     * The only object field declared here that starts null; every other object field gets a
     * default.
     */
    private String scanningCoordinateSystem;
    private Angle longitudeLength = Angle.createAngle(0, Angle.UNIT_ARCSEC);
    private Angle latitudeLength = Angle.createAngle(0, Angle.UNIT_ARCSEC);
    /**
     * Orientation defaults in degrees, while the lengths and the step default in arcseconds; the
     * unit travels with each Angle object.
     */
    private Angle orientation = Angle.createAngle(0, Angle.UNIT_DEG);
    private Angle orthogonalStep = Angle.createAngle(0, Angle.UNIT_ARCSEC);
    private double mosaicSpacing;
    public SkyCoordinates getPatternCenterCoordinates() { return patternCenterCoordinates; }
    public void setPatternCenterCoordinates(SkyCoordinates value) { patternCenterCoordinates = value; }
    public String getScanningCoordinateSystem() { return scanningCoordinateSystem; }
    public void setScanningCoordinateSystem(String value) { scanningCoordinateSystem = value; }
    public Angle getLongitudeLength() { return longitudeLength; }
    public void setLongitudeLength(Angle value) { longitudeLength = value; }
    public Angle getLatitudeLength() { return latitudeLength; }
    public void setLatitudeLength(Angle value) { latitudeLength = value; }
    public Angle getOrientation() { return orientation; }
    public void setOrientation(Angle value) { orientation = value; }
    public Angle getOrthogonalStep() { return orthogonalStep; }
    public void setOrthogonalStep(Angle value) { orthogonalStep = value; }
    /** The spacing of the mosaic's pointings, in arcsec; 0 for none. */
    public double getMosaicSpacing() { return mosaicSpacing; }
    public void setMosaicSpacing(double value) { mosaicSpacing = value; }
}
