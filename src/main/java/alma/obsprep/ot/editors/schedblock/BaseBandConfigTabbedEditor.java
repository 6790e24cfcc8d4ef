/*
 * Shows the basebands as tabs while reusing one BaseBandConfigEditor: it sits in the selected tab,
 * and the other tabs hold empty panels. Switching tabs moves the editor to the new tab and tells
 * the model which index was chosen. The model sets the number of tabs through update.
 */
package alma.obsprep.ot.editors.schedblock;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.ot.models.schedblock.BaseBandConfigTabbedModel;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeListener;

/**
 * The baseband configurations as tabs, one per baseband; the one baseband editor, shown on the
 * chosen tab, edits the chosen configuration.
 */
public class BaseBandConfigTabbedEditor extends Editor {

    private final BaseBandConfigEditor baseBandConfigEditor;
    private JTabbedPane tabs;

    public BaseBandConfigTabbedEditor(BaseBandConfigTabbedModel model, BaseBandConfigEditor editor) {
        baseBandConfigEditor = editor;
        setModel(model);
        build();
        model.publish();
    }

    protected void build() {
        setLayout(new BorderLayout());
        tabs = new JTabbedPane();
        // The index is -1 when there are no tabs, and then nothing is moved or selected.
        tabs.addChangeListener(e -> {
            int index = tabs.getSelectedIndex();
            if (index >= 0) {
                if (tabs.getComponentAt(index) != baseBandConfigEditor) {
                    tabs.setComponentAt(index, baseBandConfigEditor);
                }
                ((BaseBandConfigTabbedModel) getModel()).select(index);
            }
        });
        add(tabs, BorderLayout.CENTER);
        registerSubView(baseBandConfigEditor);
    }

    public BaseBandConfigEditor getBaseBandConfigEditor() {
        return baseBandConfigEditor;
    }

    /**
     * Swing notifies the change listener added last first, so a listener added here runs before
     * the one from build has moved the editor and selected the index in the model.
     */
    public void addChangeListener(ChangeListener listener) {
        tabs.addChangeListener(listener);
    }

    public int getSelectedIndex() {
        return tabs.getSelectedIndex();
    }

    public void setAdvancedHardwareSetupVisible(boolean visible) {
        baseBandConfigEditor.setAdvancedHardwareSetupVisible(visible);
    }

    /** Gives the tabs the number of basebands. */
    public void update(FieldID fid, Object value) {
        if (fid == BaseBandConfigTabbedModel.TABS_FID) {
            int count = (Integer) value;
            while (tabs.getTabCount() > count) {
                tabs.removeTabAt(tabs.getTabCount() - 1);
            }
            while (tabs.getTabCount() < count) {
                // For example, going from 2 to 4 basebands adds "Baseband 3" and "Baseband 4" with
                // empty panels. Only a first tab added to an empty pane gets the editor; adding it
                // selects that tab, which fires the change listener and selects index 0 in the
                // model.
                tabs.addTab("Baseband " + (tabs.getTabCount() + 1), tabs.getTabCount() == 0 ? baseBandConfigEditor : new JPanel());
            }
        }
    }
}
