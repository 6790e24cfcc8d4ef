package alma.obsprep.ot.editors.spatialvisual;

import alma.observatorycharacteristics.policies.AlmaPolicies;
import alma.obsprep.bo.schedblock.FieldSource;
import alma.obsprep.bo.schedblock.PointingPattern;
import alma.obsprep.bo.schedblock.RectanglePattern;
import alma.obsprep.services.generator.WizardSBGenerationException;
import alma.valuetypes.Angle;
import alma.valuetypes.Latitude;
import alma.valuetypes.Longitude;
import alma.valuetypes.SkyCoordinates;

/**
 * The mosaic covering the rectangle pattern of a field source: a grid of pointings at the
 * mosaic's spacing, floor(length / spacing) + 1 along each side, centred on the pattern's centre
 * and turned by its orientation; the pointings are offsets from the source.
 */
public class RectangleMosaic {

    /** Whether a mosaic of more pointings than the policies allow is refused (not by default). */
    public boolean abortsByTooManyPointings() {
        return false;
    }

    public PointingPattern getPointingPattern(FieldSource fieldSource) {
        RectanglePattern rectangle = (RectanglePattern) fieldSource.getFieldPattern();
        double spacing = rectangle.getMosaicParameters().getSpacing();
        if (!(spacing > 0)) {
            spacing = rectangle.getOrthogonalStep().getContentInUnits(Angle.UNIT_ARCSEC);
        }
        double length = rectangle.getLongitudeLength().getContentInUnits(Angle.UNIT_ARCSEC);
        double width = rectangle.getLatitudeLength().getContentInUnits(Angle.UNIT_ARCSEC);
        int along = spacing > 0 ? (int) Math.floor(length / spacing) + 1 : 1;
        int across = spacing > 0 ? (int) Math.floor(width / spacing) + 1 : 1;
        if (abortsByTooManyPointings() && along * across > AlmaPolicies.getInstance().getMaxNumberPointings()) {
            throw new WizardSBGenerationException("The mosaic of " + fieldSource.getSourceName() + " needs " + along * across
                    + " pointings, more than " + AlmaPolicies.getInstance().getMaxNumberPointings());
        }
        SkyCoordinates centre = rectangle.getPatternCenterCoordinates();
        double x0 = centre.isRelative() ? centre.getLongitude().getContentInUnits(Angle.UNIT_ARCSEC) : 0;
        double y0 = centre.isRelative() ? centre.getLatitude().getContentInUnits(Angle.UNIT_ARCSEC) : 0;
        double pa = rectangle.getOrientation().getContentInUnits(Angle.UNIT_RAD);
        PointingPattern pattern = PointingPattern.createPointingPattern();
        for (int j = 0; j < across; j++) {
            for (int i = 0; i < along; i++) {
                // offsets along the long side (at position angle pa, east of north) and across it
                double u = (i - (along - 1) / 2.0) * spacing;
                double v = (j - (across - 1) / 2.0) * spacing;
                SkyCoordinates p = SkyCoordinates.createSkyCoordinates(SkyCoordinates.TYPE_RELATIVE);
                p.setLongitude(Longitude.createLongitude(x0 + u * Math.sin(pa) - v * Math.cos(pa), Angle.UNIT_ARCSEC));
                p.setLatitude(Latitude.createLatitude(y0 + u * Math.cos(pa) + v * Math.sin(pa), Angle.UNIT_ARCSEC));
                pattern.addPhaseCenterCoordinates(p);
            }
        }
        return pattern;
    }
}
