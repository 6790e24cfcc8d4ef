/*
 * Holds an rms flux-density sensitivity as a number plus a unit string (uJy, mJy or Jy). The
 * factories build it either with the base class's default or with a given content and unit set
 * together.
 */
package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.AbstractDoubleWithUnit;

/**
 * An rms flux-density sensitivity.
 */
public class Sensitivity extends AbstractDoubleWithUnit
{
    public static final String UNIT_UJY = "uJy";
    public static final String UNIT_MJY = "mJy";
    public static final String UNIT_JY = "Jy";

    public Sensitivity()
    {
        super();
    }

    /** @return a value of 0 in the default unit */
    public static Sensitivity createSensitivity()
    {
        return new Sensitivity();
    }

    /**
     * Sets content and unit in one call, e.g. createSensitivity(50, UNIT_UJY) holds 50 uJy.
     */
    public static Sensitivity createSensitivity(double content, String unit)
    {
        Sensitivity v = new Sensitivity();
        v.setContentAndUnit(content, unit);
        return v;
    }

    public Sensitivity deepCopy()
    {
        return (Sensitivity) super.deepCopy();
    }
}
