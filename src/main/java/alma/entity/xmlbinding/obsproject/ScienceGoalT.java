/*
 * Aggregates a science goal. Its three parameter objects are created with the goal, so each getter
 * returns an instance before any setter runs. Targets accumulate in a list the goal owns. The
 * estimated total time has no default and stays null until it is set.
 */
package alma.entity.xmlbinding.obsproject;

import alma.valuetypes.Time;

import java.util.ArrayList;
import java.util.List;

/**
 * A science goal: its targets, spectral setup, performance and calibration parameters. A new one
 * holds empty parameters, which is also what a document without them reads as.
 */
public class ScienceGoalT extends AbstractScienceGoalT implements java.io.Serializable {

    /**
     * The list is final and getTargetParametersList hands out the list itself, so a caller that
     * edits it changes the goal.
     */
    private final List<TargetParametersT> targetParameters = new ArrayList<TargetParametersT>();
    private SpectralSetupParametersT spectralSetupParameters = new SpectralSetupParametersT();
    private PerformanceParametersT performanceParameters = new PerformanceParametersT();
    private CalibrationSetupParametersT calibrationSetupParameters = new CalibrationSetupParametersT();

    /** The live list, for the mapping. */
    public List<TargetParametersT> getTargetParametersList() { return targetParameters; }
    /**
     * Appends in call order; as with any ArrayList, duplicates and null are accepted.
     */
    public void addTargetParameters(TargetParametersT value) { targetParameters.add(value); }

    public SpectralSetupParametersT getSpectralSetupParameters() { return spectralSetupParameters; }
    public void setSpectralSetupParameters(SpectralSetupParametersT value) { spectralSetupParameters = value; }

    public PerformanceParametersT getPerformanceParameters() { return performanceParameters; }
    public void setPerformanceParameters(PerformanceParametersT value) { performanceParameters = value; }

    public CalibrationSetupParametersT getCalibrationSetupParameters() { return calibrationSetupParameters; }
    public void setCalibrationSetupParameters(CalibrationSetupParametersT value) { calibrationSetupParameters = value; }
    /**
     * Unlike the parameter objects, this field starts as null.
     */
    private Time estimatedTotalTime;
    public Time getEstimatedTotalTime() { return estimatedTotalTime; }
    public void setEstimatedTotalTime(Time value) { estimatedTotalTime = value; }
}
