/*
 * Preferences panel with three check boxes, for advanced user, debug menu and OUS write
 * protection, each placed in a stripe through addStripe. The debug-menu stripe is shown only while
 * the advanced-user box is ticked. A listener toggles it and tells the PreferencesDialog to show
 * or hide advanced preferences, and readPreferences applies the same rule when loading values.
 * writePreferences copies the three states into the preferences object and also passes the
 * write-protection setting to OusComponentProtect.
 */
package alma.obsprep.ot.gui.preferences;

import alma.obsprep.obstooluserprefs.ObsToolUserPrefs;
import alma.obsprep.ot.actions.OusComponentProtect;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.PreferencesDialog;
import alma.obsprep.ot.gui.toplevel.PreferencesReadWrite;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class AdvancedPanel extends AbstractPanel implements PreferencesReadWrite {
    
    public AdvancedPanel(ObservingToolGui gui, PreferencesDialog prefs) {
        // initialize runs before prefs is assigned. The listener it installs reads prefs only when
        // the check box changes, by which time the constructor has finished.
        this.initialize(gui);
        this.prefs = prefs;
    }
    
    private PreferencesDialog prefs = null;
    
    JPanel pnlAdvancedUserVisible    = new JPanel();
    JPanel pnlDebugMenuVisible       = new JPanel();

    JPanel pnlWriteProtection = new JPanel();
    
    /**
     * Stripe returned by addStripe for the debug option, kept so its visibility can follow the
     * advanced-user box.
     */
    JPanel stripeDebugMenuVisible   = null;
    
    JCheckBox chkAdvancedUserVisible = new JCheckBox();
    JCheckBox chkDebugMenuVisible    = new JCheckBox();
    JCheckBox chkOusWriteProtection  = new JCheckBox();

    void initialize(final ObservingToolGui gui) {
        pnlAdvancedUserVisible.setLayout(new FlowLayout(FlowLayout.LEFT));
        chkAdvancedUserVisible.setText("<html>Enable privileged operations<br>(This requires network access)</html>");
        pnlAdvancedUserVisible.add(chkAdvancedUserVisible);
        
        pnlDebugMenuVisible.setLayout(new FlowLayout(FlowLayout.LEFT));
        chkDebugMenuVisible.setText("Yes, make visible");
        chkDebugMenuVisible.setMnemonic(KeyEvent.VK_Y);
        pnlDebugMenuVisible.add(chkDebugMenuVisible);
        
        pnlWriteProtection.setLayout(new FlowLayout(FlowLayout.LEFT));
        chkOusWriteProtection.setText("<html>Enable OUS Write Protection<br>(If checked, by default ObsUnitSets and their SBs are readonly, uncheck to edit them)</html>");
        chkOusWriteProtection.setMnemonic(KeyEvent.VK_P);
        pnlWriteProtection.add(chkOusWriteProtection);
        
        addStripe("Advanced user features",pnlAdvancedUserVisible, false);
        addStripe("OUS Write Protection",pnlWriteProtection, false);
        stripeDebugMenuVisible = addStripe("Debug menu visible",pnlDebugMenuVisible, false);
        
        // - hide the debug menu pref, if the adv user pref is unset
        // - show the debug menu pref, if the adv user pref is set
        chkAdvancedUserVisible.addItemListener(new ItemListener() {
            // Here prefs is the PreferencesDialog field, not a preferences object.
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    stripeDebugMenuVisible.setVisible(true);
                    prefs.showAdvancedPreferences();
                }
                else if (e.getStateChange() == ItemEvent.DESELECTED) {
                    stripeDebugMenuVisible.setVisible(false);
                    // Turning advanced user off also clears the debug box, so the hidden option is
                    // written as false.
                    chkDebugMenuVisible.setSelected(false);
                    prefs.hideAdvancedPreferences();
                }
                
            }
        });
    }
    /**
     * The parameter prefs hides the dialog field, so inside this method prefs is the
     * ObsToolUserPrefs. Changing the advanced box here can fire the item listener above, which
     * also calls the dialog.
     */
    public void readPreferences(ObsToolUserPrefs prefs) {
        chkAdvancedUserVisible.setSelected(prefs.getAdvancedUser());
        chkDebugMenuVisible.setSelected(prefs.getDebugMenuVisible());
        chkOusWriteProtection.setSelected(prefs.getOusWriteProtection());
        
        // Visibility is set again here because setSelected fires no ItemEvent when the box already
        // has the loaded state, for example false on a freshly built panel.
        if (prefs.getAdvancedUser()) {
            stripeDebugMenuVisible.setVisible(true);
        }
        else {
            stripeDebugMenuVisible.setVisible(false);
            // Cleared after the stored debug value was applied, so a stored true without advanced
            // user loads as false.
            chkDebugMenuVisible.setSelected(false);
        }
    }
    public void writePreferences(ObsToolUserPrefs prefs) {
        prefs.setAdvancedUser(chkAdvancedUserVisible.isSelected());
        prefs.setDebugMenuVisible(chkDebugMenuVisible.isSelected());
        prefs.setOusWriteProtection(chkOusWriteProtection.isSelected());
        // Besides being stored, the protection setting is applied at once.
        OusComponentProtect.setOusComponentProtectPreference(chkOusWriteProtection.isSelected());
    }
}
