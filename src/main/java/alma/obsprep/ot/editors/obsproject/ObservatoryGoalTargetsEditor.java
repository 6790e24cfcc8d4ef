/*
 * Builds the targets page of an observatory goal: radio buttons for query-found or listed targets,
 * the target list with its buttons, an editor for the selected target and a calibrator query
 * editor. No button changes the list directly; each action is sent to the controller under its
 * FieldID. update later refills the list model from the model's array of targets. Selecting a row
 * hands that target to the target parameters model, which the nested editor shows.
 */
package alma.obsprep.ot.editors.obsproject;

import alma.obsprep.bo.obsproject.ObservatoryGoalTargetParameters;
import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.ot.editors.valuetypes.SkyCoordinatesEditor;
import alma.obsprep.ot.models.obsproject.ObservatoryGoalTargetParametersModel;
import alma.obsprep.ot.models.obsproject.ObservatoryGoalTargetsModel;
import alma.obsprep.ot.models.valuetypes.CoordsModel;
import alma.obsprep.services.experts.calibrators.CalibratorExpertEditor;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * The targets of an observatory goal (a calibrator survey): found by a query when observed, or a
 * list the user makes by hand, by loading a file or by adding calibrators from a catalogue query.
 */
public class ObservatoryGoalTargetsEditor extends Editor {

    /**
     * update compares the purpose and mode IDs by identity, so the model must report them with
     * these same instances.
     */
    public static final FieldID EDIT_TARGET_LIST_QUERY = new FieldID("editTargetListQuery");
    public static final FieldID OBSERVATORY_GOAL_PURPOSE_FID = new FieldID("observatoryGoalPurpose");
    public static final FieldID AUTO_TARGET_LIST_QUERY = new FieldID("autoTargetListQuery");
    public static final FieldID MANUAL_TARGET_LIST_QUERY = new FieldID("manualTargetListQuery");
    public static final FieldID TARGET_LIST_LOAD = new FieldID("targetListLoad");
    public static final FieldID TARGET_LIST_REMOVE_ALL = new FieldID("targetListRemoveAll");
    public static final FieldID TARGET_LIST_REMOVE = new FieldID("targetListRemove");
    public static final FieldID TARGET_LIST_ADD_CALIBRATOR = new FieldID("targetListAddCalibrator");
    public static final FieldID TARGET_LIST_ADD_TARGET = new FieldID("targetListAddTarget");
    public static final FieldID TARGET_LIST_UP = new FieldID("targetListUp");
    public static final FieldID TARGET_LIST_DOWN = new FieldID("targetListDown");
    /** Of the selected target. */
    public static final FieldID TARGET_NAME_FID = new FieldID("targetName");
    public static final FieldID TARGET_FLUXES_FID = new FieldID("targetFluxes");

    /**
     * Filled only in update, so it mirrors the model's array; the buttons never edit it.
     */
    private final DefaultListModel<ObservatoryGoalTargetParameters> targets = new DefaultListModel<ObservatoryGoalTargetParameters>();
    private JList<ObservatoryGoalTargetParameters> list;
    private JRadioButton auto;
    private JRadioButton manual;
    private JLabel purpose;
    /**
     * Assigned in build after the Add Selected Calibrators button is made; that button's lambda
     * reads the field only when clicked, by which time it is set.
     */
    private CalibratorExpertEditor queryEditor;

    public ObservatoryGoalTargetsEditor(ObservatoryGoalTargetsModel model) {
        setModel(model);
        build();
        model.publish();
    }

    public ObservatoryGoalTargetsModel getModel() {
        return (ObservatoryGoalTargetsModel) super.getModel();
    }

    /** Sends a value to the model, as a widget of this editor would. */
    private void send(FieldID fid, Object value) {
        getController().widgetUpdated(this, fid, value);
    }

