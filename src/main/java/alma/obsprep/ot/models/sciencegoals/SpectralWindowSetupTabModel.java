package alma.obsprep.ot.models.sciencegoals;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

/**
 * Model of the spectral windows entered by baseband: one window table (the sub-model) that shows
 * the group of the chosen baseband. What the sub-model publishes is published again here.
 */
public class SpectralWindowSetupTabModel extends Model {

    /** The number of basebands. */
    public static final int BASEBANDS = 4;

    private final SpectralWindowSetupModel subModel = new SpectralWindowSetupModel(null);

    public SpectralWindowSetupTabModel(Object document) {
        super(document);
        subModel.setDocument(document);
        subModel.setGroupIndex(0);
        registerSubModel(subModel);
        subModel.subscribe((source, fid, value) -> publish(fid, value));
    }

    /** The table of the chosen baseband. */
    public SpectralWindowSetupModel getSubModel() {
        return subModel;
    }

    /** Shows the windows of a baseband (0 to 3). */
    public void setBaseband(int index) {
        subModel.setGroupIndex(index);
    }

    public void setDocument(Object document) {
        this.document = document;
        subModel.setDocument(document);
        publish();
    }

    public void publish() {
        subModel.publish();
    }

    public Object update(Editor source, FieldID fid, Object value) {
        return null;
    }
}
