package alma.entity.xmlbinding.obsproject;

import java.util.ArrayList;
import java.util.List;

/**
 * How a science goal is calibrated: calibrators chosen by the system or by the user.
 */
public class CalibrationSetupParametersT implements java.io.Serializable {

    private String selection = "system";

    public String getSelection() { return selection; }
    public void setSelection(String value) { selection = value; }
    private final List<CalibrationTargetParametersT> calibrationTargetParameters = new ArrayList<CalibrationTargetParametersT>();
    private final List<QuerySourceT> querySource = new ArrayList<QuerySourceT>();
    /** The live lists, for the mapping. */
    public List<CalibrationTargetParametersT> getCalibrationTargetParametersList() { return calibrationTargetParameters; }
    public void addCalibrationTargetParameters(CalibrationTargetParametersT value) { calibrationTargetParameters.add(value); }
    public List<QuerySourceT> getQuerySourceList() { return querySource; }
    public void addQuerySource(QuerySourceT value) { querySource.add(value); }
}
