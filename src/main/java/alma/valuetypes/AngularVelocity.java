/*
 * An angular velocity as a double with one of seven unit names; UnitMapConfigurator registers
 * their factors, with mas/yr as the default.
 */
package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.AbstractDoubleWithUnit;

/**
 * An angular velocity, e.g. a proper motion.
 */
public class AngularVelocity extends AbstractDoubleWithUnit
{
    /**
     * These strings are the names UnitMapConfigurator registers, in the same order as their
     * factors there.
     */
    public static final String UNIT_MAS_YR = "mas/yr";
    public static final String UNIT_ARCSEC_YR = "arcsec/yr";
    public static final String UNIT_MAS_DAY = "mas/day";
    public static final String UNIT_ARCSEC_DAY = "arcsec/day";
    public static final String UNIT_ARCSEC_S = "arcsec/s";
    public static final String UNIT_DEG_DAY = "deg/day";
    public static final String UNIT_DEG_S = "deg/s";

    public AngularVelocity()
    {
        super();
    }

    /** @return a value of 0 in the default unit */
    public static AngularVelocity createAngularVelocity()
    {
        return new AngularVelocity();
    }

    /**
     * Sets value and unit in one call, so the value is read in that unit from the start.
     */
    public static AngularVelocity createAngularVelocity(double content, String unit)
    {
        AngularVelocity v = new AngularVelocity();
        v.setContentAndUnit(content, unit);
        return v;
    }

    /**
     * Casts the superclass copy to narrow the return type.
     */
    public AngularVelocity deepCopy()
    {
        return (AngularVelocity) super.deepCopy();
    }
}
