package alma.obsprep.bo.enumerations;

import alma.CorrelatorNameMod.CorrelatorName;
import alma.valuetypes.Angle;
import alma.valuetypes.Frequency;
import alma.valuetypes.Length;

/**
 * The arrays of the observatory: the 12 m and 7 m interferometers and the total-power antennas.
 */
public enum Array
{
    ARRAY_12M(CorrelatorName.ALMA_BASELINE, true),
    ARRAY_7M(CorrelatorName.ALMA_ACA, true),
    ARRAY_TP(CorrelatorName.ALMA_ACA, false);

    /** The correlator that processes this array's data. */
    public final CorrelatorName correlator;
    private final boolean interferometry;

    /** The speed of light in m/s. */
    private static final double C = 299792458.0;

    private Array(CorrelatorName correlator, boolean interferometry)
    {
        this.correlator = correlator;
        this.interferometry = interferometry;
    }

    public boolean isInterferometry()
    {
        return interferometry;
    }

    /** @return the synthesized beam lambda/L for the baseline length, in arcsec */
    public static Angle syntheticBeamsize(Frequency frequency, Length baseline)
    {
        double lambda = C / frequency.getContentInUnits(Frequency.UNIT_HZ);
        Angle beam = Angle.createAngle(lambda / baseline.getContentInUnits(Length.UNIT_M), Angle.UNIT_RAD);
        beam.convertToUnit(Angle.UNIT_ARCSEC);
        return beam;
    }
}
