/*
 * Builds the square-law setup panel: one value-with-unit editor for the integration duration,
 * taken from the SquareLawSetupModel and registered as a subview. The constructor's model must be
 * of that type for the cast in build.
 */
package alma.obsprep.ot.editors.schedblock;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;
import alma.obsprep.ot.models.schedblock.SquareLawSetupModel;

import javax.swing.JLabel;

/**
 * Edits a square-law setup: its integration duration.
 */
public class SquareLawSetupEditor extends Editor {

    public SquareLawSetupEditor(Model model) {
        setModel(model);
        build();
        model.publish();
    }

    protected void build() {
        ValueUnitPairEditor duration = new ValueUnitPairEditor(((SquareLawSetupModel) getModel()).getIntegrationDurationModel());
        registerSubView(duration);
        addLabeledWidget(new JLabel("Integration Duration"), duration);
        layoutLabeledWidgets();
    }
}
