package alma.obsprep.ot.models.obsproject;

/**
 * A goal model with a calibration setup page.
 */
public interface CalibratedGoalModel {

    CalibrationSetupParametersModel getCalibrationSetupParametersModel();
}
