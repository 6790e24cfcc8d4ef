/*
 * Swing editor for the control and performance part of a science goal, backed by a
 * SfiControlParameterModel whose sub-models feed the frequency, angular resolution, largest scale,
 * sensitivity, frequency width and allowed margin editors. The constructor sets the model, builds
 * one group of rows and then publishes the model so the registered widgets receive their values.
 * Model changes arrive in update keyed by FieldID, where values are turned into display form
 * (Booleans into Yes/No labels, Angles into formatted beam sizes) and rows are shown or hidden.
 * Button IDs start the sensitivity calculator, the time estimate dialog or the ACA necessity
 * estimator. The sensitivity calculator is shared, so two static fields route its 12m results back
 * to the editor that last opened it.
 */
package alma.obsprep.ot.editors.sciencegoals;

import alma.hla.runtime.obsprep.bo.AbstractDoubleWithUnit;
import alma.hla.runtime.obsprep.bo.ValueUnitPair;
import alma.observatorycharacteristics.capabilities.AlmaCapabilities;
import alma.obsprep.bo.TestUtilities;
import alma.obsprep.bo.enumerations.Antenna;
import alma.obsprep.bo.enumerations.Array;
import alma.obsprep.bo.enumerations.Polarization;
import alma.obsprep.bo.obsproject.PerformanceParameters;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.bo.obsproject.ScienceSpectralWindow;
import alma.obsprep.bo.obsproject.SinglePoint;
import alma.obsprep.bo.obsproject.SpectralSetupParameters;
import alma.obsprep.bo.obsproject.TargetParameters;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.ModelChangeSubscriber;
import alma.obsprep.guiutil.mvc.verifiers.DoubleVerifier;
import alma.obsprep.guiutil.mvc.verifiers.ISODateVerifier;
import alma.obsprep.guiutil.mvc.widgets.OTButtonGroup;
import alma.obsprep.guiutil.mvc.widgets.OTTextArea;
import alma.obsprep.ot.actions.ExpTimeCalc;
import alma.obsprep.ot.boEditors.EditorWithGridBagLayout;
import alma.obsprep.ot.boEditors.NonNegativeVerifier;
import alma.obsprep.ot.boEditors.PositiveVerifier;
import alma.obsprep.ot.boEditors.TimeVerifier;
import alma.obsprep.ot.editors.misc.IsoDatePicker;
import alma.obsprep.ot.editors.valuetypes.UserUnitValueUnitPairEditor;
import alma.obsprep.ot.editors.valuetypes.ValueUnitPairEditor;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.models.sciencegoals.SfiControlParameterModel;
import alma.obsprep.services.etc.editor.SensitivityCalculatorEditor;
import alma.obsprep.services.etc.editor.SensitivityCalculatorModel;
import alma.obsprep.services.etc.editor.SensitivityCalculatorParams;
import alma.obsprep.services.experts.ACANecessityEstimator;
import alma.obsprep.util.GUIUtilities;
import alma.obsprep.util.MiscUtils;
import alma.obsprep.util.TextUtils;
import alma.valuetypes.Angle;
import alma.valuetypes.Frequency;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.SkyCoordinates;
import alma.valuetypes.UserAngle;
import alma.valuetypes.UserFrequency;
import alma.valuetypes.UserSensitivity;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Editor container for the Single Field Interferometry observation Parameters including the most fundamental Target
 * Parameters. This combination of editors is using the SfiControlParameterModel.
 * 
 * @see alma.obsprep.ot.models.sciencegoals.SfiControlParameterModel
 */
public class SfiControlParameterEditor extends EditorWithGridBagLayout {

    /**
     * Each FieldID is the key under which a widget is registered, looked up by retrieve,
     * dispatched on in update and used to fetch its tooltip.
     */
    public static final FieldID
            // our IDs
            FID_ANGULARRESOLUTION_VUP = new FieldID(), FID_ISPOINTSOURCE = new FieldID(),
            FID_LARGESTSCALE_VUP = new FieldID(), FID_SENSITIVITY_VUP = new FieldID(),
            FID_SENSITIVITY_FB_VUP = new FieldID(), FID_FREQUENCY_MEASURES = new FieldID(),
            FID_FREQUENCY_MEASURES_CONT = new FieldID(), FID_FREQUENCYWIDTH = new FieldID(),
            FID_FREQUENCYWIDTH_VUP = new FieldID(), FID_DYNAMICRANGE = new FieldID(),
            FID_ETCBUTTON = new FieldID(), FID_TIMEESTIMATEBUTTON = new FieldID(),
            FID_NEEDSMORETIME = new FieldID(), FID_FREQUENCY_VALUE = new FieldID(),
            FID_FREQUENCY_UNIT = new FieldID(), FID_FREQUENCY_VUP = new FieldID(),
            FID_ACAOBSERVATION = new FieldID(), FID_ACASUGGESTION = new FieldID(),
            FID_ISTIMECONST = new FieldID(),  FID_START_TIME = new FieldID(), FID_END_TIME = new FieldID(),
            FID_ALLOWED_MARGIN_VALUE = new FieldID(), //single editor for value and unit of allowed margin!
            FID_ALLOWED_MARGIN_UNIT = new FieldID(),
            FID_TEMPORAL_NOTE = new FieldID();

    //fields for antenna beamwidth and possible baselines
    public static final FieldID
            FID_BEAMSIZE_12M = new FieldID(),
            FID_BEAMSIZE_7M = new FieldID(),
            FID_MAXBASELINE_LENGTH = new FieldID(),
            FID_MAXBASELINE_BEAMSIZE = new FieldID()
            ,FID_COMPACTMAXBASELINE_LENGTH = new FieldID()
            ,FID_COMPACTMAXBASELINE_BEAMSIZE = new FieldID();

    /**
     * Registered against the editor itself in addComponents, so spectral setup type changes reach
     * update and switch which sensitivity measure combo box is shown.
     */
    public static final FieldID
            // delegatee Editors' IDs
            FID_SPECTRALTYPE = new FieldID();

    /**
     * Filled once by the static block below. IDs with no entry, such as
     * FID_FREQUENCY_MEASURES_CONT, get null from tooltips.get, which is why that combo box reuses
     * the FID_FREQUENCY_MEASURES text.
     */
    static final Map<FieldID, String> tooltips = new HashMap<FieldID, String>();

