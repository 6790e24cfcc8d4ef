package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.ValueUnitPair;
import alma.obsprep.bo.enumerations.Antenna;

/**
 * An angle a user may also give as a fraction of the antenna's main beam at the observing
 * frequency. Content and unit are the user's; conversions to other units use the beam.
 */
public class UserAngle extends Angle
{
    public static final String USERUNIT_FRACTION_OF_MAIN_BEAM = "fraction of main beam";
    public static final String USERUNIT_ARCSEC = UNIT_ARCSEC;
    public static final String USERUNIT_ARCMIN = UNIT_ARCMIN;

    private Frequency observingFrequency;
    private Antenna antenna = Antenna.ANTENNA_12M;

    public UserAngle()
    {
        super();
    }

    public static UserAngle createUserAngle()
    {
        return new UserAngle();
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

    /** The frequency whose main beam the fraction unit refers to; may be shared with its owner. */
    public void setObservingFrequency(Frequency frequency)
    {
        observingFrequency = frequency;
    }

    public Frequency getObservingFrequency()
    {
        return observingFrequency;
    }

    public void setAntenna(Antenna antenna)
    {
        this.antenna = antenna;
    }

    public Antenna getAntenna()
    {
        return antenna;
    }

    public String[] getUserUnits()
    {
        return new String[] {UNIT_MAS, UNIT_ARCSEC, UNIT_ARCMIN, UNIT_DEG, USERUNIT_FRACTION_OF_MAIN_BEAM};
    }

    protected double factor(String unit)
    {
        if(USERUNIT_FRACTION_OF_MAIN_BEAM.equals(unit))
        {
            return observingFrequency == null ? Double.NaN
                : antenna.getBeamSize(observingFrequency).getContentInUnits(getDefaultUnit());
        }
        return super.factor(unit);
    }

    protected void copyFrom(ValueUnitPair other)
    {
        super.copyFrom(other);
        observingFrequency = ((UserAngle) other).observingFrequency;
        antenna = ((UserAngle) other).antenna;
    }

    public UserAngle deepCopy()
    {
        return (UserAngle) super.deepCopy();
    }
}
