/*
 * Menu action that fetches an ObsProject from the repository and makes it the primary project. It
 * is the RetrieveInteractor of its RetrievePerformer. That performer calls confirmOverwrite, then
 * getObsProjectId once connected, then display with the loaded project. It switches the busy state
 * through busy and routes failures to error, info and the report methods.
 */
package alma.obsprep.ot.actions;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.DialogId;
import alma.obsprep.ot.gui.toplevel.ObsProjectChooser;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.persistence.ProjectRepository;
import alma.obsprep.util.GUIUtilities;

import javax.swing.JOptionPane;

/**
 * The <code>Retrieve</code> action wraps a Retrieve process, which asks the
 * user for an ObsProject to be retrieved from the main repository and inserted
 * into the workspace for editing.
 */
public class Retrieve extends OTAction
        implements RetrieveInteractor {
    private static DialogId DIALOG_SAVE_CURRENT_PROJECT = new DialogId(
            "Retrieve.SaveCurrentProject");
    private static DialogId DIALOG_WILL_NOT_BE_ABLE_TO_RESUBMIT = new DialogId(
            "Retrieve.ResubmissionFutile");
    private ObservingToolGui gui;
    private ObsProjectChooser.DefaultDialog dialog;

    /**
     * The action starts disabled when no repository is given.
     */
    public Retrieve(ObservingToolGui gui, ProjectRepository repository) {
        this.gui = gui;
        setPerformer(new RetrievePerformer(this, repository));
        setEnabled((repository != null));
    }

    public ObsProject getObsProject() {
        return null;
    }

    /**
     * Reports both connection failures and retrieval failures, passing the exception on to the
     * dialog.
     */
    public void error(Exception ex) {
        GUIUtilities.error(null, "Retrieve operation cancelled: " + ex.getMessage(), ex);
    }

    public void info(String message) {
        GUIUtilities.info(null, message);
    }

    public ObsProject duplicate(ObsProject prj) {
        return null;
    }

    public void busy(boolean busy) {
        gui.showAsBusy(busy);
    }

    public void display(ObsProject prj) {
        // Tab 1 is enabled unless the project is new phase 1, submitted phase 1 or rejected, the
        // same rule ImportProject uses.
        gui.setPrimaryProject(prj, null, false);
        if (prj.getStatus() != ObsProject.STATUS_NEWPHASE1
            && prj.getStatus() != ObsProject.STATUS_PHASE1SUBMITTED
            && prj.getStatus() != ObsProject.STATUS_REJECTED) {
            gui.setEnableProjectStructureTab(1, true);
        } else {
            gui.setEnableProjectStructureTab(1, false);
        }
        gui.flagStatus(prj);
        if (!ObsProject.getSubmittableStates().contains(prj.getStatus())) {
        }
    }

    /**
     * Must only be called after RetrievePerformer has connected; an unprepared repository raises
     * an AssertionError rather than showing a user message. The chooser lists projects for the
     * logged-in user name and shows advanced options only to advanced users. Its answer is
     * returned as is, and RetrievePerformer takes null as no choice and disconnects.
     */
    public String getObsProjectId() {
        RetrievePerformer rp = (RetrievePerformer) getPerformer();
        ProjectRepository pr = rp.projectRepository();
        if (!pr.isPrepared()) {
            throw new AssertionError("ProjectRepository should have been connected to by RetrievePerformer at this "
                    + "point");
        }
        String username = ObservingToolController.getMyInstance().getUserAuthenticator().getUsername();
        dialog = new ObsProjectChooser.DefaultDialog(pr, username);
        dialog.setAdvancedOptionsVisible(gui.isAdvancedUser());
        return dialog.letUserChooseProject();
    }

    /**
     * Save runs the primary project's save action before retrieval continues. Only Cancel returns
     * false, and that stops RetrievePerformer before it connects.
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
            }
        }
        return true;
    }

    public void reportWrongCredentials() {
        GUIUtilities.error(null, "The given Account or Password were wrong");
    }

    private static final DialogId DIALOG_UNKNOWN_USER = new DialogId("Retrieve.UnknownUser");

    public void reportUnknownUser() {
        GUIUtilities.warning(DIALOG_UNKNOWN_USER,
                "Unknown user.\nPlease register as an ALMA user to retrieve projects from the repository");
    }

    public void reportAuthenticationError() {
        GUIUtilities.error(null, "Error whilst attempting to authenticate user.\nRetrieve operation cancelled.");
    }
}