    static {
        tooltips.put(FID_ANGULARRESOLUTION_VUP, "The required synthesized beam size. It is recommended that you choose one of the above values.");
        tooltips.put(FID_ISPOINTSOURCE, "Check if this is a point source. If checked, you don't need to complete the \"largest scale\" parameter.");
        tooltips.put(FID_LARGESTSCALE_VUP, "What is the angular extent of the largest source component?");
        tooltips.put(FID_SENSITIVITY_VUP, "The rms sensitivity required to achieve your scientific goals.");
        tooltips.put(FID_SENSITIVITY_FB_VUP, "The corresponding sensitivity in flux or temperature units - non-editable.");
        tooltips.put(FID_FREQUENCY_MEASURES, 
        		"<html>As part of the requested sensitivity, you must select what spectral setup the sensitivity goal applies to, "+
        				"with 4 choices:<br><br>" +
        				"- the aggregated bandwidth of all the windows (fixed default for the \"Single Continuum\" choice)<br>" +
        				"- the bandwidth of the widest window<br>" +
        				"- the smallest channel spacing (finest resolution)<br>" +
        				"- A user-entered value (\"User\")</html>");
        tooltips.put(FID_FREQUENCYWIDTH_VUP, "Specify the frequency width used in sensitivity calculation.");
        tooltips.put(FID_FREQUENCYWIDTH, "The frequency width used in sensitivity calculation(not editable)");
        tooltips.put(FID_DYNAMICRANGE, "Ratio of the peak flux expected to the rms sensitivity level desired");
        tooltips.put(FID_ETCBUTTON, "Run the ALMA Sensitivity Calculator in a separate window");
        tooltips.put(FID_TIMEESTIMATEBUTTON, "Estimate the on source integration time required");
        tooltips.put(FID_NEEDSMORETIME, "If your setup is likely to need more time to reasons of UV coverage, e.g. is a symmetric source, the select 'Yes'");
        tooltips.put(FID_FREQUENCY_VALUE, "<html>Representative (sky) frequency as determined from spectral setup.<br>Used when considering performance parameters, particularly integration time</html>");
        tooltips.put(FID_ACAOBSERVATION, "Check yes to request supporting ACA observations");
        tooltips.put(FID_ACASUGGESTION, "Gives you a suggestion about the necessity for ACA observations");
        tooltips.put(FID_ISTIMECONST,
                "<html>Is there a requirement for the Science Goal observations to be constrained to certain times?" +
                "<br>e.g. occultations, or for coordinating with other observatories." +
                "<br>(Only a single time window allowed currently, periodic monitoring to be added soon)</html>");
        tooltips.put(FID_START_TIME, "Required starting time for the scheduling block. Valid format: YYYY-MM-DD hh:mm:ss.mmm");
        tooltips.put(FID_END_TIME, "Time by which the scheduling block must have been executed. Valid format: YYYY-MM-DD hh:mm:ss.mmm");
        tooltips.put(FID_ALLOWED_MARGIN_VALUE,"Amount of time by which it is acceptable to vary the start and end times from the requested values");
        
        //tooltips fields antenna beamwidth and possible baselines
        tooltips.put(FID_BEAMSIZE_12M,
        		"<html>The primary beam size of a 12m antenna. This sets the field of view</html>"
        		);
        tooltips.put(FID_BEAMSIZE_7M,
        		"<html>The primary beam size of a 7m antenna. This sets the field of view</html>"
        		);
        tooltips.put(FID_MAXBASELINE_LENGTH,"<html>The extended configuration maximum baseline length "+
               "and the corresponding synthesized beam size (angular resolution)</html>");
        tooltips.put(FID_MAXBASELINE_BEAMSIZE,"<html>The extended configuration maximum baseline length "+
                "and the corresponding synthesized beam size (angular resolution)</html>");
        tooltips.put(FID_COMPACTMAXBASELINE_LENGTH,"<html>The compact configuration maximum baseline length "+
                "and the corresponding synthesized beam size (angular resolution)</html>");
        tooltips.put(FID_COMPACTMAXBASELINE_BEAMSIZE,"<html>The compact configuration maximum baseline length "+
                "and the corresponding synthesized beam size (angular resolution)</html>");
    }

    /**
     * Title of the single group, passed both to super.build and to addGroup at the end of
     * addComponents.
     */
    private String groupType = "Control and Performance";
    /**
     * Decides in addGroup whether the group is collapsible; the one-argument constructor sets it
     * to true.
     */
    private boolean collapse;
    
    // Lazily created sensitivity calculator action and ACA necessity estimator
    private ExpTimeCalc etc = null;
    /**
     * Created on the first Suggest click and reused for every later estimate.
     */
    private ACANecessityEstimator estimator = null;

    // The editor whose science goal receives calculator results, and the calculator model
    // that already carries the single subscriber.
    private static SfiControlParameterEditor etcTarget = null;
    /**
     * Both fields are static, so all editors share them: runETC overwrites etcTarget each time,
     * and comparing subscribedSensitivityModel with the calculator's 12m sensitivity model keeps
     * repeated runETC calls from adding a second subscriber to the same model.
     */
    private static Object subscribedSensitivityModel = null;

    /**
     * Built as a BooleanButtonWidget in addComponents and hidden when there are neither 7m nor
     * total power antennas.
     */
    private OTButtonGroup useAcaButtonGroup;

    /**
     * update turns the Boolean from the model into one of these two labels before selecting it.
     */
    private OTButtonGroup isTimeConstrainedGroup;
    public static final String TIMECONST_YES = "Yes";
    public static final String TIMECONST_NO = "No";
    /**
     * Option order decides button order: Yes first, then No.
     */
    public final String[] isTimeConstrainedOptions = {TIMECONST_YES, TIMECONST_NO};

    private OTButtonGroup needsMoreTimeButtonGroup;
    public static final String NEEDSMORETIME_YES = "Yes";
    public static final String NEEDSMORETIME_NO = "No";
    public final String[] needsMoreTimeOptions = {NEEDSMORETIME_YES, NEEDSMORETIME_NO};

    /**
     * The model must be set before build because addComponents reads getMyModel for the sub-model
     * editors; publish comes last so that every widget is registered when the values are sent out.
     */
    public SfiControlParameterEditor( Model model, boolean collapse ) {
        setModel(model);
        this.collapse = collapse;
        build();
        model.publish();
    }

