package alma.obsprep.ot.editors.schedblock;

import alma.obsprep.ot.models.schedblock.SpectralSpecModel;

/**
 * The SchedBlock spectral spec editor as a form: the spectral spec and switching groups, the
 * basebands, the correlator configuration, the square-law setup and the targets using it.
 */
public class SpectralSpecFormEditor extends SpectralSpecBaseEditor {

    public SpectralSpecFormEditor(SpectralSpecModel model) {
        super(model);
    }

    @Override
    protected void addComponents(String groupTitle) {
        addSpectralSpecComponents();
        addBasebandConfigComponents();
        addCorrelatorConfigurationComponents();
        addSquareLawSetupComponent();
        addUsedByTargetInfoComponent();
    }

    /** The form has no buttons of its own per baseband. */
    @Override
    protected void setSubclassButtons(int selectedIndex) {
    }

    /** The form shows the same fields for both correlators; the base class switches the panels. */
    @Override
    protected void setSubclassEditingACA(boolean flag) {
    }

    @Override
    protected void createSubclassWidgetsAndFIDs(String tag) {
    }
}
