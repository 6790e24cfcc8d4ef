/*
 * A flux density as a double with one of three jansky units, Jy being the default
 * UnitMapConfigurator registers.
 */
package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.AbstractDoubleWithUnit;

/**
 * A flux density.
 */
public class Flux extends AbstractDoubleWithUnit
{
    public static final String UNIT_UJY = "uJy";
    public static final String UNIT_MJY = "mJy";
    public static final String UNIT_JY = "Jy";

    public Flux()
    {
        super();
    }

    /** @return a value of 0 in the default unit */
    public static Flux createFlux()
    {
        return new Flux();
    }

    /**
     * Sets value and unit in one call; Sensitivity is registered with the same three units and
     * factors.
     */
    public static Flux createFlux(double content, String unit)
    {
        Flux v = new Flux();
        v.setContentAndUnit(content, unit);
        return v;
    }

    public Flux deepCopy()
    {
        return (Flux) super.deepCopy();
    }
}