    /**
     * Uses the collapsible group layout.
     */
    public SfiControlParameterEditor( Model model ) {
        this( model, true );
    }
    
    /**
     * Casts without a check, so a model of any other type fails with ClassCastException as soon as
     * addComponents runs.
     */
    private SfiControlParameterModel getMyModel() {
        return (SfiControlParameterModel) getModel();
    }

    /**
     * With collapse false the group is wrapped by addNonCollapsingGroup instead, and its result is
     * cast to JPanel.
     */
    protected JPanel addGroup(final JComponent component, final String title) {
        if (collapse) {
            return super.addGroup(component, title);
        }
        else {
            return (JPanel) addNonCollapsingGroup(component,title);
        }
    }

    /**
     * Passes groupType as the group title to the base class build.
     */
    protected void build() {
        super.build(groupType);
    }

    /**
     * The instance constraints set here (weights 1.0, anchored to the top) place the whole group
     * in the editor, while the local constraints declared below shadow them and place each row
     * inside the group. Rows appear in the order of the add calls that follow.
     */
    protected void addComponents(final String groupType) {
    	
        this.constraints.weightx = 1.0;
        this.constraints.weighty = 1.0;
        this.constraints.anchor = GridBagConstraints.NORTH;
    	
        final JPanel group = createNewGroup();
        final GridBagLayout layout = createNewLayout(group);
        final GridBagConstraints constraints = createNewConstraints();

        final SfiControlParameterModel myModel = getMyModel();
        // Representative frequency row; its editor is registered so it can be found again under
        // FID_FREQUENCY_VUP.
        final ValueUnitPairEditor freqVupEditor = addValueUnitPair(group, layout, constraints, myModel.getFrequencyModel(),
            "Representative Frequency", tooltips.get(FID_FREQUENCY_VALUE));
        register(freqVupEditor, FID_FREQUENCY_VUP);

        // Column width for the read-only beam size and baseline text fields.
        int n = 10;

        JPanel beamPanel = createLineContainer();
        ((FlowLayout)beamPanel.getLayout()).setAlignment(FlowLayout.LEFT);
        beamPanel.add(makeLabel("12m"));
        JTextField beamsize12m;
        beamPanel.add(beamsize12m = makeTextField(FID_BEAMSIZE_12M, n, false, tooltips.get(FID_BEAMSIZE_12M)));
        // The 7m beam size field exists only when ACA widgets are displayed, so update may receive
        // FID_BEAMSIZE_7M with no matching field.
        if (displaysUseACAChoice()) {
            beamPanel.add(makeLabel("7m"));
            JTextField beamsize7m;
            beamPanel.add(beamsize7m = makeTextField(FID_BEAMSIZE_7M, n, false, tooltips.get(FID_BEAMSIZE_7M)));
        }
        addLabeledComponent(group, layout, constraints, makeLabel("<html>Antenna Beamsize ( &lambda;/D )</html>"), beamPanel);

        JPanel maxBaselineAntennaPanel = createLineContainer();
        ((FlowLayout)maxBaselineAntennaPanel.getLayout()).setAlignment(FlowLayout.LEFT);
        // Length and beam size fields are both created non-editable; update fills the beam size
        // ones through Antenna.formatBeamSize.
        maxBaselineAntennaPanel.add(makeTextField(FID_MAXBASELINE_LENGTH, n, false, tooltips.get(FID_MAXBASELINE_LENGTH )));
        maxBaselineAntennaPanel.add(makeTextField(FID_MAXBASELINE_BEAMSIZE, n, false, tooltips.get(FID_MAXBASELINE_BEAMSIZE )));
        addLabeledComponent(group, layout, constraints, "<html>Early Science Extended Configuration:<br>Max Baseline(L)"+
            " and corresponding beam size(&lambda;/L)</html>", maxBaselineAntennaPanel);

        JPanel compactBaselineAntennaPanel = createLineContainer();
        ((FlowLayout)compactBaselineAntennaPanel.getLayout()).setAlignment(FlowLayout.LEFT);
        compactBaselineAntennaPanel.add(makeTextField(FID_COMPACTMAXBASELINE_LENGTH, n, false, tooltips.get(FID_COMPACTMAXBASELINE_LENGTH )));
        compactBaselineAntennaPanel.add(makeTextField(FID_COMPACTMAXBASELINE_BEAMSIZE, n, false, tooltips.get(FID_COMPACTMAXBASELINE_BEAMSIZE )));
        addLabeledComponent(group, layout, constraints, "<html>Early Science Compact Configuration:<br>Max Baseline(L)"+
            " and corresponding beam size(&lambda;/L)</html>", compactBaselineAntennaPanel);

        // PositiveVerifier runs on focus loss and checks the value the user typed.
        ValueUnitPairEditor angResVupEditor =
        		new UserUnitValueUnitPairEditor(myModel.getAngularResolutionModel());
        angResVupEditor.setVerifier("FOCUSLOST_VERIFIER", new PositiveVerifier(angResVupEditor));
        angResVupEditor.setToolTipText(tooltips.get(FID_ANGULARRESOLUTION_VUP));
        register(angResVupEditor, FID_ANGULARRESOLUTION_VUP);
        // Registered as a sub-view in addition to its FieldID, as is done for every value/unit
        // editor in this group.
        registerSubView(angResVupEditor);
        addLabeledComponent(group, layout, constraints, "Desired Angular Resolution",
            angResVupEditor);

        JPanel panel = createLineContainer();
        
        // Selecting Point Source makes update hide the largest scale editor next to it, since a
        // point source needs no largest scale.
        BooleanButtonWidget bbwidget = new BooleanButtonWidget(FID_ISPOINTSOURCE, LABEL_POINTSOURCE,
                LABEL_EXTENDEDSOURCE, tooltips.get(FID_ISPOINTSOURCE));
        ValueUnitPairEditor largestScaleVupEditor = new ValueUnitPairEditor(myModel.getLargestScaleModel(), Angle.units_sec_min_deg);
        // The largest scale may be zero, unlike angular resolution and sensitivity, which use
        // PositiveVerifier.
        largestScaleVupEditor.setVerifier("FOCUSLOST_VERIFIER", new NonNegativeVerifier(largestScaleVupEditor));
        largestScaleVupEditor.setToolTipText(tooltips.get(FID_LARGESTSCALE_VUP));
        register(largestScaleVupEditor, FID_LARGESTSCALE_VUP);
        registerSubView(largestScaleVupEditor);
        panel.add(bbwidget);
        panel.add(Box.createHorizontalStrut(5));
        // Keeps the widget's own width but takes the height of the largest scale editor so both
        // sit level in the row.
        bbwidget.setPreferredSize(new Dimension((int)bbwidget.getPreferredSize().getWidth(),
                (int)largestScaleVupEditor.getPreferredSize().getHeight()));
        panel.add(largestScaleVupEditor );
        addLabeledComponent(group, layout, constraints, "Largest Angular Scale of source", panel);

        // Collects the label/editor pairs so addComponentArray lays out the desired sensitivity
        // and its equivalent on one row.
        final ComponentCollection senseCC = new ComponentCollection();
        UserUnitValueUnitPairEditor sensitivityVupEditor = 
        		new UserUnitValueUnitPairEditor(myModel.getSensitivityModel());
        register(sensitivityVupEditor, FID_SENSITIVITY_VUP);
        registerSubView(sensitivityVupEditor);
        sensitivityVupEditor.setToolTipText(tooltips.get(FID_SENSITIVITY_VUP));
        sensitivityVupEditor.setVerifier("FOCUSLOST_VERIFIER", new PositiveVerifier(sensitivityVupEditor));
        senseCC.remember(makeLabel("Desired Sensitivity per Pointing"));
        senseCC.remember(sensitivityVupEditor );
        ValueUnitPairEditor sensFeedbackVupEditor = new ValueUnitPairEditor(myModel.getFeedbackModel());
        // The equivalent sensitivity is display only; its value comes from the feedback sub-model.
        sensFeedbackVupEditor.getInput().setEditable(false);
        register(sensFeedbackVupEditor, FID_SENSITIVITY_FB_VUP);
        registerSubView(sensFeedbackVupEditor);
        sensFeedbackVupEditor.setToolTipText(tooltips.get(FID_SENSITIVITY_FB_VUP));
        senseCC.remember(makeLabel("equivalent to"));
        senseCC.remember(sensFeedbackVupEditor );
        addComponentArray(group, layout, constraints, senseCC);

        JPanel sensFreqJPanel = createLineContainer();
        // Two combo boxes share this row: the full list of measures, and one offering only
        // aggregate bandwidth. spectralTypeChoiceUpdated shows exactly one of them, the second for
        // single continuum setups.
        String[] SENSITIVITYFREQUENCYMEASURE_CHOICES = PerformanceParameters.getKnownDesiredSensitivityFrequencyMeasureList();
        String[] sensFreqJPanelCont_CHOICES = {PerformanceParameters.DESIREDSENSITIVITYFREQUENCYMEASURE_AGGREGATEBANDWIDTH};
        sensFreqJPanel.add(makeComboBox(FID_FREQUENCY_MEASURES, SENSITIVITYFREQUENCYMEASURE_CHOICES, tooltips.get(FID_FREQUENCY_MEASURES)));
        sensFreqJPanel.add(Box.createHorizontalStrut(5));
        sensFreqJPanel.add(makeComboBox(FID_FREQUENCY_MEASURES_CONT, sensFreqJPanelCont_CHOICES, tooltips.get(FID_FREQUENCY_MEASURES)));
        sensFreqJPanel.add(Box.createHorizontalStrut(5));
        sensFreqJPanel.add(makeLabel("Frequency Width"));
        UserUnitValueUnitPairEditor freqWidthVupEditor = new UserUnitValueUnitPairEditor(myModel.getFrequencyWidthModel());
        // Starts hidden. update of FID_FREQUENCY_MEASURES shows it only for the user measure and
        // otherwise shows the read-only FID_FREQUENCYWIDTH field, which holds the formatted width.
        freqWidthVupEditor.setVisible(false);
        freqWidthVupEditor.setToolTipText(tooltips.get(FID_FREQUENCYWIDTH_VUP));
        register(freqWidthVupEditor, FID_FREQUENCYWIDTH_VUP);
        registerSubView(freqWidthVupEditor);
        sensFreqJPanel.add(freqWidthVupEditor);
        sensFreqJPanel.add(makeTextField(FID_FREQUENCYWIDTH, false, tooltips.get(FID_FREQUENCYWIDTH)));

        addLabeledComponent(group, layout, constraints, "Bandwidth used for Sensitivity", sensFreqJPanel);

        ComponentCollection buttonsCC = new ComponentCollection();
        // Empty label fills the label column so the buttons line up with the value column.
        buttonsCC.remember(makeLabel(""));
        JPanel buttonsPNL = new JPanel();
        // Clicks come back through update as FID_ETCBUTTON and FID_TIMEESTIMATEBUTTON, which call
        // runETC and informEstimatedTime.
        buttonsPNL.add(makeButton(FID_ETCBUTTON, "Sensitivity Calculator", tooltips.get(FID_ETCBUTTON)));
        buttonsPNL.add(makeButton(FID_TIMEESTIMATEBUTTON, "Time Estimate", tooltips.get(FID_TIMEESTIMATEBUTTON)));
        buttonsCC.remember(buttonsPNL, 3);
        addComponentArray(group, layout, constraints, buttonsCC);
        addVerticalSpace(group, layout, constraints);
        // Stored in a field and built from needsMoreTimeOptions, so update's Yes/No labels match
        // the buttons.
        needsMoreTimeButtonGroup = makeOTButtonGroup(FID_NEEDSMORETIME, needsMoreTimeOptions, tooltips.get(FID_NEEDSMORETIME));
        ComponentCollection needsMoreTimeCC = new ComponentCollection();
        needsMoreTimeCC.remember(makeLabel("<html>Does your setup need more time than<br>is indicated by the time estimate?</html>"));
        needsMoreTimeCC.remember(needsMoreTimeButtonGroup);
        addComponentArray(group, layout, constraints, needsMoreTimeCC);
        addVerticalSpace(group, layout, constraints);
        isTimeConstrainedGroup = makeOTButtonGroup(
                FID_ISTIMECONST, isTimeConstrainedOptions, tooltips.get(FID_ISTIMECONST));
        ComponentCollection isTimeConstrainedCC = new ComponentCollection();
        isTimeConstrainedCC.remember(makeLabel(
                "<html>Is this observing time constrained<br>(occultations, coordinated observing,...)?</html>"));
        isTimeConstrainedCC.remember(isTimeConstrainedGroup);
        addComponentArray(group, layout, constraints, isTimeConstrainedCC);
        JLabel startLabel = new JLabel("Start Time (UTC)");
        // The date pickers get this editor, so their changes travel through the same MVC routing
        // as other fields.
        IsoDatePicker startTimePNL = makeIsoDateTimePanel(this,
                FID_START_TIME, tooltips.get(FID_START_TIME));
        addLabeledComponent(group, layout, constraints, startLabel, startTimePNL);
        JLabel endLabel = new JLabel("End Time (UTC)");
        IsoDatePicker endTimePNL = makeIsoDateTimePanel(this,
                FID_END_TIME, tooltips.get(FID_END_TIME));
        addLabeledComponent(group, layout, constraints, endLabel, endTimePNL);
        JLabel allowedMarginLabel = new JLabel("Allowed Margin");
        // One editor handles both the value and the unit of the allowed margin, and a TimeVerifier
        // is attached below.
        ValueUnitPairEditor allowedMarginVupEditor = makeValueUnitPairEditor(
                myModel.getAllowedMargin(), tooltips.get(FID_ALLOWED_MARGIN_VALUE));
        addLabeledComponent(group, layout, constraints, allowedMarginLabel, allowedMarginVupEditor);
        JTextField startTimeTF = startTimePNL.getIsoDateTimeField();
        JTextField endTimeTF = endTimePNL.getIsoDateTimeField();
        // Each time field's verifier is also given the other field, passed in opposite positions
        // for the start and the end, so the two times are checked against each other on focus
        // loss.
        setVerifier(startTimeTF, "FOCUSLOST_VERIFIER", new ISODateVerifier(this, startTimeTF, null, endTimeTF));
        setVerifier(endTimeTF, "FOCUSLOST_VERIFIER", new ISODateVerifier(this, endTimeTF, startTimeTF, null));
        allowedMarginVupEditor.setVerifier("FOCUSLOST_VERIFIER", new TimeVerifier(allowedMarginVupEditor));
        // Add temporal note text area
        addVerticalSpace(group, layout, constraints);
        JLabel temporalNoteLabel = new JLabel("<html>Please add any other relevant<br>timing information</html>");
        OTTextArea temporalNotePNL;
        // A jEdit-based text area is used when jEdit is available; otherwise a plain OTTextArea
        // with the same 500 by 200 size.
        if (MiscUtils.isJEditInstalled()) {
            temporalNotePNL = makeJEditTextArea(FID_TEMPORAL_NOTE, 500, 200,
                    "A brief note or comment providing any other relevant timing information",".txt", true);
        } else {
            temporalNotePNL = makeOTTextArea(FID_TEMPORAL_NOTE,
                    "A brief note or comment providing any other relevant timing information", 500, 200, true);
        }
        addLabeledComponent(group, layout, constraints, temporalNoteLabel, temporalNotePNL);

        // Every widget of the time window rows, labels included, goes into this set so
        // setTempConstrainedCompsView can show or hide them together when FID_ISTIMECONST changes.
        tempConstrainedComps.add(startLabel);
        tempConstrainedComps.add(startTimePNL);
        tempConstrainedComps.add(endLabel);
        tempConstrainedComps.add(endTimePNL);
        tempConstrainedComps.add(allowedMarginLabel);
        tempConstrainedComps.add(allowedMarginVupEditor);
        tempConstrainedComps.add(temporalNoteLabel);
        tempConstrainedComps.add(temporalNotePNL);
        addVerticalSpace(group, layout, constraints);
        
        // Antenna counts come from the capabilities singleton. With zero 7m antennas the label
        // below says ACA is not yet available, but the ACA rows still show if total power antennas
        // exist, because displaysUseACAChoice also counts those.
        final AlmaCapabilities cap = AlmaCapabilities.getInstance();
        
        JLabel acaUsageLabelTemp = makeLabel("ACA Use:");

        if (cap.getNumAntennas(Array.ARRAY_7M)==0) {
            acaUsageLabelTemp = makeLabel("ACA Use: (ACA Not yet available)");
        }
        addComponent(group, layout, constraints, acaUsageLabelTemp);

        final ComponentCollection dynamicRangeCollCC = new ComponentCollection();
        addVerticalSpace(group, layout, constraints);

        // The dynamic range must be a double between 0 and Double.MAX_VALUE; update re-runs this
        // verifier whenever the model sends a new value.
        JTextField dynamicRangeTF = makeTextField(FID_DYNAMICRANGE, 1, true, tooltips.get(FID_DYNAMICRANGE));
        setVerifier(dynamicRangeTF, "FOCUSLOST_VERIFIER", 
        		new DoubleVerifier(this, dynamicRangeTF, Double.valueOf(0), Double.valueOf(Double.MAX_VALUE), false, false));
        JLabel dynamicRangeLabel = makeLabel("<html>Dynamic Range (only used to determine ACA use)");
        dynamicRangeCollCC.remember(dynamicRangeLabel);
        dynamicRangeCollCC.remember(dynamicRangeTF );
        addComponentArray(group, layout, constraints, dynamicRangeCollCC);
		
        addVerticalSpace(group, layout, constraints);
        
        // Uses the plain Yes/No form of BooleanButtonWidget; the Suggest button in the same row
        // fills it from the ACA necessity estimate.
        useAcaButtonGroup = new BooleanButtonWidget(FID_ACAOBSERVATION, tooltips.get(FID_ACAOBSERVATION));
        final ComponentCollection acaRequestCollCC = new ComponentCollection();
        JLabel acaRequestLabelTemp = makeLabel("Do you request complementary ACA Observations?");
        acaRequestCollCC.remember(acaRequestLabelTemp);
        acaRequestCollCC.remember(useAcaButtonGroup);
        JComponent acaSuggestButton = makeButton(FID_ACASUGGESTION, "Suggest", tooltips
                .get(FID_ACASUGGESTION));
        acaRequestCollCC.remember(acaSuggestButton);
        addVerticalSpace(group, layout, constraints);
        
        addComponentArray(group, layout, constraints, acaRequestCollCC);

        // With neither 7m nor total power antennas, the dynamic range, ACA request and Suggest
        // widgets are hidden. The "ACA Use" label added above stays visible.
        if (!displaysUseACAChoice()) {
            dynamicRangeLabel.setVisible(false);
            dynamicRangeTF.setVisible(false);
            acaRequestLabelTemp.setVisible(false);
            useAcaButtonGroup.setVisible(false);
            acaSuggestButton.setVisible(false);
        }

        // Registering the editor itself under this ID lets spectral setup type updates be routed
        // here.
        register(this, FID_SPECTRALTYPE);

        // Every row has been added by this point; addGroup wraps the group according to collapse.
        addGroup(group, groupType);
    }

