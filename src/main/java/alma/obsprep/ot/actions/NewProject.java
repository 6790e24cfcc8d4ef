/*
 * Menu action that creates a new ObsProject. It serves as the NewProjectInteractor for its own
 * NewProjectPerformer and supplies the ProjectMode, the save-or-discard prompt, error dialogs and
 * the display of the created project as the primary project.
 */
package alma.obsprep.ot.actions;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.DialogId;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.util.GUIUtilities;

import javax.swing.JOptionPane;

public class NewProject extends OTAction
        implements NewProjectInteractor {
    /**
     * Kind of project to create; the one-argument constructor picks STANDARD.
     */
    public enum ProjectMode {
        STANDARD,
        MANUAL,
        SIMULATION,
        CALIBRATION,
        COMMISSIONING
    }

    private static DialogId DIALOG_SAVE_CURRENT_PROJECT
            = new DialogId("NewProject.SaveCurrentProject", "Save current project before creating new project");
    private ObservingToolGui gui;
    private ProjectMode mode;

    public NewProject(ObservingToolGui gui) {
        this(gui, ProjectMode.STANDARD);
    }

    public NewProject(ObservingToolGui gui, ProjectMode mode) {
        this.gui = gui;
        this.mode = mode;
        // The performer is given this action as its interactor, so it reaches the mode and the
        // dialogs through this object.
        setPerformer(new NewProjectPerformer(this));
    }

    public NewProject.ProjectMode getProjectMode() {
        return mode;
    }

    public void error(String errorMessage) {
        GUIUtilities.error(null, errorMessage);
    }

    /**
     * A new project has no file yet, hence the null file. Tab 1 is always enabled here, whereas
     * for imported and retrieved projects their status decides it.
     */
    public void display(ObsProject prj) {
        gui.setPrimaryProject(prj, null, false);
        gui.setEnableProjectStructureTab(1, true);
    }

    /**
     * Returns false only when the user picks Cancel. Save first runs the primary project's save
     * action, and Discard or any other answer returns true. With no unsaved changes, no dialog is
     * shown.
     */
    public boolean confirmOverwrite() {
        if (gui.isProjectModified(gui.getPrimaryProject())) {
            switch (GUIUtilities.offer(DIALOG_SAVE_CURRENT_PROJECT,
                    "The current project has unsaved changes.\nDo you want to save it now, or discard the changes?",
                    "Save", "Discard", "Cancel")) {
                case JOptionPane.YES_OPTION:
                    gui.primaryProjectCompartment().getProjectTiedActions().save.actionPerformed(null);
                    break;
                case JOptionPane.NO_OPTION:
                    break; // Ignore the current project.
                case JOptionPane.CANCEL_OPTION:
                    return false; // Cancel.
                default:
                    break;
            }
        }
        return true;
    }
}