    protected void build() {
        setLayout(new BorderLayout());
        purpose = new JLabel();
        auto = new JRadioButton("Targets found by the query");
        manual = new JRadioButton("Targets of the list");
        ButtonGroup mode = new ButtonGroup();
        mode.add(auto);
        mode.add(manual);
        // Each mode button sends its own label as the value, and update selects the matching
        // button when the model reports the mode.
        auto.addActionListener(e -> send(AUTO_TARGET_LIST_QUERY, auto.getText()));
        manual.addActionListener(e -> send(MANUAL_TARGET_LIST_QUERY, manual.getText()));
        JPanel top = new JPanel(new GridLayout(0, 1));
        top.add(purpose);
        JPanel modes = new JPanel(new FlowLayout(FlowLayout.LEFT));
        modes.add(auto);
        modes.add(manual);
        top.add(modes);

        list = new JList<ObservatoryGoalTargetParameters>(targets);
        // A fresh opaque label is built for each cell, holding the source name and then the
        // position formatted once with true and once with false. It is opaque so that the
        // selection background is painted; the focus flag is not used.
        list.setCellRenderer((l, t, index, selected, focus) -> new JLabel(t.getSourceName() + "  "
                + CoordsModel.format(t.getSourceCoordinates(), true) + " " + CoordsModel.format(t.getSourceCoordinates(), false)) {
            {
                setOpaque(true);
                setBackground(selected ? l.getSelectionBackground() : l.getBackground());
            }
        });
        // Passes the selected target to the target parameters model, or null when the selection is
        // cleared; with several rows selected, getSelectedValue gives the first.
        list.addListSelectionListener(e -> getModel().getObservatoryGoalTargetParametersModel().setDocument(list.getSelectedValue()));
        JPanel buttons = new JPanel(new GridLayout(0, 1, 2, 2));
        // A new target is created here and sent whole; it appears in the list only once update
        // delivers the model's new array.
        buttons.add(button("Add Target", () -> send(TARGET_LIST_ADD_TARGET,
                ObservatoryGoalTargetParameters.createObservatoryGoalTargetParameters())));
        // Sends every selected target, which is an empty list when nothing is selected; Remove All
        // and Edit Query send only their label.
        buttons.add(button("Remove", () -> send(TARGET_LIST_REMOVE, list.getSelectedValuesList())));
        buttons.add(button("Remove All", () -> send(TARGET_LIST_REMOVE_ALL, "Remove All")));
        buttons.add(button("Up", () -> move(TARGET_LIST_UP)));
        buttons.add(button("Down", () -> move(TARGET_LIST_DOWN)));
        // The chosen file is sent as it is; cancelling the dialog sends nothing.
        buttons.add(button("Load List...", () -> {
            JFileChooser chooser = new JFileChooser();
            if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                send(TARGET_LIST_LOAD, chooser.getSelectedFile());
            }
        }));
        buttons.add(button("Edit Query", () -> send(EDIT_TARGET_LIST_QUERY, "Edit Query")));
        buttons.add(button("Add Selected Calibrators", () -> send(TARGET_LIST_ADD_CALIBRATOR, queryEditor.getSelectedMeasurements())));
        JPanel listPanel = new JPanel(new BorderLayout());
        listPanel.setBorder(BorderFactory.createTitledBorder("Targets"));
        listPanel.add(new JScrollPane(list), BorderLayout.CENTER);
        listPanel.add(buttons, BorderLayout.EAST);
        listPanel.add(new TargetEditor(getModel().getObservatoryGoalTargetParametersModel()), BorderLayout.SOUTH);

        queryEditor = new CalibratorExpertEditor(getModel().getCalibratorExpertModel());
        registerSubView(queryEditor);
        add(top, BorderLayout.NORTH);
        add(listPanel, BorderLayout.CENTER);
        add(queryEditor, BorderLayout.SOUTH);
    }

    private JButton button(String text, Runnable action) {
        JButton b = new JButton(text);
        b.addActionListener(e -> action.run());
        return b;
    }

    /** Moves the selected target and keeps it selected. */
    private void move(FieldID fid) {
        // Does nothing when no row is selected; with several rows selected, only the first is
        // moved.
        ObservatoryGoalTargetParameters t = list.getSelectedValue();
        if (t != null) {
            send(fid, t);
            // Reselects by value, not by index. If the model's answer rebuilds the list through
            // update, clearing the list model drops the selection, and the moved target now sits
            // at another index. Passing true scrolls it into view.
            list.setSelectedValue(t, true);
        }
    }

    public JList<ObservatoryGoalTargetParameters> getTargetList() {
        return list;
    }

    public void update(FieldID fid, Object value) {
        if (fid == ObservatoryGoalTargetsModel.CALIBRATOR_SURVEY_TARGET_CALIBRATORS_FID) {
            // The list is cleared and then refilled from the array, so a null value leaves it
            // empty; any other value must be an ObservatoryGoalTargetParameters array for the
            // cast.
            targets.clear();
            if (value != null) {
                targets.addAll(Arrays.asList((ObservatoryGoalTargetParameters[]) value));
            }
        } else if (fid == OBSERVATORY_GOAL_PURPOSE_FID) {
            purpose.setText("Purpose: " + (value == null ? "" : value));
        } else if (fid == AUTO_TARGET_LIST_QUERY) {
            // setSelected does not fire the button's action listener, so reflecting the mode here
            // does not send it back to the model.
            auto.setSelected(true);
        } else if (fid == MANUAL_TARGET_LIST_QUERY) {
            manual.setSelected(true);
        }
    }

    /** Edits the name and position of the selected target and shows its fluxes. */
    private static class TargetEditor extends Editor {

        TargetEditor(ObservatoryGoalTargetParametersModel model) {
            setModel(model);
            build();
            model.publish();
        }

        protected void build() {
            ObservatoryGoalTargetParametersModel model = (ObservatoryGoalTargetParametersModel) getModel();
            JTextField name = new JTextField(20);
            // The name and fluxes use the outer class's TARGET_NAME_FID and TARGET_FLUXES_FID. The
            // fluxes label is only registered, and the position editor uses the coords model of
            // this same target parameters model.
            initEvents(name, TARGET_NAME_FID);
            addLabeledWidget(new JLabel("Source name"), name);
            SkyCoordinatesEditor position = new SkyCoordinatesEditor(model.getCoordsModel(), true);
            registerSubView(position);
            addLabeledWidget(new JLabel("Position"), position);
            JLabel fluxes = new JLabel();
            register(fluxes, TARGET_FLUXES_FID);
            addLabeledWidget(new JLabel("Fluxes"), fluxes);
            layoutLabeledWidgets();
        }
    }
}