    /**
     * Two-option button group with custom labels that records the chosen side as a boolean. set
     * converts the model's Boolean into CHOICE_YES or CHOICE_NO, and setSelectedItem maps that
     * onto this widget's own labels.
     */
    private class BooleanButtonWidget extends OTButtonGroup {
        private String choiceYes;
        private String choiceNo;
        private boolean choice;

        public BooleanButtonWidget(FieldID id, String toolTip) {
            this(id, "Yes", "No", toolTip);
        }

        public BooleanButtonWidget(FieldID id, String choiceYes, String choiceNo, String toolTip) {
            super(new String[] {choiceYes, choiceNo});
            this.choiceYes = choiceYes;
            this.choiceNo = choiceNo;
            // Connects the group's events to the given FieldID so selections reach the model under
            // that ID.
            initEvents(this, id);
            setToolTipText(toolTip);
        }
        /**
         * Accepts either this widget's own yes label or the generic CHOICE_YES; anything else
         * counts as no. Example: for the point source widget, "Yes" from set matches CHOICE_YES
         * and selects "Point Source", while "No" selects "Extended Source". A null item throws
         * NullPointerException.
         */
        public void setSelectedItem(String item) {
            choice = item.equals(choiceYes) || item.equals(CHOICE_YES);
            if (choice) {
                super.setSelectedItem(choiceYes);
            }
            else {
                super.setSelectedItem(choiceNo);
            }
        }
        /**
         * Returns the value recorded by the last setSelectedItem call, false before any call.
         */
        public boolean getChoice() {
            return choice;
        }
    }

