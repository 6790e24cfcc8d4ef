/*
 * Menu action that starts a new proposal. It is the NewProposalInteractor for its
 * NewProposalPerformer and supplies the save-or-discard prompt and error dialogs. Its display
 * installs the created project, selects the proposal node in the phase 1 tree and disables
 * structure tab 1.
 */
package alma.obsprep.ot.actions;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.ot.gui.toplevel.DialogId;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.ObservingToolGuiProjectCompartment;
import alma.obsprep.ot.project.ProjectTree;
import alma.obsprep.ot.project.ProjectTreeNode;
import alma.obsprep.util.GUIUtilities;

import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

public class NewProposal extends OTAction
        implements NewProposalInteractor {

    /**
     * Dialog id of its own, kept apart from the NewProject and Retrieve prompts and passed to
     * GUIUtilities.offer.
     */
    private static DialogId DIALOG_SAVE_CURRENT_PROJECT
            = new DialogId("NewProposal.SaveCurrentProject", "Save current project before creating new proposal");
    private ObservingToolGui gui;

    public NewProposal(ObservingToolGui gui) {
        this.gui = gui;
        setPerformer(new NewProposalPerformer(this));
    }

    public void error(String errorMessage) {
        GUIUtilities.error(null, errorMessage);
    }

    /**
     * The proposal node is looked up in the compartment that is active after setPrimaryProject has
     * installed the project. Selecting its path puts the proposal first in view.
     */
    public void display(ObsProject prj) {
        gui.setPrimaryProject(prj, null, false);
        ObservingToolGuiProjectCompartment pc = gui.activeProjectCompartment();
        ProjectTree phase1Tree = pc.getProjectTreePanels().getPhase1Tree();
        ProjectTreeNode proposalNode = phase1Tree.findNodeBelow(phase1Tree.getTop(), ObsProposal.class);
        TreePath path = new TreePath(proposalNode.getPath());
        phase1Tree.select(path);
        gui.setEnableProjectStructureTab(1, false);
    }

    /**
     * Cancel is the only answer that gives false, which lets the caller abandon creation. Save
     * runs the save action before returning true. A project with no unsaved changes skips the
     * dialog and returns true.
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
