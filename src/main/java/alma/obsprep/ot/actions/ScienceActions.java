/*
 * Builds the Science menu as anonymous Swing actions. Each action resolves the active project
 * compartment when it fires and passes it to its body. The goal actions attach a new goal and then
 * refresh the tree and open the goal's editor. SchedBlock generation runs a wizard on a selected
 * science goal. The reservation action collects form input into a SpecialProjectBuilder and adds
 * the result to the observing plan.
 */
package alma.obsprep.ot.actions;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.util.Log;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproject.ObservatoryGoal;
import alma.obsprep.bo.obsproject.ScienceGoal;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.ObservingToolGuiProjectCompartment;
import alma.obsprep.services.sfi.SingleFieldWizard;
import alma.obsprep.services.specialsb.ISpecialSchedBlockBuilder;
import alma.obsprep.services.specialsb.SpecialProjectBuilder;
import alma.obsprep.util.GUIUtilities;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.function.Consumer;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The Science menu: goals added to the project of the compartment last worked in, SchedBlocks
 * generated from the science goal selected there, reservation SchedBlocks, and the sensitivity
 * calculator.
 */
public class ScienceActions {

    public static JMenu createMenu(ObservingToolGui gui) {
        JMenu menu = new JMenu("Science");
        menu.add(action(gui, "Add Science Goal", pc -> {
            ScienceGoal goal = ScienceGoal.createScienceGoal();
            goal.setName("Science Goal");
            try {
                // If the project has no resolvable proposal, the user sees an error and the new
                // goal is dropped without being attached.
                pc.getObsProject().getObsProposal().addAbstractScienceGoal(goal);
            } catch (UnknownEntityException e) {
                GUIUtilities.error(gui, "The project has no proposal to add a science goal to", e);
                return;
            }
            shown(gui, pc, goal);
        }));
        menu.add(action(gui, "Add Observatory Goal", pc -> {
            ObservatoryGoal goal = ObservatoryGoal.createObservatoryGoal();
            goal.setName("Observatory Goal");
            // Observatory goals go on the ObsProgram rather than the proposal, so this path has no
            // unknown-entity case.
            pc.getObsProject().getObsProgram().addAbstractScienceGoal(goal);
            shown(gui, pc, goal);
        }));
        menu.add(action(gui, "Generate SchedBlocks...", pc -> {
            BusinessObject selected = pc.getProjectTreePanels().getPhase1Tree().getSelectedObject();
            if (!(selected instanceof ScienceGoal)) {
                // The Phase 1 tree's selection is tried first. The Phase 2 tree is consulted only
                // when that selection is not a ScienceGoal.
                selected = pc.getProjectTreePanels().getPhase2Tree().getSelectedObject();
            }
            if (!(selected instanceof ScienceGoal)) {
                GUIUtilities.info(gui, "Select the science goal to generate SchedBlocks for.");
                return;
            }
            // The tree is refreshed only when the wizard returns a non-empty list of SchedBlocks.
            if (!new SingleFieldWizard((ScienceGoal) selected).run(gui, pc.getObsProject().getObsProgram().getObsPlan()).isEmpty()) {
                pc.refresh();
            }
        }));
        menu.add(action(gui, "Add Reservation SchedBlock...", pc -> addReservation(gui, pc)));
        menu.addSeparator();
        // This is the shared application-wide calculator action. Because ExpTimeCalc keeps one
        // frame per instance, this item opens the same window as other uses of that action.
        menu.add(gui.getApplicationWideActions().expTimeCalc);
        return menu;
    }

    private static AbstractAction action(ObservingToolGui gui, String name, Consumer<ObservingToolGuiProjectCompartment> body) {
        return new AbstractAction(name) {
            public void actionPerformed(ActionEvent e) {
                // The compartment is looked up each time the item fires, not when the menu is
                // built. Bodies therefore act on whichever compartment is active at that moment.
                // With none, only a hint is shown.
                ObservingToolGuiProjectCompartment pc = gui.activeProjectCompartment();
                if (pc == null) {
                    GUIUtilities.info(gui, "Open or create a project first.");
                } else {
                    body.accept(pc);
                }
            }
        };
    }

    private static void shown(ObservingToolGui gui, ObservingToolGuiProjectCompartment pc, BusinessObject bo) {
        // Refreshing first puts the new object in the tree before its editor is opened.
        pc.refresh();
        gui.showEditor(pc, bo);
    }

    /** Asks for the reservation's details and adds it to the project's observing plan. */
    private static void addReservation(ObservingToolGui gui, ObservingToolGuiProjectCompartment pc) {
        // The array index ties each label to its field. Index 0 is the mode name, 3 the margin and
        // 8 the resources, so reordering the labels means changing the indexes used below.
        String[] labels = {"Mode name", "Start time (ISO)", "End time (ISO)", "Margin (s)", "Calendar id",
            "Request id", "Reason", "Staff member", "Resources (comma separated)"};
        JTextField[] fields = new JTextField[labels.length];
        // Zero rows means as many rows as needed, with two columns: each label is followed by its
        // text field.
        JPanel form = new JPanel(new GridLayout(0, 2, 4, 2));
        for (int i = 0; i < labels.length; i++) {
            form.add(new JLabel(labels[i]));
            form.add(fields[i] = new JTextField(20));
        }
        fields[0].setText("Engineering");
        fields[3].setText("0");
        // Cancelling or closing the dialog adds nothing.
        if (JOptionPane.showConfirmDialog(gui, form, "Reservation SchedBlock", JOptionPane.OK_CANCEL_OPTION)
                != JOptionPane.OK_OPTION) {
            return;
        }
        ObsProject project = pc.getObsProject();
        SpecialProjectBuilder builder = new SpecialProjectBuilder(Logger.getLogger(ScienceActions.class.getName()), project);
        ISpecialSchedBlockBuilder sb = builder.createSchedBlock();
        sb.setStandardMode(false);
        sb.setModeType("Reservation");
        sb.setModeName(fields[0].getText());
        // The start and end times are passed on as raw text; nothing here parses or checks them.
        sb.setStartTime(fields[1].getText());
        sb.setEndTime(fields[2].getText());
        try {
            // The text is trimmed, so " 30 " gives 30.0. For input such as "abc", setMarginSec is
            // skipped and the builder keeps whatever margin it already had.
            sb.setMarginSec(Double.parseDouble(fields[3].getText().trim()));
        } catch (NumberFormatException e) {
            Log.logger(ScienceActions.class).warning("Margin " + fields[3].getText() + " is no number; 0 s is kept");
        }
        sb.setCalendarId(fields[4].getText());
        sb.setReqId(fields[5].getText());
        sb.setReason(fields[6].getText());
        sb.setStaffMember(fields[7].getText());
        // "a, b ,c" splits into ["a","b","c"]. Blank input gives an empty array rather than the
        // single empty string that split would return. "a,,b" still yields an empty middle entry.
        sb.setResourceList(fields[8].getText().trim().isEmpty() ? new String[0] : fields[8].getText().trim().split("\\s*,\\s*"));
        // With the default mode name, the SchedBlock is named "Reservation Engineering".
        builder.getSchedBlock(sb).setName("Reservation " + fields[0].getText());
        builder.addToObsPlan(sb);
        pc.refresh();
    }
}