    /**
     * @param c the component to hold the content
     * @param o the object containing the content
     */
    public void set(JComponent c, Object o) {
        // A BooleanButtonWidget receives a Boolean from the model, and it is turned into "Yes" or
        // "No" before selection. A null value would throw NullPointerException when unboxed.
        if (c instanceof BooleanButtonWidget) {
            Boolean b = (Boolean) o;
            String s = (b.booleanValue() ? CHOICE_YES : CHOICE_NO);
            super.set((OTButtonGroup) c, s);
        }
        else super.set(c, o);
    }

    /**
     * Returns the selected label itself, for example "Point Source", not a Boolean.
     */
    public Object get(BooleanButtonWidget c) {
        return c.getSelectedItem();
    }

    /**
     * Return true if ACA choices should be displayed.
     */
    private boolean displaysUseACAChoice() {
        // ACA widgets count as available when either the 7m array or the total power array has at
        // least one antenna.
        final AlmaCapabilities cap = AlmaCapabilities.getInstance();
        return cap.getNumAntennas(Array.ARRAY_7M) > 0 || cap.getNumAntennas(Array.ARRAY_TP) > 0;
    }

    /**
     * Generic labels that BooleanButtonWidget maps onto its own pair of labels.
     */
    public static final String CHOICE_YES = "Yes", CHOICE_NO = "No";

