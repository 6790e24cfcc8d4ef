/*
 * Passes a square-law setup's integration duration to a duration sub-model. The model has no
 * fields of its own, so publish only publishes the sub-model and update returns null for every id.
 */
package alma.obsprep.ot.models.schedblock;

import alma.obsprep.bo.schedblock.SquareLawSetup;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;

/**
 * Model of a square-law setup: its integration duration (a sub-model).
 */
public class SquareLawSetupModel extends Model {

    private final ValueUnitPairModel integrationDurationModel = new ValueUnitPairModel(null);

    public SquareLawSetupModel(SquareLawSetup document) {
        super(document);
        registerSubModel(integrationDurationModel);
        setonlyDocument(document);
    }

    public ValueUnitPairModel getIntegrationDurationModel() {
        return integrationDurationModel;
    }

    public void setonlyDocument(Object document) {
        super.setonlyDocument(document);
        // Re-pointed on every document change so the sub-model edits the current setup's duration;
        // a null setup gives it no document.
        integrationDurationModel.setonlyDocument(document == null ? null : ((SquareLawSetup) document).getIntegrationDuration());
    }

    public void publish() {
        integrationDurationModel.publish();
    }

    public Object update(Editor source, FieldID fid, Object value) {
        return null;
    }
}
