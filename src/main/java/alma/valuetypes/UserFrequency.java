package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.ValueUnitPair;

/**
 * A frequency width a user may also give as a velocity width (km/s) at the observing frequency.
 * Content and unit are the user's; conversions to other units use the observing frequency.
 */
public class UserFrequency extends Frequency
{
    public static final String USERUNIT_KM_S = Speed.UNIT_KM_S;

    /** The speed of light in km/s. */
    private static final double C_KM_S = 299792.458;

    private Frequency observingFrequency;

    public UserFrequency()
    {
        super();
    }

    /** @return a width of 0 in the default unit */
    public static UserFrequency createUserFrequency()
    {
        return new UserFrequency();
    }

    public static UserFrequency createUserFrequencyMHZ(double content)
    {
        UserFrequency v = new UserFrequency();
        v.setContentAndUnit(content, UNIT_MHZ);
        return v;
    }

    public double getUserContent()
    {
        return getContent();
    }

    public String getUserUnit()
    {
        return getUnit();
    }

    public void setUserContent(double content, String unit)
    {
        setContentAndUnit(content, unit);
    }

    /** The frequency a velocity width refers to; may be shared with its owner. */
    public void setObservingFrequency(Frequency frequency)
    {
        observingFrequency = frequency;
    }

    public Frequency getObservingFrequency()
    {
        return observingFrequency;
    }

    public String[] getUserUnits()
    {
        return new String[] {UNIT_HZ, UNIT_KHZ, UNIT_MHZ, UNIT_GHZ, USERUNIT_KM_S};
    }

    protected double factor(String unit)
    {
        if(USERUNIT_KM_S.equals(unit))
        {
            return observingFrequency == null ? Double.NaN
                : observingFrequency.getContentInUnits(getDefaultUnit()) / C_KM_S;
        }
        return super.factor(unit);
    }

    /** The friendly unit is always a frequency unit. */
    public String getFriendlyUnit()
    {
        if(USERUNIT_KM_S.equals(getUnit()))
        {
            return Frequency.createFrequency(getContentInUnits(UNIT_GHZ), UNIT_GHZ).getFriendlyUnit();
        }
        return super.getFriendlyUnit();
    }

    protected void copyFrom(ValueUnitPair other)
    {
        super.copyFrom(other);
        observingFrequency = ((UserFrequency) other).observingFrequency;
    }

    public UserFrequency deepCopy()
    {
        return (UserFrequency) super.deepCopy();
    }
}
