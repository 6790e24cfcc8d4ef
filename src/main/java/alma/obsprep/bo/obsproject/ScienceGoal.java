package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.ScienceGoalT;
import alma.entity.xmlbinding.obsproject.TargetParametersT;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;
import alma.obsprep.bo.annotations.SpectralSpecDocument;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.enumerations.CorrPolarization;
import alma.obsprep.ot.models.misc.SummaryTableRow;
import alma.obsprep.services.etc.ObservingTimeCalculator;
import alma.obsprep.services.generator.InvalidObsProgramParametersException;
import alma.valuetypes.Time;

import java.util.List;

/** A science goal: what the PI wants to observe, and how. */
public class ScienceGoal extends AbstractScienceGoal implements SummaryTableRow, SpectralSpecDocument {

    public ScienceGoal(ScienceGoalT castor) {
        super(castor);
    }

    /**
     * A new goal with one target and a single-continuum spectral setup, whose sensitivity refers to
     * the bandwidth of its window.
     */
    public static ScienceGoal createScienceGoal() {
        ScienceGoalT castor = new ScienceGoalT();
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        ScienceGoal goal = new ScienceGoal(castor);
        goal.addTargetParameters(TargetParameters.createTargetParameters());
        goal.setSpectralSetupParameters(SpectralSetupParameters.createSpectralSetupParameters());
        goal.getPerformanceParameters().setDesiredSensitivityFrequencyMeasure(
                PerformanceParameters.DESIREDSENSITIVITYFREQUENCYMEASURE_AGGREGATEBANDWIDTH);
        return goal;
    }

    @Override
    public ScienceGoalT getCastorObject() {
        return (ScienceGoalT) castorObject;
    }

    public TargetParameters[] getTargetParameters() {
        List<TargetParametersT> castors = getCastorObject().getTargetParametersList();
        TargetParameters[] targets = new TargetParameters[castors.size()];
        for (int i = 0; i < targets.length; i++) {
            targets[i] = getTargetParameters(i);
        }
        return targets;
    }

    public TargetParameters getTargetParameters(int index) {
        return wrap(getCastorObject().getTargetParametersList().get(index), TargetParameters::new);
    }

    public int getTargetParametersCount() {
        return getCastorObject().getTargetParametersList().size();
    }

    public void addTargetParameters(TargetParameters target) {
        getCastorObject().addTargetParameters(target.getCastorObject());
        adopt(target);
        firePropertyChange("targetParameters", null, target);
    }

    /** The target of a single-field goal: the one it has, or the last one added; null for none. */
    public TargetParameters getSoleTargetParameters() {
        int n = getTargetParametersCount();
        return n == 0 ? null : getTargetParameters(n - 1);
    }

    public SpectralSetupParameters getSpectralSetupParameters() {
        return wrap(getCastorObject().getSpectralSetupParameters(), SpectralSetupParameters::new);
    }

    public void setSpectralSetupParameters(SpectralSetupParameters parameters) {
        SpectralSetupParameters old = getSpectralSetupParameters();
        getCastorObject().setSpectralSetupParameters(parameters.getCastorObject());
        adopt(parameters);
        firePropertyChange("spectralSetupParameters", old, parameters);
    }

    public PerformanceParameters getPerformanceParameters() {
        return wrap(getCastorObject().getPerformanceParameters(), PerformanceParameters::new);
    }

    public CalibrationSetupParameters getCalibrationSetupParameters() {
        return wrap(getCastorObject().getCalibrationSetupParameters(), CalibrationSetupParameters::new);
    }

    /** Whether all four polarisation products are observed. */
    public boolean isPolarizationObservation() {
        return CorrPolarization.FULL.name().equals(getSpectralSetupParameters().getPolarisation());
    }

    /** The total time the goal asks for on an array: on source plus calibration. */
    public Time getTotalRequestedTime(Array array) throws InvalidObsProgramParametersException {
        return new ObservingTimeCalculator(this).totalRequestedTime(array);
    }

    /** The time on source the goal asks for on an array. */
    public Time getTotalOnSourceTime(Array array) throws InvalidObsProgramParametersException {
        return new ObservingTimeCalculator(this).totalOnSourceTime(array);
    }

    public SpectralSetupParameters gettrueSpectralSetupParameters() {
        return getSpectralSetupParameters();
    }

    /** The total time last estimated for the goal (e.g. by the proposal check), or null. */
    public Time getEstimatedTotalTime() {
        return getCastorObject().getEstimatedTotalTime();
    }

    public void setEstimatedTotalTime(Time time) {
        getCastorObject().setEstimatedTotalTime(time);
        firePropertyChange("estimatedTotalTime", null, time);
    }
}
