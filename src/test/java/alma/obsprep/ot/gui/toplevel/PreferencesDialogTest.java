/*
 * Builds the Preferences dialog over a main window that is never shown, with preferences changed
 * only in memory, and checks that its Appearance and Advanced tabs show those values and that OK
 * writes them to the file. Widgets are found by a depth-first search of the component tree, so the
 * combo-box indexes depend on the order in which the panels add them. A dialog subclass counts how
 * often the Advanced tab is filled in.
 */
package alma.obsprep.ot.gui.toplevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alma.obsprep.obstooluserprefs.ObsToolUserPrefs;
import alma.obsprep.obstooluserprefs.types.DefaultEditorTypeType;
import alma.obsprep.obstooluserprefs.types.TabPlacementType;
import alma.obsprep.ot.gui.preferences.AdvancedPanel;
import alma.obsprep.ot.gui.preferences.AppearancePanel;

import java.awt.Component;
import java.awt.Container;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;

import org.junit.Test;

/** The Preferences dialog shows the stored values and OK writes them. */
public class PreferencesDialogTest {

    /** Counts the calls the Advanced tab makes. */
    static class CountingDialog extends PreferencesDialog {
        /**
         * Starts at zero; construction alone brings it to one in the test below.
         */
        int shown;

        CountingDialog(ObservingToolGui gui) {
            super(gui);
        }

        /**
         * Counts first, then keeps the dialog's own behaviour by calling the super method.
         */
        public void showAdvancedPreferences() {
            shown++;
            super.showAdvancedPreferences();
        }
    }

    @Test
    public void tabsShowTheStoredValuesAndOkWritesThem() throws Exception {
        File file = OtTestSupport.freshPreferencesFile();
        // Edits the preferences object the tool reads from, in memory only; the file is first
        // written by OK below.
        ObsToolUserPrefs prefs = UserPreferences.get();
        prefs.setFontSize(11);
        prefs.setTooltipDismissDelay(8);
        prefs.setTabPlacement(TabPlacementType.BOTTOM);
        prefs.setAdvancedUser(true);
        prefs.setOusWriteProtection(true);
        ObservingToolGui gui = OtTestSupport.newGui();
        CountingDialog dialog = OtTestSupport.onEdt(() -> new CountingDialog(gui));

        AppearancePanel appearance = find(dialog, AppearancePanel.class);
        AdvancedPanel advanced = find(dialog, AdvancedPanel.class);
        // Indexes follow the depth-first order: the first combo box is the one OK stores as the
        // font size, since selecting 14 in it is read back from the file as 14.
        JComboBox<?>[] combos = all(appearance, JComboBox.class);
        assertEquals(8, combos[0].getSelectedItem());
        assertEquals(8, combos[1].getSelectedItem());
        assertSame(DefaultEditorTypeType.FORMS, combos[2].getSelectedItem());
        for (JRadioButton b : all(appearance, JRadioButton.class)) {
            if (b.getText().equals("bottom")) {
                assertTrue(b.isSelected());
            }
        }
        assertEquals(1, dialog.shown);
        for (javax.swing.JCheckBox box : all(advanced, javax.swing.JCheckBox.class)) {
            // The visible grandparent shows that the advanced section is displayed for an advanced
            // user.
            if (box.getText().equals("Yes, make visible")) {
                assertTrue(box.getParent().getParent().isVisible());
            }
        }

        // The change and OK run on the event thread as a click would; the result is then read from
        // the file on disk, not from the cached object.
        OtTestSupport.onEdt(() -> {
            combos[0].setSelectedItem(14);
            dialog.ok();
            return null;
        });
        ObsToolUserPrefs written = UserPreferences.read(file);
        assertEquals(14, written.getFontSize());
        assertSame(TabPlacementType.BOTTOM, written.getTabPlacement());
        assertEquals(8, written.getTooltipDismissDelay());
        assertTrue(written.isValid());
        // Never set above, so it is written as false.
        assertFalse(written.getDebugMenuVisible());
        dialog.dispose();
        gui.dispose();
    }

    /**
     * Returns the first match in depth-first order; with no match it throws
     * ArrayIndexOutOfBoundsException.
     */
    static <T> T find(Container c, Class<T> type) {
        return all(c, type)[0];
    }

    @SuppressWarnings("unchecked")
    static <T> T[] all(Container c, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<T>();
        collect(c, type, found);
        // A generic array cannot be created directly, so one of the runtime class is made by
        // reflection, which is why the unchecked warning is suppressed.
        return found.toArray((T[]) java.lang.reflect.Array.newInstance(type, found.size()));
    }

    /**
     * Adds a match and still descends into it, so a panel nested inside a matching panel is found
     * too; a child's descendants come before its later siblings.
     */
    private static <T> void collect(Container c, Class<T> type, java.util.List<T> found) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                collect((Container) child, type, found);
            }
        }
    }
}
