package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.AbstractDoubleWithUnit;

/**
 * An angle.
 */
public class Angle extends AbstractDoubleWithUnit
{
    public static final String UNIT_MAS = "mas";
    public static final String UNIT_ARCSEC = "arcsec";
    public static final String UNIT_ARCMIN = "arcmin";
    public static final String UNIT_DEG = "deg";
    public static final String UNIT_RAD = "rad";

    /** The units offered for angular sizes on the sky. */
    public static final String[] units_sec_min_deg = {UNIT_ARCSEC, UNIT_ARCMIN, UNIT_DEG};

    public Angle()
    {
        super();
    }

    /** @return a value of 0 in the default unit */
    public static Angle createAngle()
    {
        return new Angle();
    }

    public static Angle createAngle(double content, String unit)
    {
        Angle v = new Angle();
        v.setContentAndUnit(content, unit);
        return v;
    }

    public Angle deepCopy()
    {
        return (Angle) super.deepCopy();
    }
}
