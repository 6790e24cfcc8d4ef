/*
 * Builds the ACA phase switching panel in a titled, labeled layout. Two check boxes are bound to
 * the model's modulation and demodulation fields, and a value-with-unit editor for the switching
 * period comes from the model's duration model.
 */
package alma.obsprep.ot.editors.schedblock;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;
import alma.obsprep.ot.models.schedblock.ACAPhaseSwitchingConfigurationModel;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

/**
 * Edits the 180-degree phase switching of the ACA correlator.
 */
public class ACAPhaseSwitchingConfigurationEditor extends Editor {

    public ACAPhaseSwitchingConfigurationEditor(Model model) {
        setModel(model);
        build();
        model.publish();
    }

    protected void build() {
        JCheckBox modulation = new JCheckBox("180 degree modulation");
        initEvents(modulation, ACAPhaseSwitchingConfigurationModel.MODULATION_FID);
        JCheckBox demodulation = new JCheckBox("180 degree demodulation");
        initEvents(demodulation, ACAPhaseSwitchingConfigurationModel.DEMODULATION_FID);
        // The check boxes carry their own text, so they get empty labels to keep the labeled
        // layout's two columns.
        addLabeledWidget(new JLabel(""), modulation);
        addLabeledWidget(new JLabel(""), demodulation);
        // The cast needs the model given to the constructor to be an
        // ACAPhaseSwitchingConfigurationModel, although the constructor accepts any Model.
        ValueUnitPairEditor duration = new ValueUnitPairEditor(((ACAPhaseSwitchingConfigurationModel) getModel()).getDurationModel());
        registerSubView(duration);
        addLabeledWidget(new JLabel("Switching period"), duration);
        layoutLabeledWidgets();
        setBorder(BorderFactory.createTitledBorder("ACA Phase Switching"));
    }
}
