package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.bo.enumerations.Antenna;
import alma.valuetypes.Frequency;
import alma.valuetypes.UserAngle;

/**
 * Demo data object for {@link FieldScaleEditor}: the antenna, the observing frequency, and the
 * resolution and largest scale, which may be given as fractions of the antenna's main beam.
 */
public class FieldScaleParameters
{
    private Antenna antenna = Antenna.ANTENNA_12M;
    private Frequency observingFrequency = Frequency.createFrequencyGHZ(100.0);
    private final UserAngle resolution = UserAngle.createUserAngle();
    private final UserAngle largestScale = UserAngle.createUserAngle();

    public FieldScaleParameters()
    {
        setObservingFrequency(observingFrequency);
        setAntenna(antenna);
    }

    public Antenna getAntenna()
    {
        return antenna;
    }

    public void setAntenna(Antenna antenna)
    {
        this.antenna = antenna;
        resolution.setAntenna(antenna);
        largestScale.setAntenna(antenna);
    }

    public Frequency getObservingFrequency()
    {
        return observingFrequency;
    }

    public void setObservingFrequency(Frequency frequency)
    {
        observingFrequency = frequency;
        resolution.setObservingFrequency(frequency);
        largestScale.setObservingFrequency(frequency);
    }

    public UserAngle getResolution()
    {
        return resolution;
    }

    public UserAngle getLargestScale()
    {
        return largestScale;
    }
}
