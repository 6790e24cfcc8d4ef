/*
 * Computes, in its constructor, every figure on a science goal's summary page from the goal's
 * performance, spectral-setup and target parameters. It first takes the representative sky
 * frequency and the water-vapour index derived from it. It then fills per-array field data, the
 * receiver band's ranges and one SpectralElementInfo per spectral window. Lookups that throw are
 * caught, so the affected fields stay null.
 */
package alma.obsprep.services.summaryfeedback;

import alma.observatorycharacteristics.capabilities.AlmaCapabilities;
import alma.observatorycharacteristics.site.SiteCharacteristics;
import alma.obsprep.bo.enumerations.Antenna;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.enumerations.CorrPolarization;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.Rectangle;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.bo.schedblock.ReceiverBand;
import alma.obsprep.services.etc.AtmosphereTable;
import alma.obsprep.services.etc.ExposureTimeCalculator;
import alma.obsprep.services.etc.ObservingTimeCalculator;
import alma.obsprep.services.etc.editor.WaterVaporColumns;
import alma.obsprep.util.Range;
import alma.valuetypes.Angle;
import alma.valuetypes.DataRate;
import alma.valuetypes.Frequency;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.Speed;
import alma.valuetypes.StorageVolume;
import alma.valuetypes.Temperature;
import alma.valuetypes.Time;
import alma.valuetypes.UserFrequency;
import alma.valuetypes.UserSensitivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The figures of a science goal's summary page: the receiver band, the goal's control values, the
 * fields and data per array and scan type, the targets, and per spectral window its frequencies,
 * channels, Tsys and the sensitivity reached. Interferometric (synthesis) figures are computed for
 * the 12 m array and, when the goal asks for the ACA, the 7 m array; on-the-fly figures are not
 * available and stay null.
 */
public class ScienceGoalSummaryParameters extends SummaryDocument {

    /**
     * The speed of light in km/s, used to turn a frequency resolution into a velocity resolution.
     */
    private static final double C_KM_S = 299792.458;

    /**
     * Only the two SMI constants are filled here; the OTF constants never get an entry.
     */
    public enum ArrayScanType {
        ARRAY_12M_SMI, ARRAY_12M_OTF, ARRAY_7M_SMI, ARRAY_7M_OTF, ARRAY_TP_OTF
    }

    /** A size on the sky along and across a field. */
    public static class Angle2D {
        public Angle x, y;

