package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.ValueUnitPair;

/**
 * A sensitivity a user may also give as a brightness temperature (K, mK) in a beam at the
 * observing frequency. Content and unit are the user's; conversions between flux and
 * temperature use the Rayleigh-Jeans law over the solid angle of a Gaussian beam.
 */
public class UserSensitivity extends Sensitivity
{
    public static final String USERUNIT_K = Temperature.UNIT_K;
    public static final String USERUNIT_MK = Temperature.UNIT_MK;

    private static final double C = 299792458.0;
    private static final double K_BOLTZMANN = 1.380649e-23;

    private Frequency observingFrequency = Frequency.createFrequency();
    private Angle beamsize = Angle.createAngle(0, Angle.UNIT_ARCSEC);

    public UserSensitivity()
    {
        super();
    }

    public static UserSensitivity createUserSensitivity()
    {
        return new UserSensitivity();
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

    /** The frequency of a brightness temperature; never null. */
    public Frequency getObservingFrequency()
    {
        return observingFrequency;
    }

    public void setObservingFrequency(Frequency frequency)
    {
        observingFrequency = frequency;
    }

    /** The beam (FWHM) of a brightness temperature; never null. */
    public Angle getBeamsize()
    {
        return beamsize;
    }

    public void setBeamsize(Angle beamsize)
    {
        this.beamsize = beamsize;
    }

    public String[] getUserUnits()
    {
        return new String[] {UNIT_UJY, UNIT_MJY, UNIT_JY, USERUNIT_MK, USERUNIT_K};
    }

    /** @return whether the unit is a temperature unit */
    public static boolean isTemperatureUnit(String unit)
    {
        return USERUNIT_K.equals(unit) || USERUNIT_MK.equals(unit);
    }

    protected double factor(String unit)
    {
        if(isTemperatureUnit(unit))
        {
            double nu = observingFrequency.getContentInUnits(Frequency.UNIT_HZ);
            double theta = beamsize.getContentInUnits(Angle.UNIT_RAD);
            if(!(nu > 0 && theta > 0))
            {
                return Double.NaN;
            }
            double omega = Math.PI * theta * theta / (4 * Math.log(2));
            double jyPerK = 2 * K_BOLTZMANN * nu * nu * omega / (C * C) * 1e26;
            return (USERUNIT_K.equals(unit) ? 1 : 1e-3) * jyPerK * super.factor(UNIT_JY);
        }
        return super.factor(unit);
    }

    protected void copyFrom(ValueUnitPair other)
    {
        super.copyFrom(other);
        observingFrequency = ((UserSensitivity) other).observingFrequency.deepCopy();
        beamsize = ((UserSensitivity) other).beamsize.deepCopy();
    }

    public UserSensitivity deepCopy()
    {
        return (UserSensitivity) super.deepCopy();
    }
}
