/*
 * Holds the inputs of the sensitivity calculator: the source position, the observing frequency,
 * the bandwidth, the polarisation, the water-vapour column index, and one ArrayParams each for the
 * 12 m, 7 m and total-power arrays. All value objects are created once and kept in final fields,
 * so editors change them in place through the getters rather than replacing them. The observing
 * frequency is handed to the bandwidth and to each array's sensitivity when they are built. As a
 * result, all of them start from the same frequency object.
 */
package alma.obsprep.services.etc.editor;

import alma.observatorycharacteristics.capabilities.AlmaCapabilities;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.enumerations.Polarization;
import alma.valuetypes.Angle;
import alma.valuetypes.Frequency;
import alma.valuetypes.Latitude;
import alma.valuetypes.Longitude;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.Time;
import alma.valuetypes.UserFrequency;
import alma.valuetypes.UserSensitivity;

import java.awt.geom.Point2D;

/**
 * What the sensitivity calculator works with: the source position, the observing frequency, the
 * bandwidth, the polarisation products and the weather, and for each array its antennas, the
 * sensitivity and the integration time.
 */
public class SensitivityCalculatorParams {

    /** The source position (J2000). */
    public static class RaDec {
        /**
         * Final and changed in place: callers holding the object from getCoordinates see later
         * position updates.
         */
        private final SkyCoordinates coordinates = SkyCoordinates.createSkyCoordinates();

        /**
         * The point's x is taken as the longitude (RA) and y as the latitude (Dec), both in
         * degrees. The system is switched to J2000 before the angles are stored.
         */
        public void setAbsoluteCoordinatesInJ2000Deg(Point2D.Double point) {
            coordinates.setSystem(SkyCoordinates.SYSTEM_J2000);
            coordinates.setLongitude(Longitude.createLongitude(point.x, Angle.UNIT_DEG));
            coordinates.setLatitude(Latitude.createLatitude(point.y, Angle.UNIT_DEG));
        }

        public SkyCoordinates getCoordinates() {
            return coordinates;
        }
    }

    /** The part of one array: its antennas, the sensitivity (in its beam) and the time on source. */
    public static class ArrayParams {
        private final Array array;
        private int antennas;
        private final UserSensitivity sensitivity = UserSensitivity.createUserSensitivity();
        /**
         * Starts at one minute on source.
         */
        private final Time integrationTime = Time.createTime(1, Time.UNIT_MIN);

        /**
         * The antenna count starts at the full number the capabilities report for the array. The
         * sensitivity starts at 1 mJy in a 1 arcsec beam, at the given frequency.
         */
        ArrayParams(Array array, Frequency frequency) {
            this.array = array;
            antennas = AlmaCapabilities.getInstance().getNumAntennas(array);
            sensitivity.setContentAndUnit(1, UserSensitivity.UNIT_MJY);
            sensitivity.setObservingFrequency(frequency);
            sensitivity.getBeamsize().setContentAndUnit(1, Angle.UNIT_ARCSEC);
        }

        public Array getArray() {
            return array;
        }

        public int getNumAntennas() {
            return antennas;
        }

        public UserSensitivity getSensitivity() {
            return sensitivity;
        }

        public Time getIntegrationTime() {
            return integrationTime;
        }
    }

    private final RaDec raDec = new RaDec();
    /**
     * Defaults to 100 GHz, a frequency for which WaterVaporColumns.wvindexSelector picks index 3,
     * matching the wvindex default below.
     */
    private final Frequency observingFrequency = Frequency.createFrequencyGHZ(100);
    private final UserFrequency bandwidth = UserFrequency.createUserFrequencyMHZ(7500);
    private Polarization polarization = Polarization.DUAL;
    private int wvindex = 3;
    /**
     * These initialisers run in declaration order, after observingFrequency has been assigned.
     * Moving them above that field would pass null to ArrayParams.
     */
    public final ArrayParams array12m = new ArrayParams(Array.ARRAY_12M, observingFrequency);
    public final ArrayParams array7m = new ArrayParams(Array.ARRAY_7M, observingFrequency);
    public final ArrayParams arrayTp = new ArrayParams(Array.ARRAY_TP, observingFrequency);

    public SensitivityCalculatorParams() {
        // Runs after all field initialisers, so the bandwidth is tied to the already-built
        // frequency object.
        bandwidth.setObservingFrequency(observingFrequency);
    }

    public RaDec getRaDec() {
        return raDec;
    }

    public Frequency getObservingFrequency() {
        return observingFrequency;
    }

    public UserFrequency getBandwidth() {
        return bandwidth;
    }

    public Polarization getPolarization() {
        return polarization;
    }

    public void setPolarization(Polarization polarization) {
        // A null argument falls back to DUAL, so getPolarization never returns null.
        this.polarization = polarization == null ? Polarization.DUAL : polarization;
    }

    public int getWvIndex() {
        return wvindex;
    }

    public void setWvIndex(int index) {
        // The index is stored without a range check.
        wvindex = index;
    }

    public ArrayParams[] getArrays() {
        // A new array is built on each call, always in the order 12 m, 7 m, TP. Its elements are
        // the fields themselves, so changes made through it reach these parameters.
        return new ArrayParams[] {array12m, array7m, arrayTp};
    }
}
