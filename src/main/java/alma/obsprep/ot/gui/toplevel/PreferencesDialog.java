package alma.obsprep.ot.gui.toplevel;

import alma.hla.runtime.obsprep.util.Log;
import alma.obsprep.obstooluserprefs.ObsToolUserPrefs;
import alma.obsprep.ot.gui.preferences.AdvancedPanel;
import alma.obsprep.ot.gui.preferences.AppearancePanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The Preferences dialog: the Appearance and Advanced tabs show the stored preferences; OK
 * stores them, applies them to the main window and writes the preferences file.
 */
public class PreferencesDialog extends GuiFactory.Dialog {

    private final ObservingToolGui gui;
    private final AppearancePanel appearance;
    private final AdvancedPanel advanced;

    public PreferencesDialog(ObservingToolGui gui) {
        this.gui = gui;
        setTitle("Preferences");
        setModal(true);
        appearance = new AppearancePanel(gui);
        advanced = new AdvancedPanel(gui, this);
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Appearance", appearance);
        tabs.addTab("Advanced", advanced);
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(e -> {
            ok();
            dispose();
        });
        cancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(tabs, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setDefaultButton(ok);
        ObsToolUserPrefs prefs = UserPreferences.get();
        appearance.readPreferences(prefs);
        advanced.readPreferences(prefs);
        pack();
    }

    public void showDialog() {
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }

    /** Stores the edited preferences, applies them and writes them to the preferences file. */
    public void ok() {
        ObsToolUserPrefs prefs = UserPreferences.get();
        appearance.writePreferences(prefs);
        advanced.writePreferences(prefs);
        if (gui != null) {
            gui.applyPreferences(prefs);
        }
        try {
            UserPreferences.save();
        } catch (IOException e) {
            Log.logger(this).warning(e.getMessage());
        }
    }

    /** The user turned on privileged operations: the dialog grows to show their options. */
    public void showAdvancedPreferences() {
        if (isDisplayable()) {
            pack();
        }
    }

    public void hideAdvancedPreferences() {
        if (isDisplayable()) {
            pack();
        }
    }
}
