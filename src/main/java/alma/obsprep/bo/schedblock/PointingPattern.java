/*
 * A field pattern whose binding holds a list of phase-centre coordinates. FieldPattern.forCastor
 * builds it for any PointingPatternT binding, and isPointingPattern lets callers test for it
 * without instanceof.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.PointingPatternT;
import alma.valuetypes.SkyCoordinates;

import java.util.Arrays;

/** A field pattern of single pointings, one per phase centre. */
public class PointingPattern extends FieldPattern {

    public PointingPattern(PointingPatternT castor) {
        super(castor);
    }

    public static PointingPattern createPointingPattern() {
        PointingPatternT castor = new PointingPatternT();
        // Writes TYPE_POINT so the type string matches, although forCastor picks this class by
        // binding class alone.
        castor.setType(TYPE_POINT);
        return new PointingPattern(castor);
    }

    @Override
    public PointingPatternT getCastorObject() {
        return (PointingPatternT) castorObject;
    }

    @Override
    public boolean isPointingPattern() {
        return true;
    }

    public int getPhaseCenterCoordinatesCount() {
        // Counts the centres in the binding's list, so additions through either add or set show at
        // once.
        return getCastorObject().getPhaseCenterCoordinatesList().size();
    }

    public void addPhaseCenterCoordinates(SkyCoordinates centre) {
        getCastorObject().addPhaseCenterCoordinates(centre);
    }

    public void setPhaseCenterCoordinates(SkyCoordinates[] centres) {
        // Replaces the whole list in place; an empty array leaves no centres.
        getCastorObject().getPhaseCenterCoordinatesList().clear();
        getCastorObject().getPhaseCenterCoordinatesList().addAll(Arrays.asList(centres));
    }
}
