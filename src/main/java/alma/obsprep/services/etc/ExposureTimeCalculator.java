package alma.obsprep.services.etc;

import alma.obsprep.bo.enumerations.Antenna;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.schedblock.ReceiverBand;
import alma.obsprep.services.experts.InvalidFrequencyException;
import alma.valuetypes.Angle;
import alma.valuetypes.Frequency;
import alma.valuetypes.Latitude;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Temperature;
import alma.valuetypes.Time;

/**
 * Point-source sensitivity and integration time by the radiometer equation,
 * sigma = 2 k Tsys / (eta A_eff sqrt(n Dnu t)), with n = N (N - 1) for an interferometer of N
 * antennas and n = N for single dishes, Dnu the bandwidth times the polarisation products. The
 * system temperature is that of the receiver band and of the atmosphere (see
 * {@link AtmosphereTable}) towards the source as it transits.
 */
public class ExposureTimeCalculator {

    private static final double K_BOLTZMANN = 1.380649e-23;
    private static final double C = 299792458.0;
    /** Quantisation and correlator efficiency. */
    private static final double ETA_CORRELATOR = 0.96 * 0.88;
    /** Forward efficiency and physical temperature of the atmosphere and the surroundings (K). */
    private static final double ETA_FORWARD = 0.95;
    private static final double T_ATMOSPHERE = 270;
    /** Surface accuracy of the dishes (m) and aperture efficiency of a perfect surface. */
    private static final double SURFACE_RMS = 25e-6;
    private static final double ETA_APERTURE = 0.72;

    /** The aperture efficiency at a frequency (GHz), by the Ruze formula. */
    public static double appertureEfficiency(double ghz) {
        double x = 4 * Math.PI * SURFACE_RMS * ghz * 1e9 / C;
        return ETA_APERTURE * Math.exp(-x * x);
    }

    /** The system temperature (single sideband) towards the source at transit. */
    public static Temperature getTsys(SkyCoordinates source, Latitude site, Frequency frequency, int wvindex)
            throws InvalidFrequencyException, SourceNeverVisibleException {
        double ghz = frequency.getContentInGHz();
        ReceiverBand band;
        try {
            band = ReceiverBand.getReceiverBand(frequency);
        } catch (IllegalArgumentException e) {
            throw new InvalidFrequencyException(ghz);
        }
        double dec = source.getAbsoluteSkyPointInJ2000Deg().y;
        double elevation = 90 - Math.abs(dec - site.getContentInUnits(Angle.UNIT_DEG));
        if (elevation <= 0) {
            throw new SourceNeverVisibleException("A source at declination " + dec + " deg never rises");
        }
        double tau = AtmosphereTable.getInstance().getTau(ghz, wvindex) / Math.sin(Math.toRadians(elevation));
        double sky = ETA_FORWARD * T_ATMOSPHERE * (1 - Math.exp(-tau)) + (1 - ETA_FORWARD) * T_ATMOSPHERE;
        double sidebands = "DSB".equals(band.getReceiverType()) ? 2 : 1;
        double tsys = sidebands * (band.getReceiverTemperature() + sky) * Math.exp(tau) / ETA_FORWARD;
        return Temperature.createTemperature(tsys, Temperature.UNIT_K);
    }

    /** 2 k Tsys / (eta A_eff) in Jy: the noise of one pair of antennas in one second and one Hz. */
    private static double noiseJy(Frequency frequency, SkyCoordinates source, Array array, Latitude site, int wvindex)
            throws InvalidFrequencyException, SourceNeverVisibleException {
        Antenna antenna = array == Array.ARRAY_7M ? Antenna.ANTENNA_7M : Antenna.ANTENNA_12M;
        double area = antenna.getApertureArea() * appertureEfficiency(frequency.getContentInGHz());
        double tsys = getTsys(source, site, frequency, wvindex).getContentInUnits(Temperature.UNIT_K);
        return 2 * K_BOLTZMANN * tsys / (ETA_CORRELATOR * area) * 1e26;
    }

    private static double pairs(int antennas, Array array) {
        return array.isInterferometry() ? (double) antennas * (antennas - 1) : antennas;
    }

    /** The time on source that reaches the sensitivity. */
    public static Time pointSourceExposureTime(Sensitivity sensitivity, Frequency frequency, Frequency bandwidth,
            SkyCoordinates source, int antennas, Array array, Latitude site, int wvindex)
            throws InvalidFrequencyException, SourceNeverVisibleException {
        double ratio = noiseJy(frequency, source, array, site, wvindex) / sensitivity.getContentInUnits(Sensitivity.UNIT_JY);
        Time t = Time.createTimeSec(ratio * ratio / (pairs(antennas, array) * bandwidth.getContentInUnits(Frequency.UNIT_HZ)));
        t.convertToFriendlyUnit();
        return t;
    }

    /** The sensitivity reached in a time on source. */
    public static Sensitivity pointSourceSensitivity(Time time, Frequency frequency, Frequency bandwidth,
            SkyCoordinates source, int antennas, Array array, Latitude site, int wvindex)
            throws InvalidFrequencyException, SourceNeverVisibleException {
        double jy = noiseJy(frequency, source, array, site, wvindex) / Math.sqrt(pairs(antennas, array)
                * bandwidth.getContentInUnits(Frequency.UNIT_HZ) * time.getContentInUnits(Time.UNIT_S));
        Sensitivity s = Sensitivity.createSensitivity(jy, Sensitivity.UNIT_JY);
        s.convertToFriendlyUnit();
        return s;
    }
}
