/*
 * Opens an ObsProject and makes it the primary project. getImportURL first offers to save unsaved
 * changes to the current primary project and then asks for a location. display installs the loaded
 * project and sets whether structure tab 1 can be used.
 */
package alma.obsprep.ot.actions;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.DialogId;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.util.GUIUtilities;

import java.io.File;
import java.net.URL;

import javax.swing.JOptionPane;

/**
 * The <code>ImportProject</code> action handles opening an ObsProject. This is
 * triggered either directly by the user via the File&gt;Open... menu, or
 * indirectly via double-clicking one of the projects in the Library panel.
 */
public class ImportProject extends ImportBase {
    private static DialogId DIALOG_SAVE_CURRENT_PROJECT = new DialogId(
            "Import.SaveCurrentProject");
    private boolean useFinder;

    public ImportProject(ObservingToolGui gui, boolean useFinder) {
        super(gui);
        this.useFinder = useFinder;
    }

    /**
     * Returning null on Cancel ends the import, because ImportPerformer returns at once on a null
     * URL. Save runs the primary project's save action before the chooser opens. Any result from
     * offer that has no case falls through, and the import goes on.
     */
    public URL getImportURL() {
        if (gui.isProjectModified(gui.getPrimaryProject())) {
            switch (GUIUtilities
                    .offer(
                            DIALOG_SAVE_CURRENT_PROJECT,
                            "The current project has unsaved changes.\nDo you want to save it now, or discard the changes?",
                            "Save", "Discard", "Cancel")) {
            case JOptionPane.YES_OPTION:
                gui.primaryProjectCompartment().getProjectTiedActions().save.actionPerformed(null);
                break;
            case JOptionPane.NO_OPTION:
                break; // Ignore the current project.
            case JOptionPane.CANCEL_OPTION:
                return null; // Cancel.
            }
        }
        if (useFinder) {
            return getImportUrlFromProjectFinder();
        } else {
            return getImportUrlFromFileChooser();
        }
    }

    public void display(ObsProject prj, File xmlFile) {
        gui.setPrimaryProject(prj, xmlFile, false);
        // Any status other than these three enables tab 1. For example, an approved project
        // enables it, while a new phase 1, submitted phase 1 or rejected project disables it.
        if (prj.getStatus() != ObsProject.STATUS_NEWPHASE1
            && prj.getStatus() != ObsProject.STATUS_PHASE1SUBMITTED
            && prj.getStatus() != ObsProject.STATUS_REJECTED) {
            gui.setEnableProjectStructureTab(1, true);
        } else {
            gui.setEnableProjectStructureTab(1, false);
        }
        gui.flagStatus(prj);
    }
}
