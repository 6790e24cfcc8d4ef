/*
 * Publishes one observatory-goal target's name, a text summary of its fluxes and, through a
 * coordinates sub-model, its position; only the name is written back. The coordinates sub-model is
 * given the target itself as its document and is re-pointed whenever the target document changes.
 */
package alma.obsprep.ot.models.obsproject;

import alma.obsprep.bo.obsproject.CalibrationTargetProperties;
import alma.obsprep.bo.obsproject.ObservatoryGoalTargetParameters;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.obsproject.ObservatoryGoalTargetsEditor;
import alma.obsprep.ot.models.valuetypes.CoordsModel;
import alma.obsprep.util.TextUtils;

/**
 * Model of one target of an observatory goal: its name, position and the fluxes known for it.
 */
public class ObservatoryGoalTargetParametersModel extends Model {

    private final CoordsModel coordsModel = new CoordsModel(null);

    public ObservatoryGoalTargetParametersModel(ObservatoryGoalTargetParameters document) {
        super(document);
        registerSubModel(coordsModel);
        coordsModel.setonlyDocument(document);
    }

    public CoordsModel getCoordsModel() {
        return coordsModel;
    }

    private ObservatoryGoalTargetParameters getTarget() {
        return (ObservatoryGoalTargetParameters) getDocument();
    }

    public void setonlyDocument(Object document) {
        super.setonlyDocument(document);
        // Without this the coordinates sub-model would keep working on the previous target.
        coordsModel.setonlyDocument(document);
    }

    public void publish() {
        ObservatoryGoalTargetParameters t = getTarget();
        publish(ObservatoryGoalTargetsEditor.TARGET_NAME_FID, t == null ? "" : t.getSourceName());
        StringBuilder fluxes = new StringBuilder();
        // With no target the loop sees an empty array, so the summary is empty. Each property adds
        // its flux, " at ", its frequency and "; ", with "?" for a missing flux or frequency, so
        // two properties give two such entries.
        for (CalibrationTargetProperties p : t == null ? new CalibrationTargetProperties[0] : t.getCalibrationTargetProperties()) {
            fluxes.append(p.getFlux() == null ? "?" : TextUtils.format(p.getFlux(), 2)).append(" at ")
                  .append(p.getFrequency() == null ? "?" : TextUtils.format(p.getFrequency(), 3)).append("; ");
        }
        publish(ObservatoryGoalTargetsEditor.TARGET_FLUXES_FID, fluxes.toString());
        coordsModel.publish();
    }

    public Object update(Editor source, FieldID fid, Object value) {
        if (fid == ObservatoryGoalTargetsEditor.TARGET_NAME_FID && getTarget() != null) {
            getTarget().setSourceName((String) value);
            return value;
        }
        return null;
    }
}
