/*
 * Builds the spectral setup page of a goal in three parts. The top row holds a button group for
 * the kind of setup and a combo for the polarisation products. The middle is a card panel with one
 * card per setup kind: continuum frequency, simple window table, advanced table with a baseband
 * combo, and scan range. The bottom holds the spectral view of the same model. When the model
 * publishes the setup kind, update shows the matching card. When that kind is a spectral scan,
 * update also points the three scan value models at window 0 of the setup.
 */
package alma.obsprep.ot.editors.sciencegoals;

import alma.obsprep.bo.enumerations.CorrPolarization;
import alma.obsprep.bo.obsproject.SpectralScan;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.SpectralSetupParameters.SpectralSetupTypeChoice;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.widgets.OTButtonGroup;
import alma.obsprep.ot.editors.spectralvisual.ScienceViewSpectralVisualEditor;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;
import alma.obsprep.ot.models.sciencegoals.SfiSpectralSetupModel;
import alma.obsprep.ot.models.sciencegoals.SpectralWindowSetupTabModel;
import alma.obsprep.ot.models.valuetypes.ValueUnitPairModel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The spectral setup page of a goal: the kind of setup and the polarisation products, the editor
 * of the chosen kind (continuum frequency, window tables, scan range) and the spectral view.
 */
public class SfiSpectralSetupEditor extends Editor {

    /**
     * Bound to the button group; besides selecting a button, its update also switches the card and
     * may load the scan range.
     */
    public static final FieldID FID_SPECTRALTYPE = new FieldID("spectralType");
    public static final FieldID FID_POLARIZATION = new FieldID("polarization");

    /**
     * Cards are added under the enum constant names and shown by choice.name() in update, so the
     * two must stay in step.
     */
    private final CardLayout cards = new CardLayout();
    private JPanel cardPanel;
    /**
     * The three scan models start with no document and get one only in update, when the spectral
     * scan card is chosen and window 0 of the setup is a SpectralScan.
     */
    private final ValueUnitPairModel scanStart = new ValueUnitPairModel(null);
    private final ValueUnitPairModel scanEnd = new ValueUnitPairModel(null);
    private final ValueUnitPairModel scanResolution = new ValueUnitPairModel(null);

    public SfiSpectralSetupEditor(SfiSpectralSetupModel model) {
        // The model is set before build, because build reads its sub-models; publish comes last,
        // so every widget and sub-editor is in place by then.
        setModel(model);
        build();
        model.publish();
    }

    public SfiSpectralSetupModel getModel() {
        return (SfiSpectralSetupModel) super.getModel();
    }

    protected void build() {
        SfiSpectralSetupModel model = getModel();
        setLayout(new BorderLayout());
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // The buttons carry the choice labels, which is why update passes choice.getLabel() rather
        // than the choice itself.
        OTButtonGroup type = new OTButtonGroup(SpectralSetupTypeChoice.getLabels());
        initEvents(type, FID_SPECTRALTYPE);
        top.add(type);
        top.add(new JLabel("Polarization products"));
        JComboBox<String> polarization = new JComboBox<String>(CorrPolarization.getLabels());
        initEvents(polarization, FID_POLARIZATION);
        top.add(polarization);

        cardPanel = new JPanel(cards);
        JPanel continuum = new JPanel(new FlowLayout(FlowLayout.LEFT));
        continuum.add(new JLabel("Observing (sky) frequency"));
        // The frequency model is cast, so building fails with a ClassCastException if it is not a
        // ValueUnitPairModel.
        continuum.add(subView(new ValueUnitPairEditor((ValueUnitPairModel) model.getSingleContinuumModel().getFrequencyModel())));
        cardPanel.add(continuum, SpectralSetupTypeChoice.SINGLECONTINUUM.name());
        cardPanel.add(subView(new SpectralWindowSetupEditor(model.getSimpleSetupModel())), SpectralSetupTypeChoice.SIMPLESETUP.name());
        JPanel advanced = new JPanel(new BorderLayout());
        // Labels are one-based while the combo index is zero-based: with BASEBANDS = 4 the items
        // run "Baseband 1" to "Baseband 4", and picking "Baseband 2" calls setBaseband(1).
        String[] basebands = new String[SpectralWindowSetupTabModel.BASEBANDS];
        for (int i = 0; i < basebands.length; i++) {
            basebands[i] = "Baseband " + (i + 1);
        }
        JComboBox<String> baseband = new JComboBox<String>(basebands);
        baseband.addActionListener(e -> model.getSpectralElementSetupTabModel().setBaseband(baseband.getSelectedIndex()));
        advanced.add(baseband, BorderLayout.NORTH);
        advanced.add(subView(new SpectralWindowSetupEditor(model.getSpectralElementSetupTabModel().getSubModel())));
        cardPanel.add(advanced, SpectralSetupTypeChoice.ADVANCEDSETUP.name());
        // Zero rows and two columns let the grid grow a row for each label and editor pair.
        JPanel scan = new JPanel(new GridLayout(0, 2, 4, 2));
        scan.add(new JLabel("Start frequency"));
        scan.add(subView(new ValueUnitPairEditor(scanStart)));
        scan.add(new JLabel("End frequency"));
        scan.add(subView(new ValueUnitPairEditor(scanEnd)));
        scan.add(new JLabel("Spectral resolution"));
        scan.add(subView(new ValueUnitPairEditor(scanResolution)));
        cardPanel.add(scan, SpectralSetupTypeChoice.SPECTRALSCAN.name());

        add(top, BorderLayout.NORTH);
        add(cardPanel, BorderLayout.CENTER);
        add(subView(new ScienceViewSpectralVisualEditor(model)), BorderLayout.SOUTH);
    }

    /**
     * Registers the sub-editor and hands it back, so it can be added to a panel in the same
     * expression.
     */
    private Editor subView(Editor editor) {
        registerSubView(editor);
        return editor;
    }

    /** The type arrives as a choice, the polarisation by its name; both are shown by their labels. */
    public void update(FieldID fid, Object value) {
        if (fid == FID_SPECTRALTYPE && value != null) {
            // A string value is resolved to its choice by getTypeChoice.
            SpectralSetupTypeChoice choice = value instanceof SpectralSetupTypeChoice ? (SpectralSetupTypeChoice) value
                    : SpectralSetupTypeChoice.getTypeChoice(value.toString());
            super.update(fid, choice.getLabel());
            cards.show(cardPanel, choice.name());
            SpectralSetupParameters setup = getModel().getSpectralSetupParameters();
            // If window 0 is not a SpectralScan, or there is no setup, the scan models keep
            // whatever documents they had.
            if (choice == SpectralSetupTypeChoice.SPECTRALSCAN && setup != null
                    && setup.getAbstractScienceSpectralWindow(0) instanceof SpectralScan) {
                SpectralScan s = (SpectralScan) setup.getAbstractScienceSpectralWindow(0);
                scanStart.setDocument(s.getStartFrequency());
                scanEnd.setDocument(s.getEndFrequency());
                scanResolution.setDocument(s.getSpectralResolution());
            }
        } else if (fid == FID_POLARIZATION && value != null) {
            // An unknown name falls back to showing the raw value.
            CorrPolarization p = CorrPolarization.getCorrPolarization(value.toString());
            super.update(fid, p == null ? value : p.getLabel());
        } else {
            // Every other field, or a null type or polarisation, goes to the default handling
            // unchanged.
            super.update(fid, value);
        }
    }
}
