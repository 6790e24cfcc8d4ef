/*
 * A rectangular field given by two side lengths, the position angle of its long side and the
 * spacing of its pointings. Both sides start at 0 arcsec, so a new rectangle has no extent until
 * they are set.
 */
package alma.entity.xmlbinding.obsproject;

import alma.valuetypes.Angle;
import alma.valuetypes.UserAngle;

/**
 * A rectangular field: its sides, the position angle of the long side and the pointing spacing.
 */
public class RectangleT extends FieldT {

    /**
     * The underscore is there because long and short are Java keywords; the getters and setters
     * use the plain names.
     */
    private Angle _long = Angle.createAngle(0, Angle.UNIT_ARCSEC);
    private Angle _short = Angle.createAngle(0, Angle.UNIT_ARCSEC);
    /**
     * The position angle starts in degrees, while the two sides start in arcsec.
     */
    private Angle pALong = Angle.createAngle(0, Angle.UNIT_DEG);
    private UserAngle spacing = UserAngle.createUserAngle();

    public Angle getLong() { return _long; }
    public void setLong(Angle value) { _long = value; }

    public Angle getShort() { return _short; }
    public void setShort(Angle value) { _short = value; }

    public Angle getPALong() { return pALong; }
    public void setPALong(Angle value) { pALong = value; }

    public UserAngle getSpacing() { return spacing; }
    public void setSpacing(UserAngle value) { spacing = value; }
}
