/*
 * Holds a temperature as a number plus a unit string, K or mK. The factories give either the base
 * class's default or a value whose content and unit are set together.
 */
package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.AbstractDoubleWithUnit;

/**
 * A temperature.
 */
public class Temperature extends AbstractDoubleWithUnit
{
    public static final String UNIT_MK = "mK";
    public static final String UNIT_K = "K";

    public Temperature()
    {
        super();
    }

    /** @return a value of 0 in the default unit */
    public static Temperature createTemperature()
    {
        return new Temperature();
    }

    /**
     * Example: createTemperature(20, UNIT_MK) holds 20 mK.
     */
    public static Temperature createTemperature(double content, String unit)
    {
        Temperature v = new Temperature();
        v.setContentAndUnit(content, unit);
        return v;
    }

    public Temperature deepCopy()
    {
        return (Temperature) super.deepCopy();
    }
}
