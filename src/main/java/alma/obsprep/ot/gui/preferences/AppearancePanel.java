/*
 * Appearance preferences panel with eight titled stripes: tab placement, font size, perspective,
 * look and feel, tooltip time, science goal summary view, preferred editor type and text-field
 * behaviour, laid out on a grid. initialize fills the choice lists. readPreferences then selects
 * the control that matches each stored value, and writePreferences reads the controls back into
 * the preferences object. A stored value that is not among the offered choices leaves its list or
 * combo box without that entry selected.
 */
package alma.obsprep.ot.gui.preferences;

import alma.obsprep.obstooluserprefs.ObsToolUserPrefs;
import alma.obsprep.obstooluserprefs.types.DefaultEditorTypeType;
import alma.obsprep.obstooluserprefs.types.TabPlacementType;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.PreferencesReadWrite;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class AppearancePanel extends JPanel implements PreferencesReadWrite {
    private ObservingToolGui gui;
    /**
     * gui must be stored before initialize, because the perspective and look-and-feel lists come
     * from its factory.
     */
    public AppearancePanel(final ObservingToolGui gui) {
        this.gui = gui;
        initialize();
    }
    
    JPanel pnlStripe1  = new JPanel();
    JPanel pnlStripe2  = new JPanel();
    JPanel pnlStripe3  = new JPanel();
    JPanel pnlStripe4  = new JPanel();
    JPanel pnlStripe5  = new JPanel();
    JPanel pnlStripe6  = new JPanel();
    JPanel pnlStripe7  = new JPanel();
    JPanel pnlStripe8  = new JPanel();
    /**
     * One border shared by all stripes, each wrapping it in its own TitledBorder.
     */
    Border lineBorder = AbstractPanel.linedBorder;
    
    ButtonGroup buttonGroup1     = new ButtonGroup();
    JRadioButton btnTabPlacementTop    = new JRadioButton();
    JRadioButton btnTabPlacementBottom = new JRadioButton();
    
    /**
     * Both lists are supplied by the gui factory in initialize rather than created here.
     */
    JList lstPerspectives;
    JList lstLookAndFeels;
    JComboBox cmbFontsize              = new JComboBox();
    
    JComboBox cmbTooltipTime           = new JComboBox();
    
    ButtonGroup grpScienceGoalSummary = new ButtonGroup();
    JRadioButton btnScienceGoalSummaryTable    = new JRadioButton();
    JRadioButton btnScienceGoalSummaryPages = new JRadioButton();
    
    ButtonGroup grpFieldInsert = new ButtonGroup();
    JRadioButton btnFieldInsertOn    = new JRadioButton();
    JRadioButton btnFieldInsertOff = new JRadioButton();
    
    JComboBox cmbEditorType           = new JComboBox();
    
    void initialize() {
        // Tab Placement part :
        
        btnTabPlacementTop.setText("top");                                  // label
        // The group makes top and bottom exclusive: selecting one deselects the other.
        buttonGroup1.add(btnTabPlacementTop);
        btnTabPlacementBottom.setText("bottom");
        buttonGroup1.add(btnTabPlacementBottom);
        pnlStripe1.setBorder(new TitledBorder(lineBorder,"Tab Placement")); // group border
        pnlStripe1.add(btnTabPlacementTop);
        pnlStripe1.add(btnTabPlacementBottom);
        
        
        // Looks part :
        int fSizes[] = {
            8,
            10,
            12,
            14,
            16,
            18,
            20,
        };
        // Items are boxed Integers, so the stored font size matches by equals in readPreferences
        // and casts back to Integer in writePreferences.
        for (int i = 0; i < fSizes.length; i++) 
            cmbFontsize.addItem(Integer.valueOf(fSizes[i]));
        pnlStripe2.setBorder(new TitledBorder(lineBorder,"Font Size")); // group border
        pnlStripe2.add(new JLabel("Font Size"));                        // label
        pnlStripe2.add(cmbFontsize);                                    // combobox
        
        lstPerspectives = gui.getFactory().givePerspectivesList();
        
        pnlStripe3.setLayout(new BorderLayout());
        pnlStripe3.setBorder(new TitledBorder(lineBorder, "Perspective")); // group border
        // Horizontal scrolling is off, so long entries are cut at the stripe width.
        JScrollPane spPerspectives = new JScrollPane(lstPerspectives, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        pnlStripe3.add(spPerspectives, BorderLayout.CENTER);                           // listbox
        
        lstLookAndFeels = gui.getFactory().giveLookAndFeelList();
        
        pnlStripe4.setLayout(new BorderLayout());
        pnlStripe4.setBorder(new TitledBorder(lineBorder, "Look and Feel")); // group border
        JScrollPane spLookAndFeel = new JScrollPane(lstLookAndFeels, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        pnlStripe4.add(spLookAndFeel, BorderLayout.CENTER);                           // listbox
        
        
        // Tooltips part :
        int timeouts[] = {
            4,
            8,
            12,
            20,
            60,
        };                                               //list of choices
        // The delays are offered in seconds, as the label after the combo box says; the first
        // added item, 4, starts selected.
        for (int i = 0; i < timeouts.length; i++) 
            cmbTooltipTime.addItem(Integer.valueOf(timeouts[i]));
        pnlStripe5.setBorder(new TitledBorder(lineBorder,"Mouse-over Tooltips")); // group border
        pnlStripe5.add(new JLabel("Show for"));                           // label
        pnlStripe5.add(cmbTooltipTime);                           // combobox
        pnlStripe5.add(new JLabel("secs."));                              // label
        
        
        // Science Goal Summary View
        pnlStripe6.setBorder(new TitledBorder(lineBorder,"Science Goal Summary View")); // group border
        // A vertical box keeps the label and both choices stacked one per line.
        pnlStripe6.setLayout(new BoxLayout(pnlStripe6,BoxLayout.Y_AXIS));
        pnlStripe6.add(new JLabel("When looking at a Science Goal, show ..."));     // label
        btnScienceGoalSummaryTable.setText("a summary table");                        // label
        btnScienceGoalSummaryPages.setText("all its page editors");               // label
        grpScienceGoalSummary.add(btnScienceGoalSummaryTable);
        grpScienceGoalSummary.add(btnScienceGoalSummaryPages);
        pnlStripe6.add(btnScienceGoalSummaryTable);
        pnlStripe6.add(btnScienceGoalSummaryPages);
        
        // Editors Part
        pnlStripe7.setBorder(new TitledBorder(lineBorder,"Preferred Editors")); // group border
        // offer the editor types sorted by name, ignoring case
        List allEditorEnums = Collections.list(DefaultEditorTypeType.enumerate());
        // Sorting uses toString, the same text the combo box shows, so the list order matches what
        // the user reads.
        Collections.sort(allEditorEnums,new Comparator() {
            public int compare(Object o1, Object o2) {
                DefaultEditorTypeType defEd1 = (DefaultEditorTypeType) o1;
                DefaultEditorTypeType defEd2 = (DefaultEditorTypeType) o2;
                return defEd1.toString().compareToIgnoreCase(defEd2.toString());
            }
        });
        Iterator iter = allEditorEnums.iterator();
        while (iter.hasNext()) {
            // The enum objects themselves are added, so setSelectedItem and the cast in
            // writePreferences work with them directly.
            DefaultEditorTypeType defEd = (DefaultEditorTypeType) iter.next();
            cmbEditorType.addItem(defEd);
        }
        pnlStripe7.add(new JLabel("Preferrably show"));
        pnlStripe7.add(cmbEditorType);
        pnlStripe7.add(new JLabel("editors"));
        
        // Text Fields Part :
        pnlStripe8.setBorder(new TitledBorder(lineBorder,"Text Forms")); // group border
        pnlStripe8.setLayout(new BoxLayout(pnlStripe8,BoxLayout.PAGE_AXIS));
        pnlStripe8.add(new JLabel("When putting the cursor into a form field, ..."));     // label
        btnFieldInsertOff.setText("select it (for easy overwriting)");                        // label
        btnFieldInsertOn.setText("don't select it (for easy inserting)");               // label
        // Off is added first, so the "select it" choice is listed on top.
        grpFieldInsert.add(btnFieldInsertOff);
        grpFieldInsert.add(btnFieldInsertOn);
        pnlStripe8.add(btnFieldInsertOff);
        pnlStripe8.add(btnFieldInsertOn);
        
        
        // Rows: 0 has tab placement and font size, 1 has tooltips and summary view, 2 has editors
        // and text forms; rows 3 and 4 hold perspective and look and feel, each spanning both
        // columns.
        this.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        // Equal weights share extra space evenly, and BOTH lets each stripe fill its cell.
        gbc.weightx = 1; gbc.weighty = 1;
        gbc.gridy = 0; 
        gbc.gridx = 0; 
        this.add(pnlStripe1, gbc);
        gbc.gridx = 1; 
        this.add(pnlStripe2, gbc);
        
        gbc.gridy = 1; 
        gbc.gridx = 0; 
        this.add(pnlStripe5, gbc);
        gbc.gridx = 1; 
        this.add(pnlStripe6, gbc);
        
        gbc.gridy = 2; 
        gbc.gridx = 0; 
        this.add(pnlStripe7, gbc);
        gbc.gridx = 1; 
        this.add(pnlStripe8, gbc);
        
        gbc.gridy = 3; 
        gbc.gridx = 0; 
        // gridwidth is never reset; no one-column cell follows, so the lasting value is harmless.
        gbc.gridwidth = 2;
        this.add(pnlStripe3, gbc);
        
        gbc.gridy = 4; 
        gbc.gridx = 0; 
        gbc.gridwidth = 2;
        this.add(pnlStripe4, gbc);
    }
    
    public void readPreferences(ObsToolUserPrefs prefs) {
        // Each button is set from its own equality test on the stored placement.
        btnTabPlacementTop.setSelected(prefs.getTabPlacement().equals(TabPlacementType.TOP));
        btnTabPlacementBottom.setSelected(prefs.getTabPlacement().equals(TabPlacementType.BOTTOM));
        // The true argument also scrolls the list so the selected entry is visible.
        lstPerspectives.setSelectedValue(prefs.getPerspective(),true);
        lstLookAndFeels.setSelectedValue(prefs.getLookAndFeel(),true);
        // Matches because the combo holds boxed Integers; a size that is not offered, such as 11,
        // leaves the selection unchanged.
        cmbFontsize.setSelectedItem(prefs.getFontSize());
        cmbTooltipTime.setSelectedItem(prefs.getTooltipDismissDelay());
        btnScienceGoalSummaryPages.setSelected(prefs.getShowsAllWorkbookPagesAsSummary());
        // The summary choice is stored as one boolean; the table button is always set to its
        // opposite.
        btnScienceGoalSummaryTable.setSelected(!prefs.getShowsAllWorkbookPagesAsSummary());
        cmbEditorType.setSelectedItem(prefs.getDefaultEditorType());
        btnFieldInsertOn.setSelected(prefs.getFieldInsert());
        btnFieldInsertOff.setSelected(!prefs.getFieldInsert());
    }
    
    public void writePreferences(ObsToolUserPrefs prefs) {
        // Anything except the top button, including no selection, is written as BOTTOM.
        prefs.setTabPlacement(btnTabPlacementTop.isSelected() ? TabPlacementType.TOP : TabPlacementType.BOTTOM);
        // Appending "" turns the selection into its string; with nothing selected this produces
        // the text "null".
        prefs.setPerspective(lstPerspectives.getSelectedValue()+"");
        prefs.setLookAndFeel(lstLookAndFeels.getSelectedValue()+"");
        // Filling the combo selects its first item, 8, so a value exists here even if
        // readPreferences matched nothing.
        prefs.setFontSize((Integer)(cmbFontsize.getSelectedItem()));
        prefs.setTooltipDismissDelay((Integer)(cmbTooltipTime.getSelectedItem()));
        // Only the pages button is stored; the table button is its complement.
        prefs.setShowsAllWorkbookPagesAsSummary(btnScienceGoalSummaryPages.isSelected());
        // True means "don't select it" was chosen; the Off button is implied by false.
        prefs.setFieldInsert(btnFieldInsertOn.isSelected());
        prefs.setDefaultEditorType((DefaultEditorTypeType)(cmbEditorType.getSelectedItem()));
    }
}
