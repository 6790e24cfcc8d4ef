package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.AbstractDoubleWithUnit;

/**
 * A speed, e.g. a source velocity.
 */
public class Speed extends AbstractDoubleWithUnit
{
    public static final String UNIT_M_S = "m/s";
    public static final String UNIT_KM_S = "km/s";

    public Speed()
    {
        super();
    }

    /** @return a value of 0 in the default unit */
    public static Speed createSpeed()
    {
        return new Speed();
    }

    public static Speed createSpeed(double content, String unit)
    {
        Speed v = new Speed();
        v.setContentAndUnit(content, unit);
        return v;
    }

    public Speed deepCopy()
    {
        return (Speed) super.deepCopy();
    }
}
