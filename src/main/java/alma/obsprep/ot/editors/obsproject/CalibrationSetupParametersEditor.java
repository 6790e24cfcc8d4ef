/*
 * Builds the calibration setup page of a calibrated goal. It has a button group whose choices come
 * from the known selection list, and a label that only shows the default search position. The
 * editor works on the goal's calibration setup parameters model, not on the goal model itself.
 */
package alma.obsprep.ot.editors.obsproject;

import alma.obsprep.bo.obsproject.CalibrationSetupParameters;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.widgets.OTButtonGroup;
import alma.obsprep.ot.models.obsproject.CalibratedGoalModel;

import javax.swing.JLabel;

/**
 * The calibration setup page: calibrators chosen by the system or by the user, and the position
 * calibrators are searched around by default.
 */
public class CalibrationSetupParametersEditor extends Editor {

    public static final FieldID FID_SELECTION = new FieldID("calibrationSelection");
    public static final FieldID FID_SEARCH_POSITION = new FieldID("defaultSearchPosition");

    /**
     * The goal model is used only to reach its calibration setup parameters model. setModel comes
     * before build, and publish comes after it, once the widgets exist.
     */
    public CalibrationSetupParametersEditor(CalibratedGoalModel goalModel) {
        setModel(goalModel.getCalibrationSetupParametersModel());
        build();
        getModel().publish();
    }

    protected void build() {
        OTButtonGroup selection = new OTButtonGroup(CalibrationSetupParameters.getKnownSelectionList());
        initEvents(selection, FID_SELECTION);
        addLabeledWidget(new JLabel("Calibrators selected by"), selection);
        JLabel position = new JLabel();
        register(position, FID_SEARCH_POSITION);
        addLabeledWidget(new JLabel("Default search position"), position);
        layoutLabeledWidgets();
    }
}
