package alma.obsprep.ot.editors.sciencegoals;

import alma.observatorycharacteristics.capabilities.AlmaCapabilities;
import alma.observatorycharacteristics.site.SiteCharacteristics;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.services.etc.ExposureTimeCalculator;
import alma.obsprep.services.etc.SourceNeverVisibleException;
import alma.obsprep.services.etc.editor.WaterVaporColumns;
import alma.obsprep.services.experts.InvalidFrequencyException;
import alma.obsprep.util.TextUtils;
import alma.valuetypes.Frequency;
import alma.valuetypes.Time;

/**
 * The estimate of the time on source a goal needs: per target, the time per pointing for the
 * desired sensitivity at the representative sky frequency over the sensitivity bandwidth (with
 * every polarisation product), times its pointings; for the 12 m array, and for the 7 m array when
 * the ACA is requested.
 */
public class EstimatedTimeInfoBuilder {

    private final PerformanceParameters pp;

    public EstimatedTimeInfoBuilder(PerformanceParameters pp) {
        this.pp = pp;
    }

    public String info() {
        ScienceGoal goal = (ScienceGoal) pp.getParent();
        SpectralSetupParameters setup = goal.getSpectralSetupParameters();
        Frequency frequency = pp.getRepresentativeSkyFrequency();
        Frequency width = pp.getSensitivityFrequencyWidth();
        Frequency bandwidth = Frequency.createFrequency(width.getContentInUnits(Frequency.UNIT_HZ)
                * setup.getPolarizationFactor(), Frequency.UNIT_HZ);
        StringBuilder info = new StringBuilder(String.format("Sensitivity %s at %s over %s (%d polarization products)%n",
                TextUtils.format(pp.getDesiredSensitivity(), 4), TextUtils.format(frequency, 4), TextUtils.format(width, 3),
                setup.getPolarizationFactor()));
        if (!(bandwidth.getContentInUnits(Frequency.UNIT_HZ) > 0)) {
            return info.append("The time cannot be estimated: the bandwidth for the sensitivity is 0.").toString();
        }
        for (Array array : pp.getUseACA() ? new Array[] {Array.ARRAY_12M, Array.ARRAY_7M} : new Array[] {Array.ARRAY_12M}) {
            int antennas = AlmaCapabilities.getInstance().getNumAntennas(array);
            Time total = Time.createTime(0, Time.UNIT_S);
            for (TargetParameters tp : goal.getTargetParameters()) {
                try {
                    Time perPointing = ExposureTimeCalculator.pointSourceExposureTime(pp.getDesiredSensitivity(), frequency,
                            bandwidth, tp.getSourceCoordinates(), antennas, array, SiteCharacteristics.getInstance().getObsLatitude(),
                            WaterVaporColumns.wvindexSelector(frequency));
                    Time onTarget = (Time) perPointing.multiply(tp.getNumberOfPointings());
                    total.aggregate(onTarget);
                    info.append(String.format("%s, %s (%d antennas): %s per pointing, %d pointing(s): %s%n", array.name(),
                            tp.getSourceName(), antennas, TextUtils.format(perPointing, 2), tp.getNumberOfPointings(),
                            TextUtils.format(onTarget, 2)));
                } catch (InvalidFrequencyException | SourceNeverVisibleException e) {
                    info.append(String.format("%s, %s: the time cannot be estimated: %s%n", array.name(), tp.getSourceName(), e.getMessage()));
                }
            }
            total.convertToFriendlyUnit();
            info.append(String.format("Total time on source with the %s: %s%n", array.name(), TextUtils.format(total, 2)));
        }
        return info.toString();
    }
}
