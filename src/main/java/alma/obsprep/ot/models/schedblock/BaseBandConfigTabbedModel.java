package alma.obsprep.ot.models.schedblock;

import alma.obsprep.bo.schedblock.AbstractBaseBandConfig;
import alma.obsprep.bo.schedblock.AbstractCorrelatorConfiguration;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;

/**
 * Model of the baseband configurations of a correlator configuration, one tab each: the
 * sub-model edits the configuration of the chosen baseband.
 */
public class BaseBandConfigTabbedModel extends Model {

    /** Published with the number of basebands. */
    public static final FieldID TABS_FID = new FieldID("baseBandTabs");

    private final BaseBandConfigModel subModel = new BaseBandConfigModel(null);
    private int selected;

    public BaseBandConfigTabbedModel(AbstractCorrelatorConfiguration document) {
        super(document);
        registerSubModel(subModel);
        setonlyDocument(document);
    }

    public Model getSubModel() {
        return subModel;
    }

    private AbstractBaseBandConfig[] configs() {
        return getDocument() == null ? new AbstractBaseBandConfig[0]
                : ((AbstractCorrelatorConfiguration) getDocument()).getBaseBandConfig();
    }

    /** The number of baseband configurations. */
    public int getBOCount() {
        return configs().length;
    }

    /** Edits the configuration of the baseband (0 to 3) in the sub-model. */
    public void select(int index) {
        selected = index;
        AbstractBaseBandConfig[] configs = configs();
        subModel.setDocument(index < configs.length ? configs[index] : null);
    }

    public void setonlyDocument(Object document) {
        super.setonlyDocument(document);
        AbstractBaseBandConfig[] configs = configs();
        subModel.setonlyDocument(selected < configs.length ? configs[selected] : null);
    }

    public void publish() {
        publish(TABS_FID, getBOCount());
        subModel.publish();
    }

    public Object update(Editor source, FieldID fid, Object value) {
        return null;
    }
}
