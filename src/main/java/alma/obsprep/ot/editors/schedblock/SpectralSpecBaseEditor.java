/*
 * Builds a Swing form editor for a spectral spec document, laid out as titled grid-bag groups for
 * the spectral line and receiver, the correlator configuration, the baseband configurations, the
 * square-law setup, switching, and the targets that use the spec. Each protected add method builds
 * one group and records the panels whose visibility depends on the document: whether it has a
 * correlator configuration, whether that configuration is ACA or not, and whether it has a
 * square-law setup. Widget changes arrive through update(FieldID, Object), which refreshes those
 * panels when the whole document changes and opens the line catalogue chooser. The chooser's
 * answer comes back through update(FieldID, List) and is written into the frequency setup. A
 * nested editor handles the switching fields and enables dwell and dead time according to the
 * chosen number of positions.
 */
package alma.obsprep.ot.editors.schedblock;

import alma.observatorycharacteristics.capabilities.AlmaCapabilities;
import alma.obsprep.bo.enumerations.ReceiverType;
import alma.obsprep.bo.schedblock.ACACorrelatorConfiguration;
import alma.obsprep.bo.schedblock.AbstractCorrelatorConfiguration;
import alma.obsprep.bo.schedblock.BLCorrelatorConfiguration;
import alma.obsprep.bo.schedblock.FrequencySetup;
import alma.obsprep.bo.schedblock.SpectralSpec;
import alma.obsprep.bo.schedblock.SquareLawSetup;
import alma.obsprep.bo.schedblock.Target;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.ot.boEditors.EditorWithGridBagLayout;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.models.schedblock.BaseBandConfigTabbedModel;
import alma.obsprep.ot.models.schedblock.SpectralSpecModel;
import alma.obsprep.ot.models.schedblock.TargetModel;
import alma.obsprep.ot.models.schedblock.UsedByTargetModel;
import alma.obsprep.services.experts.spectralline.SlcObserver;
import alma.obsprep.services.experts.spectralline.SpectralLine;
import alma.obsprep.services.experts.spectralline.SpectralLineChooser;
import alma.obsprep.services.network.SlapService;
import alma.valuetypes.Frequency;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.help.CSH;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Abstract base for spectral spec editors; subclasses supply their own widgets and react to tab
 * and ACA changes through the three abstract hooks. Implementing SlcObserver lets it receive the
 * lines picked in the catalogue chooser.
 */
public abstract class SpectralSpecBaseEditor extends EditorWithGridBagLayout implements SlcObserver {
    /**
     * Counter shared by every instance of every subclass; each constructor takes the current value
     * as its own number and increments it, so the first editor gets 0, the next 1, and so on.
     */
    private static int instances = 0;
    private int instance;
    /**
     * Prefix for the static field IDs below, giving for example "SpectralSpecBaseEditor.document";
     * these IDs are identical for all instances, unlike the tagged ID made in
     * createWidgetsAndFIDs.
     */
    private final static String classBaseName = SpectralSpecBaseEditor.class.getSimpleName() + ".";

    /**
     * Signals that the whole document changed; update compares against it by identity and then
     * refreshes the correlator-dependent and device-dependent panels.
     */
    public static final FieldID documentFID = new FieldID(classBaseName + "document");
    public static final FieldID RESTFREQUENCY_VUP_FID = new FieldID(classBaseName+"restFrequencyVup");
    
    public static final FieldID SUBSCANDURATION_VUP_FID =  new FieldID(classBaseName + "subscanDurationVup");
    public static final FieldID INTEGDURATION_VUP_FID = new FieldID(classBaseName + "integrationDurationVup");
    public static final FieldID CHAVDURATION_VUP_FID = new FieldID(classBaseName + "channelAverageDurationVup");
    public static final FieldID DUMPDURATION_VUP_FID = new FieldID(classBaseName + "dumpDurationVup");
    public static final FieldID TRANSITIONNAME_FID = new FieldID(classBaseName + "transitionName");
    public static final FieldID RECEIVERBAND_FID = new FieldID(classBaseName + "receiverBand");
    public static final FieldID RECEIVERTYPE_FID = new FieldID(classBaseName + "receiverType");
    public static final FieldID SPECTRALSPECNAME_FID = new FieldID(classBaseName + "spectralSpecName");
    public static final FieldID APCDATASETS_FID = new FieldID(classBaseName + "apcDataSetsFID");
    public static final FieldID CAM_FID = new FieldID(classBaseName + "CAM");
    public static final FieldID LOOFFSETTING_FID = new FieldID(classBaseName + "LOOffsetting");
    public static final FieldID WALSH180_FID = new FieldID(classBaseName + "180degWalshFunction");
    public static final FieldID WALSH90_FID = new FieldID(classBaseName + "90degWalshFunction");
    public static final FieldID USESQUARELAW_FID = new FieldID(classBaseName + "useSquareLawFID");

