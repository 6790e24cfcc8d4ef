/*
 * Binds an ACA phase switching configuration to two boolean fields and a duration sub-model whose
 * document is the configuration's D180 duration. setonlyDocument re-points that sub-model on each
 * document change. publish sends the two flags only when a configuration is present, then lets the
 * sub-model publish.
 */
package alma.obsprep.ot.models.schedblock;

import alma.obsprep.bo.schedblock.ACAPhaseSwitchingConfiguration;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;

/**
 * Model of the ACA phase switching: modulation, demodulation and its period (a sub-model).
 */
public class ACAPhaseSwitchingConfigurationModel extends Model {

    public static final FieldID MODULATION_FID = new FieldID("d180Modulation");
    public static final FieldID DEMODULATION_FID = new FieldID("d180Demodulation");

    private final ValueUnitPairModel durationModel = new ValueUnitPairModel(null);

    public ACAPhaseSwitchingConfigurationModel(ACAPhaseSwitchingConfiguration document) {
        super(document);
        registerSubModel(durationModel);
        setonlyDocument(document);
    }

    public ValueUnitPairModel getDurationModel() {
        return durationModel;
    }

    private ACAPhaseSwitchingConfiguration getConfiguration() {
        return (ACAPhaseSwitchingConfiguration) getDocument();
    }

    public void setonlyDocument(Object document) {
        super.setonlyDocument(document);
        // getConfiguration already returns the new document here because super.setonlyDocument ran
        // first; a null configuration leaves the sub-model with none.
        durationModel.setonlyDocument(document == null ? null : getConfiguration().getD180Duration());
    }

    public void publish() {
        if (getConfiguration() != null) {
            publish(MODULATION_FID, getConfiguration().getDoD180modulation());
            publish(DEMODULATION_FID, getConfiguration().getDoD180demodulation());
        }
        durationModel.publish();
    }

    public Object update(Editor source, FieldID fid, Object value) {
        if (getConfiguration() == null) {
            return null;
        }
        // An id other than the two flags is returned unchanged without touching the configuration.
        if (fid == MODULATION_FID) {
            getConfiguration().setDoD180modulation((Boolean) value);
        } else if (fid == DEMODULATION_FID) {
            getConfiguration().setDoD180demodulation((Boolean) value);
        }
        return value;
    }
}
