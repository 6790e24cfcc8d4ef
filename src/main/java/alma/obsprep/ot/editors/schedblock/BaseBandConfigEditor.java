package alma.obsprep.ot.editors.schedblock;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.models.schedblock.BaseBandConfigModel;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Edits the correlator setup of one baseband: its data products; shows its second LO (the
 * advanced hardware setup) and the switching of the spec.
 */
public class BaseBandConfigEditor extends Editor {

    private JLabel lo2Label;
    private JLabel lo2;

    public BaseBandConfigEditor(Model model) {
        setModel(model);
        build();
        model.publish();
    }

    protected void build() {
        JComboBox<String> products = new JComboBox<String>(new String[] {"CROSS_AND_AUTO", "AUTO_ONLY"});
        initEvents(products, BaseBandConfigModel.DATAPRODUCTS_FID);
        addLabeledWidget(new JLabel("Data products"), products);
        lo2Label = new JLabel("Second LO");
        lo2 = new JLabel();
        register(lo2, BaseBandConfigModel.LO2_FID);
        addLabeledWidget(lo2Label, lo2);
        JLabel switching = new JLabel();
        register(switching, BaseBandConfigModel.SWITCHING_FID);
        addLabeledWidget(new JLabel("Switching"), switching);
        layoutLabeledWidgets();
    }

    /** Shows or hides the second LO. */
    public void setAdvancedHardwareSetupVisible(boolean visible) {
        lo2Label.setVisible(visible);
        lo2.setVisible(visible);
    }

    /** Shows the spec's switching again, after it changed. */
    public void updateSwitchingComponent() {
        getModel().publish();
    }
}