    // Labels for the point source vs extended source choice
    public static final String LABEL_POINTSOURCE = "Point Source";
    /**
     * These labels replace Yes/No on the point source widget; "Point Source" is the yes side.
     */
    public static final String LABEL_EXTENDEDSOURCE = "Extended Source";

    /**
     * Routes each model change by FieldID: some IDs get their value converted before it reaches
     * the base class, some also change what is visible, and button IDs start actions instead of
     * setting a value. Unmatched IDs go straight to super.update.
     */
    public void update(FieldID id, Object o) {
        if (id.equals(FID_ISPOINTSOURCE)) {
            Boolean b = (Boolean) o;
            super.update(id, b);
            // Looked up by ID because the editor is a local variable in addComponents. A point
            // source hides it, an extended source shows it.
            ValueUnitPairEditor lsEditor = ((ValueUnitPairEditor) retrieve(FID_LARGESTSCALE_VUP));
            lsEditor.setVisible(!b.booleanValue());
        }
        else if (id.equals(FID_ETCBUTTON)) {
            // The button ID arrives here when the user clicks it, and the calculator window is
            // opened.
            runETC(); //called on button click in the GUI
        }
        else if (id.equals(FID_TIMEESTIMATEBUTTON)) {
        	informEstimatedTime();
        }
        else if (id.equals(FID_ACASUGGESTION)) {
            acaNecessityEstimate();
        }
        else if (id.equals(FID_BEAMSIZE_12M) || 
        		id.equals(FID_BEAMSIZE_7M) || 
        		id.equals(FID_MAXBASELINE_BEAMSIZE) ||
        		id.equals(FID_COMPACTMAXBASELINE_BEAMSIZE)) {
        	// These fields receive an Angle, which is shown as text formatted by
        	// Antenna.formatBeamSize.
        	super.update(id, Antenna.formatBeamSize( (Angle) o));
        }
        else if (id.equals(FID_FREQUENCY_MEASURES)) {
            String s = (String) o;
            // Only the user measure makes the frequency width editable; every other measure shows
            // the computed width read-only.
            boolean b = PerformanceParameters.DESIREDSENSITIVITYFREQUENCYMEASURE_USER.equals(s);
            retrieve(FID_FREQUENCYWIDTH_VUP).setVisible(b);
            retrieve(FID_FREQUENCYWIDTH).setVisible(!b);
            super.update(id, s);
        }
        else if (id.equals(FID_FREQUENCYWIDTH)) {
            // The width arrives as a ValueUnitPair and is shown as text from TextUtils.format.
            super.update(id, TextUtils.format((ValueUnitPair)o, 3));
        }
        else  if (id.equals(FID_DYNAMICRANGE)) {
            super.update(id, o);
            // Re-running the verifier after a model update checks values that did not come from
            // typing; it is skipped when no verifier is registered for the ID.
            DoubleVerifier verifier = (DoubleVerifier) getVerifier(id, "FOCUSLOST_VERIFIER");
            if (verifier != null) {
                verifier.verify();
            }
        }
        else  if (id.equals(FID_ISTIMECONST)) {
            Boolean b = (Boolean) o;
            // Converts the Boolean into the Yes/No label, then shows the time window rows only for
            // Yes.
            super.update(id, b.booleanValue() ? TIMECONST_YES : TIMECONST_NO);
            setTempConstrainedCompsView(b);
        }
        else  if (id.equals(FID_NEEDSMORETIME)) {
            Boolean b = (Boolean) o;
            super.update(id, b.booleanValue() ? NEEDSMORETIME_YES : NEEDSMORETIME_NO);
        }
        // the spectral setup type decides which sensitivity measure choice is shown
        else if (id.equals(FID_SPECTRALTYPE)) {
        	spectralTypeChoiceUpdated((SpectralSetupParameters.SpectralSetupTypeChoice)o);
        }
        else super.update(id, o);
    }

