/*
 * Holds a calibration setup document together with a default search position that lives only in
 * the model. publish sends the selection from the document and a text line for the search
 * position. update writes back only the selection, the one field stored in the document, and
 * returns the value for every id.
 */
package alma.obsprep.ot.models.obsproject;

import alma.obsprep.bo.obsproject.CalibrationSetupParameters;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.obsproject.CalibrationSetupParametersEditor;
import alma.obsprep.ot.models.valuetypes.CoordsModel;

/**
 * Model of the calibration setup page: who selects the calibrators, and the position around which
 * calibrators are searched by default (the goal's first target).
 */
public class CalibrationSetupParametersModel extends Model {

    /**
     * Kept in the model, not in the document; null publishes as an empty string.
     */
    private TargetParameters defaultSearchPosition;

    public CalibrationSetupParametersModel(CalibrationSetupParameters document) {
        super(document);
    }

    private CalibrationSetupParameters getParameters() {
        return (CalibrationSetupParameters) getDocument();
    }

    public void setDefaultSearchPosition(TargetParameters target) {
        defaultSearchPosition = target;
        publish(CalibrationSetupParametersEditor.FID_SEARCH_POSITION, describe(target));
    }

    /**
     * The source name, then the coordinates formatted once with each flag value of
     * CoordsModel.format, separated by spaces.
     */
    private static String describe(TargetParameters target) {
        return target == null ? "" : target.getSourceName() + " " + CoordsModel.format(target.getSourceCoordinates(), true)
                + " " + CoordsModel.format(target.getSourceCoordinates(), false);
    }

    public void publish() {
        if (getParameters() != null) {
            publish(CalibrationSetupParametersEditor.FID_SELECTION, getParameters().getSelection());
        }
        publish(CalibrationSetupParametersEditor.FID_SEARCH_POSITION, describe(defaultSearchPosition));
    }

    public Object update(Editor source, FieldID fid, Object value) {
        if (fid == CalibrationSetupParametersEditor.FID_SELECTION && getParameters() != null) {
            getParameters().setSelection((String) value);
        }
        return value;
    }
}
