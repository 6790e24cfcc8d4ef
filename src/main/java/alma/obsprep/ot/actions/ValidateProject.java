/*
 * Runs the validators over the primary project and fills the controller's shared problem model
 * with the results. It then shows that model in one dialog, which is created on first use and
 * reused afterwards.
 */
package alma.obsprep.ot.actions;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.gui.factory.Table;
import alma.obsprep.ot.gui.feedback.ProblemTableModel;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.valdef.AbstractValidator;
import alma.obsprep.problems.DefaultProblem;
import alma.obsprep.problems.Problem;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JScrollPane;

/**
 * Checks the primary project with the validators (and, while the debug menu is shown, the
 * consistency checks of the business objects) and lists the problems in the window's problem
 * table: severity, description and suggestion.
 */
public class ValidateProject extends AbstractAction {

    private final ObservingToolGui gui;
    private JDialog problems;

    public ValidateProject(ObservingToolGui gui) {
        super("Validate Project");
        this.gui = gui;
    }

    public void actionPerformed(ActionEvent e) {
        ObsProject project = gui.getPrimaryProject();
        // Without a primary project, the action does nothing.
        if (project == null) {
            return;
        }
        ProblemTableModel model = gui.getController().getSystemProblemModel();
        // Clearing first keeps the results of an earlier run from mixing with this one.
        model.clear();
        // The second argument enables the extra business-object checks only while the debug menu
        // is shown.
        for (Problem p : AbstractValidator.validateTree(project, gui.isDebugMenuShown()).getProblems()) {
            model.add(p);
        }
        if (model.getRowCount() == 0) {
            // When there are no problems, a success row is added, so the table is never left
            // empty.
            model.add(DefaultProblem.createSuccess("No problems found in " + project.getNameOrDefault(), "", project));
        }
        // The dialog is built only once. Because it shows the shared model, later runs update the
        // same table.
        if (problems == null) {
            problems = new JDialog(gui, "Problems");
            Table table = new Table(model);
            // The first column is capped at 80 pixels, leaving the remaining width to the other
            // columns.
            table.getColumnModel().getColumn(0).setMaxWidth(80);
            problems.getContentPane().add(new JScrollPane(table));
            problems.setSize(900, 300);
            problems.setLocationRelativeTo(gui);
        }
        problems.setVisible(true);
    }
}
