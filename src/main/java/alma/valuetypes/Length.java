/*
 * A length as a double with a unit from micrometres to kilometres, metres being the registered
 * default.
 */
package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.AbstractDoubleWithUnit;

/**
 * A length.
 */
public class Length extends AbstractDoubleWithUnit
{
    public static final String UNIT_UM = "um";
    public static final String UNIT_MM = "mm";
    /**
     * Centimetres carry a factor of 1e-2 m but are left out of the second unit list
     * UnitMapConfigurator registers for Length.
     */
    public static final String UNIT_CM = "cm";
    public static final String UNIT_M = "m";
    public static final String UNIT_KM = "km";

    public Length()
    {
        super();
    }

    /** @return a value of 0 in the default unit */
    public static Length createLength()
    {
        return new Length();
    }

    public static Length createLength(double content, String unit)
    {
        Length v = new Length();
        v.setContentAndUnit(content, unit);
        return v;
    }

    public Length deepCopy()
    {
        return (Length) super.deepCopy();
    }
}
