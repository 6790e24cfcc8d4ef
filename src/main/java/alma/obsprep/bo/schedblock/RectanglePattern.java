package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.RectanglePatternT;
import alma.valuetypes.Angle;
import alma.valuetypes.SkyCoordinates;

/**
 * A field pattern on a rectangle: scanned along its long side, or covered by a mosaic whose
 * parameters (the spacing of the pointings) are set with the mosaic.
 */
public class RectanglePattern extends FieldPattern {

    /** The mosaic's parameters, kept in the pattern's binding object. */
    public class MosaicParameters {
        /** The spacing of the pointings, in arcsec. */
        public double getSpacing() {
            return getCastorObject().getMosaicSpacing();
        }

        public void setSpacing(double arcsec) {
            getCastorObject().setMosaicSpacing(arcsec);
        }
    }

    public RectanglePattern(RectanglePatternT castor) {
        super(castor);
    }

    public static RectanglePattern createRectanglePattern() {
        RectanglePatternT castor = new RectanglePatternT();
        castor.setType(TYPE_RECTANGLE);
        return new RectanglePattern(castor);
    }

    @Override
    public RectanglePatternT getCastorObject() {
        return (RectanglePatternT) castorObject;
    }

    public SkyCoordinates getPatternCenterCoordinates() {
        return getCastorObject().getPatternCenterCoordinates();
    }

    public void setPatternCenterCoordinates(SkyCoordinates centre) {
        getCastorObject().setPatternCenterCoordinates(centre);
    }

    public String getScanningCoordinateSystem() {
        return getCastorObject().getScanningCoordinateSystem();
    }

    public void setScanningCoordinateSystem(String system) {
        getCastorObject().setScanningCoordinateSystem(system);
    }

    public Angle getOrientation() {
        return getCastorObject().getOrientation();
    }

    public void setOrientation(Angle orientation) {
        getCastorObject().setOrientation(orientation);
    }

    public Angle getOrthogonalStep() {
        return getCastorObject().getOrthogonalStep();
    }

    public void setOrthogonalStep(Angle step) {
        getCastorObject().setOrthogonalStep(step);
    }

    public Angle getLongitudeLength() {
        return getCastorObject().getLongitudeLength();
    }

    public Angle getLatitudeLength() {
        return getCastorObject().getLatitudeLength();
    }

    /** The default mosaic: its pointings spaced by the pattern's orthogonal step. */
    public void setDefaultMosaicParameters() {
        getCastorObject().setMosaicSpacing(getOrthogonalStep().getContentInUnits(Angle.UNIT_ARCSEC));
    }

    public MosaicParameters getMosaicParameters() {
        return new MosaicParameters();
    }
}