        public Angle2D(Angle x, Angle y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Any field may stay null: the area and spacing are set only for a single-rectangle target,
     * and the time and data are set only when they can be computed.
     */
    public static class FieldInfo {
        public Time totalTime;
        public Angle2D areaSize;
        public Integer nPointings;
        public Angle2D spacing;
        public StorageVolume dataVolume;
        public DataRate dataRate;
    }

    /** The polarization products observed, e.g. "XX-YY". */
    public static class Stokes {
        public String polnProducts;
    }

    /**
     * Tsys and sensitivities stay unset when their lookup throws, and nChannels is 0 when the
     * resolution is not positive.
     */
    public static class SpectralElementInfo {
        public Frequency restFrequency, skyFrequency, bandwidth, resolution;
        public String transitionName;
        public Stokes stokes = new Stokes();
        public int nChannels;
        public Temperature tsys;
        public Map<ArrayScanType, Sensitivity> sensitivities = new EnumMap<ArrayScanType, Sensitivity>(ArrayScanType.class);
    }

    /** The spectral elements of the goal's setup. */
    public static class LineSet {
        /**
         * The elements follow the order of the setup's science spectral windows, one per window.
         */
        public final List<SpectralElementInfo> elements = new ArrayList<SpectralElementInfo>();
        public boolean singleContinuum;

        public SpectralElementInfo get(int index) {
            // Past the end this returns null instead of throwing.
            return index < elements.size() ? elements.get(index) : null;
        }

        public boolean isSingleContinuum() {
            return singleContinuum;
        }
    }

    /**
     * EnumMap keeps its entries in enum order, so 12 m comes before 7 m.
     */
    public Map<ArrayScanType, FieldInfo> fieldInfoList = new EnumMap<ArrayScanType, FieldInfo>(ArrayScanType.class);
    public LineSet lineSet = new LineSet();
    public TargetParameters[] targets;
    /** The receiver band of the representative frequency and what it offers there (null when none). */
    public String bandName;
    /**
     * These stay null when the sky frequency falls in no receiver band.
     */
    public Range<Frequency> ifRange;
    public Range<Temperature> trxRange, tsysRange, tempUnitRange;
    public Range<Double> opacityRange;
    /**
     * This stays null unless the setup has a stringent window and a positive sky frequency.
     */
    public Speed velocityResolution;
    public Range<Angle> beam12mRange, beam7mRange, resolution12mRange, resolution7mRange;
    /** The control values. */
    public Angle resolution, largestStructure;
    public UserSensitivity sensitivity;
    public Frequency repFrequency, referenceWidth;
    public boolean moreTimeAsked, timeConstrained;

    /**
     * Order matters here: targets must be set before fieldInfo, which loops over them, and
     * resolution must be set before bandProperties, whose temperature conversion uses it.
     */
    public ScienceGoalSummaryParameters(ScienceGoal goal) {
        super(goal);
        PerformanceParameters pp = goal.getPerformanceParameters();
        SpectralSetupParameters setup = goal.getSpectralSetupParameters();
        TargetParameters tp = goal.getSoleTargetParameters();
        Frequency sky = pp.getRepresentativeSkyFrequency();
        // This index is used for every Tsys and opacity lookup below.
        int wvindex = WaterVaporColumns.wvindexSelector(sky);
        targets = goal.getTargetParameters();
        resolution = pp.getDesiredAngularResolution();
        largestStructure = pp.getDesiredLargestScale();
        sensitivity = pp.getDesiredSensitivity();
        repFrequency = pp.getRepresentativeFrequency();
        referenceWidth = pp.getSensitivityFrequencyWidth();
        moreTimeAsked = pp.getNeedsMoreTime();
        timeConstrained = pp.getIsTimeConstrained();
        ObservingTimeCalculator otc = new ObservingTimeCalculator(goal);
        // The 12 m array is always computed, and the 7 m array is added only when the goal uses
        // the ACA.
        List<Array> arrays = pp.getUseACA() ? Arrays.asList(Array.ARRAY_12M, Array.ARRAY_7M) : Arrays.asList(Array.ARRAY_12M);
        for (Array array : arrays) {
            fieldInfoList.put(array == Array.ARRAY_12M ? ArrayScanType.ARRAY_12M_SMI : ArrayScanType.ARRAY_7M_SMI, fieldInfo(otc, array));
        }
        bandProperties(tp, sky, wvindex);
        ScienceSpectralWindow stringent = setup.getStringentSpectralWindow();
        if (stringent != null && sky.getContentInGHz() > 0) {
            // This is c·Δν/ν: a 0.001 GHz resolution at 100 GHz gives 299792.458 × 0.001 / 100 ≈
            // 3.0 km/s.
            velocityResolution = Speed.createSpeed(C_KM_S * stringent.getSpectralResolution().getContentInGHz() / sky.getContentInGHz(), Speed.UNIT_KM_S);
        }
        lineSet.singleContinuum = setup.isSingleContinuum();
        CorrPolarization products = CorrPolarization.getCorrPolarization(setup.getPolarisation());
        for (ScienceSpectralWindow w : setup.getScienceSpectralWindow()) {
            SpectralElementInfo e = new SpectralElementInfo();
            e.skyFrequency = w.getCenterFrequencySky();
            // For a window given as a sky frequency, the target's source velocity shift is undone;
            // with no target, or for a window given as a rest frequency, the window's centre
            // frequency is used.
            e.restFrequency = w.getIsSkyFrequency() && tp != null ? tp.getSourceVelocity().reverseShift(e.skyFrequency) : w.getCenterFrequency();
            e.transitionName = w.getTransitionName();
            // With no known polarisation, DOUBLE is assumed, and the label's commas become
            // hyphens.
            e.stokes.polnProducts = (products == null ? CorrPolarization.DOUBLE : products).getLabel().replace(',', '-');
            // Both widths are tied to the sky frequency so they can also be shown as velocities.
            e.bandwidth = relativeTo(w.getCorrConfigMode().getEffectiveBandwidth(), e.skyFrequency);
            e.resolution = relativeTo(w.getSpectralResolution(), e.skyFrequency);
            double res = e.resolution.getContentInGHz();
            // 0.5 GHz at 0.001 GHz resolution gives 500 channels; a resolution of zero or less
            // gives 0 and avoids the division.
            e.nChannels = res > 0 ? (int) Math.round(e.bandwidth.getContentInGHz() / res) : 0;
            // With no single target, tp is null and this throws, leaving Tsys and sensitivities
            // unset. A throw part way keeps what was already set, for example a Tsys with no
            // sensitivities.
            try {
                e.tsys = ExposureTimeCalculator.getTsys(tp.getSourceCoordinates(), SiteCharacteristics.getInstance().getObsLatitude(),
                        e.skyFrequency, wvindex);
                for (Array array : arrays) {
                    UserSensitivity s = UserSensitivity.createUserSensitivity();
                    // The on-source time for the array is computed first, then the sensitivity
                    // reached in that time.
                    s.setContentAndUnit(otc.singlePointOnSourceSensitivity(array, otc.singlePointOnSourceTime(array, tp), tp, w));
                    s.setObservingFrequency(e.skyFrequency);
                    // The desired angular resolution serves as the beam, so the sensitivity can be
                    // shown in kelvin.
                    s.setBeamsize(resolution);
                    e.sensitivities.put(array == Array.ARRAY_12M ? ArrayScanType.ARRAY_12M_SMI : ArrayScanType.ARRAY_7M_SMI, s);
                }
            } catch (Exception ex) {
                // no Tsys or sensitivity where the source or the frequency cannot be observed
            }
            // Each window is added even when its Tsys or sensitivity could not be computed.
            lineSet.elements.add(e);
        }
    }

    /** A frequency width that can also be shown as a velocity width at the frequency. */
    private static UserFrequency relativeTo(Frequency width, Frequency at) {
        // The width's content and unit are copied into a new value, and the width passed in is not
        // changed.
        UserFrequency f = UserFrequency.createUserFrequency();
        f.setContentAndUnit(width.getContent(), width.getUnit());
        f.setObservingFrequency(at);
        return f;
    }

    /**
     * Pointings are summed over all targets, so targets of 1 and 7 pointings give 8. Area and
     * spacing come from the first rectangle of a single-rectangle target, a later such target
     * overwriting an earlier one, and the one spacing is used on both axes.
     */
    private FieldInfo fieldInfo(ObservingTimeCalculator otc, Array array) {
        FieldInfo fi = new FieldInfo();
        int pointings = 0;
        for (TargetParameters tp : targets) {
            pointings += tp.getNumberOfPointings();
            if (TargetParameters.TYPE_F_SINGLERECTANGLE.equals(tp.getType()) && tp.getFieldRectangle().length > 0) {
                Rectangle r = tp.getFieldRectangle()[0];
                fi.areaSize = new Angle2D(r.getLong(), r.getShort());
                fi.spacing = new Angle2D(r.getSpacing(), r.getSpacing());
            }
        }
        fi.nPointings = pointings;
        // A throw leaves later fields null: if dataRate fails, totalTime is kept but the rate and
        // volume are not set.
        try {
            fi.totalTime = otc.totalRequestedTime(array);
            fi.dataRate = otc.dataRate(array);
            fi.dataVolume = fi.dataRate.getStorageVolume(fi.totalTime);
        } catch (Exception e) {
            // the time or data of a goal that cannot be computed stays empty
        }
        return fi;
    }

    /**
     * Fills the band's name, IF, Trx, Tsys, opacity, temperature-unit, beam and 12 m resolution
     * ranges. A sky frequency outside every band returns at once and leaves them all null.
     */
    private void bandProperties(TargetParameters tp, Frequency sky, int wvindex) {
        ReceiverBand band;
        try {
            band = ReceiverBand.getReceiverBand(sky);
        } catch (IllegalArgumentException e) {
            return;
        }
        bandName = band.getName();
        // The IF bounds are the smallest and largest gaps between the RF and LO ranges in GHz.
        // With RF 100–110 and LO 80–90, ifMin = max(0, max(10, −30)) = 10 and ifMax = max(30, −10)
        // = 30; overlapping ranges give a minimum of 0.
        double ifMin = Math.max(0, Math.max(band.getRFMin() - band.getLOMax(), band.getLOMin() - band.getRFMax()));
        double ifMax = Math.max(band.getRFMax() - band.getLOMin(), band.getLOMax() - band.getRFMin());
        ifRange = new Range<Frequency>(Frequency.createFrequencyGHZ(ifMin), Frequency.createFrequencyGHZ(ifMax));
        Temperature trx = Temperature.createTemperature(band.getReceiverTemperature(), Temperature.UNIT_K);
        trxRange = new Range<Temperature>(trx, trx);
        // The sentinels let the first sample set both bounds.
        double tsysMin = Double.MAX_VALUE, tsysMax = 0, tauMin = Double.MAX_VALUE, tauMax = 0;
        // Here 21 evenly spaced samples cover the RF range, both ends included; RF 100–110 is
        // sampled every 0.5 GHz.
        for (int i = 0; i <= 20; i++) {
            double ghz = band.getRFMin() + (band.getRFMax() - band.getRFMin()) * i / 20;
            double tau = AtmosphereTable.getInstance().getTau(ghz, wvindex);
            tauMin = Math.min(tauMin, tau);
            tauMax = Math.max(tauMax, tau);
            try {
                double tsys = ExposureTimeCalculator.getTsys(tp.getSourceCoordinates(), SiteCharacteristics.getInstance().getObsLatitude(),
                        Frequency.createFrequencyGHZ(ghz), wvindex).getContentInUnits(Temperature.UNIT_K);
                tsysMin = Math.min(tsysMin, tsys);
                tsysMax = Math.max(tsysMax, tsys);
            } catch (Exception e) {
                // a source never visible has no Tsys
            }
        }
        // The opacity range is always set once a band is found, because every sample yields a tau.
        opacityRange = new Range<Double>(tauMin, tauMax);
        // If no sample yields a positive Tsys, for example when the source is never visible,
        // tsysRange stays null.
        if (tsysMax > 0) {
            tsysRange = new Range<Temperature>(Temperature.createTemperature(tsysMin, Temperature.UNIT_K),
                    Temperature.createTemperature(tsysMax, Temperature.UNIT_K));
        }
        Frequency low = Frequency.createFrequencyGHZ(band.getRFMin()), high = Frequency.createFrequencyGHZ(band.getRFMax());
        // The band's top frequency comes first in these ranges and the bottom frequency second.
        tempUnitRange = new Range<Temperature>(kelvinPerMilliJansky(high), kelvinPerMilliJansky(low));
        beam12mRange = new Range<Angle>(Antenna.ANTENNA_12M.getBeamSize(high), Antenna.ANTENNA_12M.getBeamSize(low));
        beam7mRange = new Range<Angle>(Antenna.ANTENNA_7M.getBeamSize(high), Antenna.ANTENNA_7M.getBeamSize(low));
        // At the representative sky frequency, the longest baseline gives the first bound and the
        // compact configuration's longest baseline gives the second.
        resolution12mRange = new Range<Angle>(Array.syntheticBeamsize(sky, AlmaCapabilities.getInstance().getMaxBaseline()),
                Array.syntheticBeamsize(sky, AlmaCapabilities.getInstance().getCompactMaxBaseline()));
    }

    /** The brightness temperature of 1 mJy in the goal's resolution at a frequency. */
    private Temperature kelvinPerMilliJansky(Frequency f) {
        // The conversion uses the goal's desired resolution as the beam, so resolution must
        // already be set.
        UserSensitivity s = UserSensitivity.createUserSensitivity();
        s.setContentAndUnit(1, Sensitivity.UNIT_MJY);
        s.setObservingFrequency(f);
        s.setBeamsize(resolution);
        return Temperature.createTemperature(s.getContentInUnits(UserSensitivity.USERUNIT_K), Temperature.UNIT_K);
    }
}
