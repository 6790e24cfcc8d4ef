/*
 * A frequency as a double with a unit from Hz to GHz; GHz is the registered default, and the
 * helpers below create, read and set values in MHz and GHz.
 */
package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.AbstractDoubleWithUnit;

/**
 * A frequency.
 */
public class Frequency extends AbstractDoubleWithUnit
{
    public static final String UNIT_HZ = "Hz";
    public static final String UNIT_KHZ = "kHz";
    public static final String UNIT_MHZ = "MHz";
    public static final String UNIT_GHZ = "GHz";

    public Frequency()
    {
        super();
    }

    /** @return a value of 0 in the default unit */
    public static Frequency createFrequency()
    {
        return new Frequency();
    }

    public static Frequency createFrequency(double content, String unit)
    {
        Frequency v = new Frequency();
        v.setContentAndUnit(content, unit);
        return v;
    }

    /**
     * Shortcut for createFrequency with UNIT_MHZ; createFrequencyGHZ does the same with UNIT_GHZ.
     */
    public static Frequency createFrequencyMHZ(double content)
    {
        return createFrequency(content, UNIT_MHZ);
    }

    public static Frequency createFrequencyGHZ(double content)
    {
        return createFrequency(content, UNIT_GHZ);
    }

    public double getContentInGHz()
    {
        return getContentInUnits(UNIT_GHZ);
    }

    /** Sets the value in GHz. */
    public void setContentInGHz(double content)
    {
        // Replaces both the value and the unit, so a Frequency held in MHz is held in GHz
        // afterwards.
        setContentAndUnit(content, UNIT_GHZ);
    }

    public Frequency deepCopy()
    {
        return (Frequency) super.deepCopy();
    }
}
