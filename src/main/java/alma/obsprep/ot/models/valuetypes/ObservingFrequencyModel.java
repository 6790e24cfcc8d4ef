package alma.obsprep.ot.models.valuetypes;

import alma.obsprep.bo.SingleContinuumObservingFrequency;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

/**
 * Model of the observing frequency of a single-continuum setup. Its frequency is edited in a
 * value/unit sub-model; every change is published again under {@link #FREQUENCY_FID}.
 */
public class ObservingFrequencyModel extends Model {

    public static final FieldID FREQUENCY_FID = new FieldID("observingFrequency");

    private final ValueUnitPairModel frequencyModel = new ValueUnitPairModel(null);

    public ObservingFrequencyModel(Object document) {
        super(document);
        registerSubModel(frequencyModel);
        frequencyModel.subscribe((source, fid, value) -> {
            if (getObservingFrequency() != null) {
                publish(FREQUENCY_FID, getObservingFrequency());
            }
        });
        setonlyDocument(document);
    }

    public Model getFrequencyModel() {
        return frequencyModel;
    }

    /** The document: a SingleContinuumObservingFrequency, or null. */
    public Object getObservingFrequency() {
        return getDocument();
    }

    public void setonlyDocument(Object document) {
        super.setonlyDocument(document);
        frequencyModel.setonlyDocument(document == null ? null : ((SingleContinuumObservingFrequency) document).getFrequency());
    }

    public void publish() {
        frequencyModel.publish();
    }

    public Object update(Editor source, FieldID fid, Object value) {
        return null;
    }
}
