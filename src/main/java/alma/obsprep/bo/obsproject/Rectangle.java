package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.RectangleT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.obsprep.bo.enumerations.Antenna;
import alma.valuetypes.Angle;
import alma.valuetypes.Frequency;
import alma.valuetypes.Latitude;
import alma.valuetypes.Longitude;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.UserAngle;

/**
 * A rectangular field mapped as a mosaic: its long and short sides, the position angle of the
 * long side and the spacing of the pointings (by default half the main beam).
 */
public class Rectangle extends Field {

    public Rectangle(RectangleT castor) {
        super(castor);
    }

    public static Rectangle createRectangle() {
        RectangleT castor = new RectangleT();
        castor.setCentre(SkyCoordinates.createSkyCoordinates(SkyCoordinates.TYPE_RELATIVE));
        castor.getSpacing().setContentAndUnit(0.5, UserAngle.USERUNIT_FRACTION_OF_MAIN_BEAM);
        return new Rectangle(castor);
    }

    @Override
    public RectangleT getCastorObject() {
        return (RectangleT) castorObject;
    }

    public Angle getLong() {
        return getCastorObject().getLong();
    }

    public Angle getShort() {
        return getCastorObject().getShort();
    }

    public Angle getPALong() {
        return getCastorObject().getPALong();
    }

    /** The spacing; a fraction of the main beam refers to the goal's representative frequency. */
    public UserAngle getSpacing() {
        UserAngle spacing = getCastorObject().getSpacing();
        if (spacing.getObservingFrequency() == null) {
            for (BusinessObject bo = getParent(); bo != null; bo = bo.getParent()) {
                if (bo instanceof ScienceGoal) {
                    spacing.setObservingFrequency(((ScienceGoal) bo).getPerformanceParameters().getRepresentativeFrequency());
                    break;
                }
            }
        }
        return spacing;
    }

    /** The centre of the rectangle on the sky (the target position plus the offset). */
    public SkyCoordinates getFieldCenterCoordinates() {
        if (!(getParent() instanceof AbstractTargetParameters)) {
            return getCentre();
        }
        SkyCoordinates centre = ((AbstractTargetParameters) getParent()).getSourceCoordinates().deepCopy();
        if (getCentre().isRelative()) {
            // offsets on the sky: the one in longitude widens by 1 / cos(latitude)
            double lat = centre.getLatitude().getContentInUnits(Angle.UNIT_DEG);
            centre.setLongitude(Longitude.createLongitude(centre.getLongitude().getContentInUnits(Angle.UNIT_DEG)
                    + getCentre().getLongitude().getContentInUnits(Angle.UNIT_DEG) / Math.cos(Math.toRadians(lat)), Angle.UNIT_DEG));
            centre.setLatitude(Latitude.createLatitude(lat + getCentre().getLatitude().getContentInUnits(Angle.UNIT_DEG), Angle.UNIT_DEG));
        }
        return centre;
    }

    /** The pointings of a mosaic covering the rectangle with the spacing (at least one). */
    public int getNumberOfPointings() {
        double step = getSpacing().getContentInUnits(Angle.UNIT_ARCSEC);
        if (!(step > 0)) {
            Frequency f = getSpacing().getObservingFrequency();
            step = 0.5 * Antenna.ANTENNA_12M.getBeamSize(f == null ? Frequency.createFrequencyGHZ(100) : f)
                    .getContentInUnits(Angle.UNIT_ARCSEC);
        }
        long along = (long) Math.floor(getLong().getContentInUnits(Angle.UNIT_ARCSEC) / step) + 1;
        long across = (long) Math.floor(getShort().getContentInUnits(Angle.UNIT_ARCSEC) / step) + 1;
        return (int) Math.max(1, along * across);
    }
}