    public static final FieldID SWITCHINGTYPE_FID = new FieldID(classBaseName + "switchingType");
    public static final FieldID NUMPOS_FID  = new FieldID(classBaseName + "NumberOfPositions");
    public static final FieldID DWELLTIME_VUP_FID = new FieldID(classBaseName + "dwellTimeVup" );
    public static final FieldID DEADTIME_VUP_FID = new FieldID(classBaseName + "deadTimeVup"  );

    public static final FieldID ACAPANEL_FID = new FieldID(classBaseName + "ACAPanel");
    public static final FieldID BLPANEL_FID = new FieldID(classBaseName + "BLPanel");    
    public static final FieldID SWITCHINGPANEL_FID = new FieldID(classBaseName + "SwitchingPanel");
    public static final FieldID CORRCONFIGPANEL_FID = new FieldID(classBaseName + "CorrConfigPanel");
    public static final FieldID SQUARELAW_FID = new FieldID(classBaseName + "squareLawPanel");

    /**
     * IDs of the three ADJUST buttons built in addCorrelatorConfigurationComponents; this class
     * passes their updates straight to super.update.
     */
    public static final FieldID ID_ADJUST_FID = new FieldID(classBaseName + "adjustIntegrationDuration");
    public static final FieldID CAD_ADJUST_FID = new FieldID(classBaseName + "adjustChanAvDuration");
    public static final FieldID DD_ADJUST_FID = new FieldID(classBaseName + "adjustDumpDuration");
 
    /**
     * Created only in addBasebandConfigComponents and null before that;
     * setAdvancedEngineeringVisible checks for null, but the Walsh 90 branch of update and the
     * nested updateSwitchingConfiguration use it directly, so they need the baseband group to
     * exist.
     */
    protected BaseBandConfigTabbedEditor bbce;
    protected Editor phaseSwitchingEditor;
    
    protected Editor squareLawSetupEditor;

    /**
     * Per-instance ID built from getTag, so each editor's Line Catalogue button and the chooser's
     * callback are matched to this editor only.
     */
    private FieldID lineCatalogueFormFID;
    /**
     * Panels shown only when the document has a square-law setup; filled by
     * addSquareLawSetupComponent and toggled in updateDeviceDependingPanel.
     */
    private Set<Component> squareLawComponents = new HashSet<Component>();     
    /**
     * Components shown only when the document has a correlator configuration: the whole correlator
     * group and the square-law checkbox.
     */
    private Set<Component> correlatorComponents = new HashSet<Component>();    
    /**
     * Shown only when the correlator configuration is ACA; holds the phase-switching panel.
     */
    private Set<Component> acaComponents = new HashSet<Component>();    
    /**
     * Shown whenever the configuration is not ACA, including when there is none; holds the BL-only
     * dump duration panel.
     */
    private Set<Component> blComponents = new HashSet<Component>();    
    
    /**
     * The order matters: the model must be set before build, because every add method reads
     * getModel; the instance number must be taken before build, because getTag uses it to name
     * IDs; and publish runs last so the widgets already exist when values are pushed into them.
     */
    public SpectralSpecBaseEditor(Model model) {
        this.setModel(model);
        instance = instances++;
        build();
        model.publish();
    }
   
    @Override
    public SpectralSpecModel getModel() {
        return (SpectralSpecModel) super.getModel();
    }

    @Override
    protected void build() {
        // Creates the tagged IDs and the subclass widgets before the base build lays out
        // components, so the layout can refer to them.
        createWidgetsAndFIDs(getTag());
        super.build("Spectral Spec");
    }

    public String getTag() {
        // Builds the per-instance tag from the runtime class name and instance number; for
        // example, the third editor of a subclass named X gives "X[2].".
        return String.format("%s[%d].", this.getClass().getSimpleName(), instance);
    }

    /**
     * Called from build() before the components are added.
     * Defines the FIDs and widgets, including those of the subclass.
     */
    protected void createWidgetsAndFIDs(String tag) {
        lineCatalogueFormFID = new FieldID(tag + "lineCatalogueFormFID");
        createSubclassWidgetsAndFIDs(tag);
    }