    /**
     * Initialised at declaration, so the set exists before the constructor calls build and
     * addComponents fills it.
     */
    private Set<JComponent> tempConstrainedComps = new HashSet<JComponent>();

    private void setTempConstrainedCompsView(boolean visible) {
        for (JComponent c : tempConstrainedComps) {
            c.setVisible(visible);
        }
    }

    /**
     * Gives the estimator the largest scale, representative sky frequency and dynamic range from
     * the performance parameters, then shows its explanation in an OK/Cancel dialog. Cancel leaves
     * the model unchanged. OK writes the recommended ACA use only when 7m antennas exist, and then
     * publishes the model so the buttons update.
     */
    private void acaNecessityEstimate() {
        // lazy initialization of the estimator
        if (estimator == null) {
            estimator = new ACANecessityEstimator();
        }
        PerformanceParameters pp = getMyModel().getPerformanceParameters();
        estimator.setParameters(pp.getDesiredLargestScale(), pp.getRepresentativeSkyFrequency(), pp
                .getDesiredDynamicRange());
        boolean needaca = estimator.acaNecessity();
        String message = estimator.getInfo();
        int response = JOptionPane.showConfirmDialog(this, message, "ACA Necessity Estimator", JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE);
        if (response == JOptionPane.OK_OPTION) {
            final SfiControlParameterModel myModel = (SfiControlParameterModel) getModel();
            final AlmaCapabilities cap = AlmaCapabilities.getInstance();
            if (cap.getNumAntennas(Array.ARRAY_7M) != 0) {
                myModel.getPerformanceParameters().setUseACA(needaca);
            }
            myModel.publish();
        }
    }

    private void informEstimatedTime() {
        final SfiControlParameterModel myModel = (SfiControlParameterModel) getModel();
        final PerformanceParameters performanceParameters = myModel.getPerformanceParameters();
        // The dialog text is built from the current performance parameters only; nothing is
        // written back to the model.
        GUIUtilities.info(null, new EstimatedTimeInfoBuilder(performanceParameters).info());
    }

    /**
     * Uses the application-wide calculator action when the main GUI is running, otherwise a
     * standalone ExpTimeCalc as in main. The choice is made once and cached in etc.
     */
    private SensitivityCalculatorEditor getSensitivityCalculator() {
        if (etc == null ) {
            ObservingToolController controller = ObservingToolController.getMyInstance();
            ObservingToolGui gui = controller.getGui();
            if (gui != null) {
                etc = (ExpTimeCalc)gui.getApplicationWideActions().expTimeCalc;
            }
            else {
                etc = new ExpTimeCalc(null);
            }
        }
        return etc.getSensitivityCalculatorEditor();
    }

    /**
     * Transfers the current values from the GUI model to the sensitivity calculator
     * model and brings up the sensitivity calculator GUI.
     */
    public void runETC() {
        // Expects the document to be a PerformanceParameters whose parent is a ScienceGoal with a
        // sole TargetParameters; other structures fail with ClassCastException or
        // NullPointerException.
        final PerformanceParameters pp = (PerformanceParameters) getModel().getDocument();
        final ScienceGoal sg = (ScienceGoal) pp.getParent();
        final TargetParameters tp = sg.getSoleTargetParameters();
        final SpectralSetupParameters ssp = sg.getSpectralSetupParameters();
        final SkyCoordinates j2000Coords = tp.getSourceCoordinates().getJ2000SkyCoordinates();
        // This one copy from deepCopy is written into all frequency fields of the calculator
        // below.
        final Frequency freq = pp.getRepresentativeSkyFrequency().deepCopy();
        AbstractDoubleWithUnit bandWidth =
            ssp.getDesiredSensitivityFrequencyWidth();
        // With no sensitivity frequency width set, a new UserFrequency is sent to the calculator
        // as the bandwidth.
        if ( bandWidth == null) {
            bandWidth = UserFrequency.createUserFrequency();
        }
        final UserAngle angularResolution = pp.getDesiredAngularResolution();
        final UserSensitivity sensitivity = pp.getDesiredSensitivity();

        SensitivityCalculatorModel model = getSensitivityCalculator().getModel();
        SensitivityCalculatorParams params = model.getParams();

        // Results the calculator produces for the 12m array are copied back into the science goal
        // of the editor that last opened the calculator, by one subscriber per calculator model.
        etcTarget = this;
        // Subscribes only when the calculator's 12m sensitivity model differs from the one
        // recorded, so a second runETC with the same calculator adds no second subscriber.
        if (subscribedSensitivityModel != model.sensitivity12mModel) {
            subscribedSensitivityModel = model.sensitivity12mModel;
            model.sensitivity12mModel.subscribe(sensitivityUpdater());
        }

        // enter coordinates
        params.getRaDec().setAbsoluteCoordinatesInJ2000Deg(
                j2000Coords.getAbsoluteSkyPointInJ2000Deg());
        // enter frequency
        params.getObservingFrequency().setContentAndUnit(freq);
        // enter bandwidth used for sensitivity
        params.getBandwidth().setUserContent(((Frequency) bandWidth).getContent(),
                ((Frequency) bandWidth).getUnit());
        // enter polarization
        Polarization polar = Polarization.getPolarization(ssp.getPolarizationFactor());
        // Polarization is derived from the spectral setup's polarization factor.
        params.setPolarization(polar);
        //try to set the same 12 m array settings
        UserSensitivity sense12mParam = params.array12m.getSensitivity();
        // The 12m entry gets the desired sensitivity in its user unit, the representative
        // frequency and the desired angular resolution as beam size.
        sense12mParam.setUserContent(sensitivity.getUserContent(), sensitivity.getUserUnit());
        sense12mParam.getObservingFrequency().setContentAndUnit(freq);
        Angle resol12mParam = sense12mParam.getBeamsize();
        // When the beam size is a UserAngle, the user's content and unit are kept; otherwise the
        // resolution is set through setContentAndUnit.
        if (resol12mParam instanceof UserAngle) {
            UserAngle resol12mUserParam = (UserAngle)resol12mParam;
            resol12mUserParam.setUserContent(angularResolution.getUserContent(), angularResolution.getUserUnit());
        }
        else {
            // use Angle
            resol12mParam.setContentAndUnit(angularResolution);
        }
        
        //try to create the 7m settings as well
        UserSensitivity sense7mParam = params.array7m.getSensitivity();
        // The 7m and total power entries get the sensitivity and frequency but no beam size.
        sense7mParam.setUserContent(sensitivity.getUserContent(), sensitivity.getUserUnit());
        sense7mParam.getObservingFrequency().setContentAndUnit(freq);
        
        //try to create the TP sensitivity settings as well
        UserSensitivity sensetpParam = params.arrayTp.getSensitivity();
        sensetpParam.setUserContent(sensitivity.getUserContent(), sensitivity.getUserUnit());
        sensetpParam.getObservingFrequency().setContentAndUnit(freq);
        
        // Publishes so the calculator widgets show the new values before actionPerformed opens the
        // window.
        model.publish();
        etc.actionPerformed(null);
    }