    /**
     * Forwards to the baseband tabbed editor; does nothing if the baseband group has not been
     * built yet.
     */
    public void setAdvancedEngineeringVisible(boolean flag) {
        if (bbce!= null) {
            bbce.setAdvancedHardwareSetupVisible(flag);
        }
    }

    /**
     * Builds the baseband group around a tabbed editor over the model's tabbed baseband model,
     * with one shared BaseBandConfigEditor on the tabbed model's sub-model.
     */
    protected JPanel addBasebandConfigComponents() {
        SpectralSpecModel model = getModel();

        JPanel p = createNewGroup();
        GridBagLayout l = createNewLayout(p);

        GridBagConstraints c = createNewConstraints();
        c.anchor = GridBagConstraints.CENTER;
        c.gridwidth = 1;
        c.weightx = 0.5;
        c.gridy++;
        c.gridx = GridBagConstraints.RELATIVE;

        BaseBandConfigEditor bbcEditor = new BaseBandConfigEditor(model.getBaseBandConfigTabbedModel().getSubModel());
        bbce = new BaseBandConfigTabbedEditor(model.getBaseBandConfigTabbedModel(), bbcEditor);

        // When a tab is selected, the subclass is told which baseband it is; an index equal to or
        // above the business-object count, such as 2 when there are two basebands, is ignored.
        bbce.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                Object source = e.getSource();
                if (source instanceof JTabbedPane || source instanceof BaseBandConfigTabbedEditor) {
                    int selectedIndex = bbce.getSelectedIndex();
                    if (selectedIndex < ((BaseBandConfigTabbedModel) bbce.getModel()).getBOCount()) {
                        setSubclassButtons(selectedIndex);
                    }
                }
            }
        });
        // A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the tabbed editor takes the
        // rest of its row.
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 0;
        l.setConstraints(bbce, c);
        p.add(bbce);
        registerSubView(bbce);
        return addGroup(4, p, "BaseBand Configurations");
    }

    /**
     * Builds the correlator group with rows for integration and channel-average durations (each
     * with an ADJUST button), APC data, accumulation and LO offsetting modes, and the Walsh
     * checkboxes, then adds a BL-only sub-panel and an ACA-only sub-panel.
     */
    protected JPanel addCorrelatorConfigurationComponents() {
        SpectralSpecModel model = getModel();
        JPanel p = createNewGroup();

        GridBagLayout l = createNewLayout(p);
        GridBagConstraints c = createNewConstraints();
        String id_toolTip = "<html>" +
                "Integration time - must be a multiple of the channel average duration and is the time spent<br>" + 
                "accumulating in the CDP. The SSR defines this as an 'integration'. <br>" + 
                "Reasons for preferring shorter integrations include<ol>" +
                "<li>source strong enough to allow self-cal;</li>" +
                "<li>rapidly varying phase;</li>" +
                "<li>observations requiring high time resolution (e.g., solar, flare stars);</li>" +
                "<li>OTF mosaics.</li></ol>" +
                "The more channels you use, the longer the minimum integration must be, because the time<br>required to read out the maximum number of channels (8192) is 512 ms. UV smearing effects need<br>to be considered at longer baselines.<br>See the Data Rate memo for more details.</html>";

        // This editor is made directly, so it is registered both as a sub-view and under
        // INTEGDURATION_VUP_FID, which lets retrieve find it by ID.
        ValueUnitPairEditor vupEditor = new ValueUnitPairEditor(model.getIntegrationDurationModel());
        vupEditor.setToolTipText(id_toolTip);
        registerSubView(vupEditor);
        register(vupEditor, INTEGDURATION_VUP_FID);        
        
        // Each ComponentCollection gathers one row of widgets in order, for example label,
        // duration editor and ADJUST button, which addComponentArray then lays out.
        ComponentCollection cc = new EditorWithGridBagLayout.ComponentCollection();
        cc.remember(makeLabel("Integration Duration"));
        cc.remember(vupEditor);
        cc.remember(makeButton(ID_ADJUST_FID, "ADJUST", "Adjust the integration duration to be a multiple of the channel average duration"));
        
        String champ_toolTip = "<html>Must be a multiple of the dump duration. This is set so that the smallest number of durations fits<br> " +
        		"into the spectral integration. Chan av. duration is between 0.5 and 2.048 seconds</html>";

        cc.remember(makeLabel("Channel Average Duration"));
        vupEditor = makeValueUnitPairEditor(model.getChannelAverageDurationModel(), champ_toolTip);
        register(vupEditor, CHAVDURATION_VUP_FID);
        cc.remember(vupEditor);
        cc.remember(makeButton(CAD_ADJUST_FID, "ADJUST", "Adjust the channel average duration to be a multiple of the dump duration"));

        addComponentArray(p, l, c, cc);

        
        cc = new EditorWithGridBagLayout.ComponentCollection();
        cc.remember(makeLabel("Atmos. Phase Correction Data To Save"), 2);
        JComboBox cb = makeComboBox(APCDATASETS_FID, AbstractCorrelatorConfiguration.getKnownAPCDataSetsList(), "<html>" +
                "Send:<LI>only the APC-corrected data</li>"+
                "<li>only the APC-uncorrected data</li><li>both</li></html>");
        cc.remember(cb, 2);
        addComponentArray(p, l, c, cc);

        
        
        cc = new EditorWithGridBagLayout.ComponentCollection();
        cc.remember(makeLabel("Accumulation Mode"));
        cb = makeComboBox(CAM_FID, AbstractCorrelatorConfiguration.getKnownCAMList(), "Correlator accumulation mode");
        cc.remember(cb);
        cc.remember(makeLabel("LO Offsetting Mode"));
        cb = makeComboBox(LOOFFSETTING_FID, AbstractCorrelatorConfiguration.getKnownLOOffsettingModeList(), "LO Offsetting Mode");
        cc.remember(cb);
        addComponentArray(p, l, c, cc);

        cc = new EditorWithGridBagLayout.ComponentCollection();
        JCheckBox ch1 = makeCheckBox(WALSH90_FID, "Enable 90deg Walsh Function", "Enable 90deg Walsh Function");
        JCheckBox ch2 = makeCheckBox(WALSH180_FID, "Enable 180deg Walsh Function", "Enable 180deg Walsh Function");
        cc.remember(ch1, 2);
        cc.remember(ch2, 2);
        addComponentArray(p, l, c, cc);

        // The dump duration row sits in its own titled panel so
        // updateCorrelatorDependingComponents can hide it as a whole when the configuration is
        // ACA.
        JPanel panelBL = createNewGroup();
        panelBL.setBorder(BorderFactory.createTitledBorder("BL Only"));
        GridBagLayout blLayout = createNewLayout(panelBL);
        GridBagConstraints blConstraints = createNewConstraints();
        cc = new EditorWithGridBagLayout.ComponentCollection();
        cc.remember(makeLabel("Dump Duration"));
        vupEditor = makeValueUnitPairEditor(model.getDumpDurationModel(), "Dump Duration - must be 1ms (FAST only) or 16 ms or a multiple of 48 ms");
        register(vupEditor, DUMPDURATION_VUP_FID);
        cc.remember(vupEditor);
        cc.remember(makeButton(DD_ADJUST_FID, "ADJUST", "Adjust the dump duration to be a multiple of 48msec"));
        addComponentArray(panelBL, blLayout, blConstraints, cc);
        addComponent(p, l, c, panelBL);
        register(panelBL, BLPANEL_FID);
        blComponents.add(panelBL);

        // The phase-switching editor gets its own panel, which is shown only for ACA
        // configurations.
        JPanel psPanel = createNewGroup();
        GridBagLayout psLayout = createNewLayout(psPanel);
        GridBagConstraints psConstraints = createNewConstraints();
        psConstraints.weightx = 1.0;
        phaseSwitchingEditor = new ACAPhaseSwitchingConfigurationEditor(model.getPhaseSwitchingConfigurationModel());
        addComponent(psPanel, psLayout, psConstraints, phaseSwitchingEditor);
        addComponent(p, l, c, psPanel);
        register(psPanel, ACAPANEL_FID);
        acaComponents.add(psPanel);
        
        // The returned group panel, rather than the inner panel, is registered and added to
        // correlatorComponents, so the whole titled group hides when the document has no
        // correlator configuration.
        JPanel corrConfig = addGroup(4, p, "Correlator Configuration");
        register(corrConfig, CORRCONFIGPANEL_FID);      
        correlatorComponents.add(corrConfig);
        
        return corrConfig;
    }

    /**
     * Wraps a square-law setup editor in a titled group that is visible only while the document
     * has a square-law setup.
     */
    protected void addSquareLawSetupComponent() {
        SpectralSpecModel model = getModel();
        
        squareLawSetupEditor = new SquareLawSetupEditor(model.getSquareLawSetupModel());
        JPanel squareLawPanel = addGroup(squareLawSetupEditor, "Square Law Setup");
        register(squareLawPanel, SQUARELAW_FID);
        squareLawComponents.add(squareLawPanel);
    }
    
    /**
     * Builds the name, rest frequency, transition and receiver rows; it also builds the switching
     * group, because addSwitchingComponent is called near the end.
     */
    protected JPanel addSpectralSpecComponents() {
        SpectralSpecModel model = getModel();
        JPanel p = createNewGroup();

        GridBagLayout l = createNewLayout(p);
        GridBagConstraints c = createNewConstraints();
        String groupName = "Spectral Spec";

        addTextComponent(p, l, c, SPECTRALSPECNAME_FID, "Spectral Spec Name", "Name of this " + groupName);
        
        ComponentCollection cc = new EditorWithGridBagLayout.ComponentCollection();
        
        // Rest frequency, transition field and catalogue button share one FlowLayout panel, which
        // is added as a single entry spanning the rest of the row.
        JPanel pp = new JPanel();
        pp.setLayout(new FlowLayout());
        cc.remember(makeLabel("Rest Frequency"));
        
        ValueUnitPairEditor vupEditor = makeValueUnitPairEditor(model.getRestFrequencyModel(), "The rest frequency for the source.");
        register(vupEditor, RESTFREQUENCY_VUP_FID);
        pp.add(vupEditor);

        pp.add(makeLabel("Transition"));
        JComponent field = makeTextField(TRANSITIONNAME_FID, 10, true, "The name of the transition");
        pp.add(field);
        // This button uses the per-instance ID, so pressing it reaches update with
        // lineCatalogueFormFID and opens the chooser.
        pp.add(makeButton(lineCatalogueFormFID, "Line Catalogue", "Select a transition from a catalogue"));
        
        cc.remember(pp, GridBagConstraints.REMAINDER);
        addComponentArray(p, l, c, cc);

        // The receiver band choices come from the AlmaCapabilities singleton rather than from the
        // model.
        AlmaCapabilities capabilities = AlmaCapabilities.getInstance();
        
        cc = new EditorWithGridBagLayout.ComponentCollection();
        cc.remember(makeLabel("Receiver Band"));
        JComboBox combobox = makeComboBox(RECEIVERBAND_FID, capabilities.getAvailableReceiverBands(), "The receiver band to use");
        cc.remember(combobox);
        cc.remember(makeLabel("Receiver Type"));
        field = makeTextField(RECEIVERTYPE_FID, false, "Receiver Type");
        cc.remember(field);
        addComponentArray(p, l, c, cc);
        
        
        cc = new EditorWithGridBagLayout.ComponentCollection();
        // The checkbox is disabled and kept in correlatorComponents, so it is hidden along with
        // the correlator group when there is no correlator configuration.
        JCheckBox checkBox = makeCheckBox(USESQUARELAW_FID, "Add Total power with square law detectors to this correlator setup (Not yet implemented)", "Check this if you wish to use square law detectors as well as correlators");
        checkBox.setEnabled(false);
        correlatorComponents.add(checkBox);
        addComponent(p, l, c, checkBox);

        JPanel jp = addGroup(4, p, groupName);
        CSH.setHelpIDString(jp, "TOC-Phase 2 Program Scheduling Blocks-Resources-Spectral Spec");
        // Calling addSwitchingComponent here adds the switching group as a side effect; the help
        // ID is set on the panel it returns.
        CSH.setHelpIDString(addSwitchingComponent(), "TOC-Phase 2 Program Scheduling Blocks-Resources-Switching");
        return jp;
    }

    protected JPanel addSwitchingComponent() {
        // The nested switching editor works on this editor's model and is registered under
        // SWITCHINGPANEL_FID and as a sub-view.
        SpectralSpecSwitchingSetupEditor ssse = new SpectralSpecSwitchingSetupEditor(getModel());
        register(ssse, SWITCHINGPANEL_FID);
        registerSubView(ssse);
        return addGroup(4, ssse, "Switching (Not Currently Implemented)", true);
    }

    /**
     * Adds the panel listing the targets that use this spec; its "only this" button makes the
     * current target use its own copy of the spec.
     */
    protected void addUsedByTargetInfoComponent() {
        UsedByTargetModel ubtm = getModel().getUsedByTargetModel();
        UsedByTargetPanel ubtp = new UsedByTargetPanel(ubtm);

        ubtp.addOnlyThisButtonListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                SpectralSpecModel model = getModel();
                // Acts only when the model is in a target context and a GUI exists; it duplicates
                // the spec through the Target editor's model and then refreshes cross
                // highlighting. With no GUI, as in the standalone main, nothing happens.
                if (model.isTargetContext()) {
                    ObservingToolGui gui = ObservingToolController.getMyInstance().getGui();
                    if (gui != null) {
                        ((TargetModel) gui.getEditors().modelFor(Target.class)).duplicateSpectralSpec();
                        gui.refreshCrossHighlight();
                    }
                }
            }
        });

        addComponent(ubtp);
        registerSubView(ubtp);
    }

    /**
     * Hooks for subclasses: setSubclassButtons gets the selected baseband index,
     * setSubclassEditingACA gets the ACA flag computed in updateCorrelatorDependingComponents, and
     * createSubclassWidgetsAndFIDs is called during build with the instance tag.
     */
    protected abstract void setSubclassButtons(int selectedIndex);
    protected abstract void setSubclassEditingACA(boolean flag);
    protected abstract void createSubclassWidgetsAndFIDs(String tag);

    /**
     * @return Checks the correlatorConfiguration. If it is of ACA type, returns true
     */
    protected boolean isAcaOrNot() {
        // Returns false when the document is not a SpectralSpec (the ClassCastException is caught)
        // or has no correlator configuration; it returns true only for an
        // ACACorrelatorConfiguration.
        SpectralSpec spectralSpec = null;
        boolean result = false;
        try {
            spectralSpec = (SpectralSpec) getModel().getDocument();
        } catch (ClassCastException e) {
            return false;
        }
        if (!spectralSpec.hasCorrelatorConfiguration()) return false;

        AbstractCorrelatorConfiguration cc = spectralSpec.getCorrelatorConfiguration();
        if (cc instanceof ACACorrelatorConfiguration) {
            result = true;
        }

        return result;
    }

    protected void updateCorrelatorDependingComponents() {
        
        // A missing correlator configuration counts as not ACA, so the BL panel is set visible;
        // the enclosing correlator group is hidden separately by updateDeviceDependingPanel. For a
        // BL configuration, dump duration shows and phase switching hides.
        boolean acanot = isAcaOrNot();
        for (Component component : acaComponents) {
            component.setVisible(acanot);
        }
        
        for (Component component : blComponents) {
            component.setVisible(!acanot);
        }
        setSubclassEditingACA(acanot);
    }

    /**
     * Shows the correlator components only if the document has a correlator configuration, and the
     * square-law panels only if it has a square-law setup; it returns without change if the
     * document is not a SpectralSpec.
     */
    protected void updateDeviceDependingPanel() {        
        SpectralSpec spectralSpec = null;
        try {
            spectralSpec = (SpectralSpec) getModel().getDocument();
        } catch (ClassCastException e) {
            return;
        }
        for (Component c : correlatorComponents) {
            c.setVisible(spectralSpec.hasCorrelatorConfiguration());
        }
        for (Component c : squareLawComponents) {
            c.setVisible(spectralSpec.hasSquareLawSetup());
        }       
    }

    @Override
    public void update(FieldID fid, Object value) {
        SpectralSpec spec = (SpectralSpec) getModel().getDocument();
        // With no document, every widget change is ignored until one is set.
        if (spec == null) {
            return;
        }
              
        AbstractCorrelatorConfiguration cc = spec.getCorrelatorConfiguration();

        // Identity comparison is enough because the field IDs are single static or per-instance
        // objects.
        if (fid == documentFID) {
            updateDeviceDependingPanel();
            updateCorrelatorDependingComponents();
            return;
        }

        if (fid == RECEIVERTYPE_FID) {
            // The incoming string is looked up as a receiver type; if it matches, its label is
            // passed on, otherwise the raw string is passed unchanged.
            ReceiverType t = ReceiverType.getReceiverType((String) value);
            if (t == null) {
                super.update(fid, (String)value);
                return;
            }
            super.update(fid, t.getLabel());
        } else if (fid == WALSH90_FID) {
            super.update(fid, value);
            // After the Walsh 90 setting is stored, the baseband editor's model is republished so
            // that editor refreshes with the new state.
            bbce.getBaseBandConfigEditor().getModel().publish();
        }
        else if (fid == lineCatalogueFormFID) {
            // we need to display a dialog
            // now call the service
            SpectralLineChooser.chooseSingle(this, lineCatalogueFormFID);
        }
        else {
            super.update(fid, value);
        }
    }

    @Override
    // after we have the results, update the model
    public void update(FieldID field, List<SpectralLine> lines) {
        // Only results for this editor's catalogue ID with at least one line are used; only the
        // first line is taken.
        if (field.equals(lineCatalogueFormFID) && lines.size() > 0) {
            SpectralSpecModel ssm = getModel();
            SpectralSpec spectralSpec = (SpectralSpec) ssm.getDocument();

            SpectralLine line = lines.get(0);

            // The rest frequency object is changed in place: the unit is set to GHz first and the
            // content to the line frequency in GHz, so a line at 230538 MHz becomes 230.538 GHz.
            // The line title becomes the transition name, and publish refreshes the widgets.
            FrequencySetup fs = spectralSpec.getFrequencySetup();
            Frequency newFreq = line.getFrequency();
            Frequency frequency = fs.getRestFrequency();
            frequency.setUnit(Frequency.UNIT_GHZ);
            frequency.setContent(newFreq.getContentInGHz());
            fs.setTransitionName(line.getTitle() );
            ssm.publish();   // causes the values to get updated
        }

    }

    /**
     * Inner, not static, class, so it can reach the outer editor's baseband editor when the
     * switching configuration changes.
     */
    public class SpectralSpecSwitchingSetupEditor extends  EditorWithGridBagLayout {
        private JComboBox switchingTypeCombo;
        private NumberOfSwitchingPositionCombo numberOfPosCombo;

        /**
         * Same sequence as the outer constructor: set the model, build the widgets, then publish
         * values into them.
         */
        protected SpectralSpecSwitchingSetupEditor(SpectralSpecModel model) {
            this.setModel(model);
            build();
            model.publish();
        }
        
        private SpectralSpecModel getMyModel() {
            return (SpectralSpecModel) getModel();
        }

        @Override
        protected void addComponents(String groupName) {
            this.constraints.weightx = 1.0;

            JPanel p = createNewGroup();

            GridBagLayout l = createNewLayout(p);
            GridBagConstraints c = createNewConstraints();
            // The switching type combo is disabled; the number-of-positions combo is a custom
            // class wired to NUMPOS_FID through initEvents.
            switchingTypeCombo = makeComboBox(SWITCHINGTYPE_FID, SpectralSpec.getKnownSwitchingTypeList(), "Switching Type");
            switchingTypeCombo.setEnabled(false);

            numberOfPosCombo = new NumberOfSwitchingPositionCombo();
            initEvents(numberOfPosCombo, NUMPOS_FID);
            numberOfPosCombo.setToolTipText("Number of switching positions");

            ComponentCollection cc = new EditorWithGridBagLayout.ComponentCollection();
            cc.remember(makeLabel("Switching Type"));
            cc.remember(switchingTypeCombo);
            cc.remember(makeLabel("Number of Positions"));
            cc.remember(numberOfPosCombo);
            addComponentArray(p, l, c, cc);

            cc = new EditorWithGridBagLayout.ComponentCollection();
            cc.remember(makeLabel("Dwell Time"));
            ValueUnitPairEditor vupEditor = new ValueUnitPairEditor(getMyModel().getDwellTimeModel());
            vupEditor.setToolTipText("Time spent integrating");
            register(vupEditor, DWELLTIME_VUP_FID);
            registerSubView(vupEditor);
            cc.remember(vupEditor);
            cc.remember(makeLabel("Dead Time"));
            vupEditor = new ValueUnitPairEditor(getMyModel().getDeadTimeModel());
            vupEditor.setToolTipText("Dead time of the switching hardware - will be removed eventually");
            register(vupEditor, DEADTIME_VUP_FID);
            registerSubView(vupEditor);
            cc.remember(vupEditor);
            addComponentArray(p, l, c, cc);

            // Adds the finished panel to this editor using its own inherited layout and
            // constraints.
            addComponent(this, layout, constraints, p);
        }

        @Override
        protected void build() {
            super.build("Switching");
        }
        
        @Override
        public void set(JComponent widget, Object value) {
            if (widget instanceof NumberOfSwitchingPositionCombo) {
                super.set((JComboBox)widget, (String)value);
            }
            else {
                super.set(widget, value);
            }
        }

        protected void updateSwitchingConfiguration(String representation) {
            // With no switching, the positions combo and both time editors are disabled; otherwise
            // the combo is enabled and the time editors follow the selected number of positions.
            // Either way, the baseband editor's switching component is then updated.
            if (representation == SpectralSpec.SWITCHINGTYPE_NO_SWITCHING) {
                numberOfPosCombo.setEnabled(false);
                retrieve(DWELLTIME_VUP_FID).setEnabled(false);
                retrieve(DEADTIME_VUP_FID).setEnabled(false);
            }
            else {
                numberOfPosCombo.setEnabled(true);
                updateDwellAndDeadTime();
            }
            bbce.getBaseBandConfigEditor().updateSwitchingComponent();
        }

        protected void updateDwellAndDeadTime() {
            boolean enable = true;
            // The time editors are disabled only when the positions combo shows "Unswitched"; any
            // other choice enables them.
            if ("Unswitched".equals(get((JComboBox) retrieve(NUMPOS_FID)))) {
                enable = false;
            }
            retrieve(DWELLTIME_VUP_FID).setEnabled(enable);
            retrieve(DEADTIME_VUP_FID).setEnabled(enable);     
        }

        @Override
        public void update(FieldID fid, Object value) {
            if (fid == SWITCHINGTYPE_FID) {
                super.update(fid, value);
                updateSwitchingConfiguration((String)value);
            }
            else if (fid == NUMPOS_FID) {
                // The positions value arrives as an Integer and is turned into the combo's label
                // before being stored, then the time editors are re-enabled or disabled to match.
                Integer np = (Integer)value;
                super.update(fid, numberOfPosCombo.getLabel(np.intValue()));
                updateDwellAndDeadTime();
            }
            else {
                super.update(fid, value);
            }
        }
    }

    /**
     * Standalone demonstration: it sets the data directory, starts services, puts a SLAP service
     * online for the line catalogue, and shows a form editor in a window. An "ACA" argument uses
     * an ACA correlator, "SquareLaw" uses no correlator and a square-law setup, and anything else
     * uses a BL correlator.
     */
    public static void main(String[] args) throws Exception {

        System.setProperty("otData.dir", "config/otData/");
        InitServices.init();
        ObservingToolController controller = new ObservingToolController();
        SlapService slapService = new SlapService();
        controller.heap.getNetworkServiceHandler().addService(slapService);
        controller.heap.getNetworkServiceHandler().goOnline();

        SpectralSpecModel model = new SpectralSpecModel(null);
        SpectralSpecBaseEditor sse = new SpectralSpecFormEditor(model);
        SpectralSpec spectralSpec = SpectralSpec.createSpectralSpec();
        ACACorrelatorConfiguration acacc = ACACorrelatorConfiguration.createACACorrelatorConfiguration();
        AbstractCorrelatorConfiguration cc = BLCorrelatorConfiguration.createBLCorrelatorConfiguration();
        if (args.length > 0 && args[0].equals("ACA")) cc = acacc;
        else if (args.length > 0 && args[0].equals("SquareLaw")) {
            cc = null;
            spectralSpec.setSquareLawSetup(SquareLawSetup.createSquareLawSetup());
        }
        spectralSpec.setCorrelatorConfiguration(cc);
        // The document is set after the editor is built, with the correlator configuration or
        // square-law setup already chosen.
        model.setDocument(spectralSpec);

        ValueUnitPairEditor freqEditor = (ValueUnitPairEditor)sse.retrieve(SpectralSpecBaseEditor.RESTFREQUENCY_VUP_FID);
        // Pushes "700.0" into the rest frequency through the controller, as if it had been typed
        // into the widget.
        freqEditor.getModel().getController().widgetUpdated(freqEditor, freqEditor.getValueFID(), "700.0");

        JFrame frame = new JFrame("SpectralSpecEditor");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        JScrollPane jsp = new JScrollPane(sse);

        Container mainPanel = frame.getContentPane();
        // The preferred size is set on the content pane, so pack sizes the frame to about 1050 by
        // 1000 pixels around the scrolling editor.
        mainPanel.setPreferredSize(new Dimension(1050, 1000));        
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.PAGE_AXIS));
        mainPanel.add(jsp);

        frame.pack();
        frame.setVisible(true);
    }
}