    /**
     * Return a subscriber for SensitivityCalculatorModel that will enter the
     * calculated sensitivity into the OT object model.
     */
    private ModelChangeSubscriber sensitivityUpdater() {
        // A single subscriber is shared by every editor: it reads the static fields when it fires,
        // not an editor captured at creation time.
        return new ModelChangeSubscriber() {
            @Override
            public void modelChanged(Model m, FieldID id, Object o) {
                final SfiControlParameterEditor target = etcTarget;
                // Ignores changes before any runETC, and changes from a calculator model other
                // than the one currently recorded.
                if (target == null || m != subscribedSensitivityModel) {
                    return;
                }
                Sensitivity val = (Sensitivity) m.getDocument();
                Sensitivity sensitivity = (Sensitivity) target.getMyModel().getPerformanceParameters().getDesiredSensitivity();
                // Copies the calculated 12m sensitivity into the desired sensitivity of the editor
                // that last ran the calculator, then publishes that editor's sensitivity sub-model
                // so its widgets refresh.
                sensitivity.setContentAndUnit(val);
                target.getMyModel().getSensitivityModel().publish();
            }
        };
    }

    // a single continuum setup only offers the aggregate bandwidth measure
    private void spectralTypeChoiceUpdated(SpectralSetupParameters.SpectralSetupTypeChoice choice) {
        // Only the single continuum type switches to the aggregate-only combo box; any other
        // value, null included, shows the full list.
        boolean single = choice == SpectralSetupParameters.SpectralSetupTypeChoice.SINGLECONTINUUM;

        retrieve(FID_FREQUENCY_MEASURES).setVisible(!single);
        retrieve(FID_FREQUENCY_MEASURES_CONT).setVisible(single);
    }
    
    /**
     * Standalone harness: sets the otData directory, initialises the model support classes and
     * shows the editor in a frame over a science goal built here.
     */
    public static void main(String[] args)  {
    	
    	System.setProperty("otData.dir", "config/otData/");
    	
        InitServices.initModelSupportClasses();

        JFrame frame = new JFrame("Single Field Editor");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ScienceGoal sg = ScienceGoal.createScienceGoal();
        PerformanceParameters pp = sg.getPerformanceParameters();
        // Example values: 0.1 arcsec resolution, 7 arcsec largest scale, 0.424264 mJy sensitivity
        // and a 100 GHz representative frequency.
        pp.getDesiredAngularResolution().setContentAndUnit(0.1, Angle.UNIT_ARCSEC);
        pp.getDesiredLargestScale().setContentAndUnit(7, Angle.UNIT_ARCSEC);
        pp.getDesiredSensitivity().setContentAndUnit(0.424264, Sensitivity.UNIT_MJY);
        pp.getRepresentativeFrequency().setContentInGHz(100);

        SpectralSetupParameters ssp = sg.getSpectralSetupParameters();

        // First window: 100 GHz centre, 64 MHz bandwidth and 0.1 MHz resolution, with each width
        // tied to the centre frequency.
        ScienceSpectralWindow ssw = ScienceSpectralWindow.createScienceSpectralWindow();
        Frequency centerFrequency = Frequency.createFrequencyGHZ(100);
        ssw.setCenterFrequency(centerFrequency);
        UserFrequency bandWidth = UserFrequency.createUserFrequencyMHZ(64);
        bandWidth.setObservingFrequency(centerFrequency);
        ssw.setBandWidth(bandWidth);
        UserFrequency SpectralResolution = UserFrequency.createUserFrequencyMHZ(0.1);
        SpectralResolution.setObservingFrequency(centerFrequency);
        ssw.setSpectralResolution(SpectralResolution);
        ssp.addAbstractScienceSpectralWindow(ssw);

        ssw = ScienceSpectralWindow.createScienceSpectralWindow(100, "test100GHz", 2000, 31.25);
        ssp.addAbstractScienceSpectralWindow(ssw);

        // runETC expects a sole TargetParameters, and two single points are added to it here.
        TargetParameters tp = sg.getTargetParameters(0);
        tp.addField(SinglePoint.createSinglePoint());
        tp.addField(SinglePoint.createSinglePoint());

        // The model starts with a null document; the editor is built and publishes first, and the
        // performance parameters are attached only afterwards.
        Model m = new SfiControlParameterModel(null);
        SfiControlParameterEditor editor = new SfiControlParameterEditor(m);
        m.setDocument(pp);
        TestUtilities.runTestApp(editor);
    }
}
