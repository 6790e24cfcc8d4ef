/*
 * A Swing action that writes a compartment's ObsProject through ImpexFactory. It takes the target
 * from the compartment's stored file or from a save dialog. Only after a successful write does it
 * record the file, mark the compartment saved and refresh the window's status flag for the
 * project.
 */
package alma.obsprep.ot.actions;

import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.GuiFactory;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.ObservingToolGuiProjectCompartment;
import alma.obsprep.ot.persistence.ImpexFactory;
import alma.obsprep.util.FileUtilities;
import alma.obsprep.util.GUIUtilities;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Saves a compartment's project to its file as a project file (.aot). Without a file, or for
 * "Save As", the user chooses one; ".aot" is added when the name has another extension.
 */
public class SaveProject extends AbstractAction {

    private final ObservingToolGui gui;
    private final ObservingToolGuiProjectCompartment compartment;
    private final boolean askForFile;

    public SaveProject(ObservingToolGui gui, ObservingToolGuiProjectCompartment compartment, boolean askForFile) {
        super(askForFile ? "Save Project As..." : "Save Project");
        this.gui = gui;
        this.compartment = compartment;
        this.askForFile = askForFile;
    }

    /** Runs on the calling thread and returns when the project is saved or the user cancelled. */
    public void actionPerformed(ActionEvent e) {
        File file = compartment.getFile();
        // The dialog appears when no file is known yet or when this instance is the "Save As"
        // variant.
        if (file == null || askForFile) {
            JFileChooser chooser = GuiFactory.getFactory().giveFileChooser(ObsProject.class);
            chooser.setFileFilter(new FileNameExtensionFilter("Project files (*.aot)", "aot"));
            if (file != null) {
                // Preselecting the current file lets "Save As" start from the existing name and
                // folder.
                chooser.setSelectedFile(file);
            }
            if (chooser.showSaveDialog(gui) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            file = chooser.getSelectedFile();
            // The extension is appended, not replaced: "plan" becomes "plan.aot", "plan.txt"
            // becomes "plan.txt.aot", and "plan.aot" is kept as is.
            if (!"aot".equals(FileUtilities.getExtension(file.getName()))) {
                file = new File(file.getPath() + ".aot");
            }
        }
        // Try-with-resources closes the stream even when the export throws. FileOutputStream
        // overwrites an existing file.
        try (OutputStream out = new FileOutputStream(file)) {
            ImpexFactory.exportProject(compartment.getObsProject(), out);
        } catch (IOException | UnknownEntityException ex) {
            GUIUtilities.error(null, "Could not save the project to " + file + ": " + ex.getMessage(), ex);
            // Returning here skips setFile and markSaved, so after a failure the compartment keeps
            // its previous file and its unsaved state.
            return;
        }
        // Storing the chosen file lets a later plain "Save" reuse it without asking again.
        compartment.setFile(file);
        compartment.markSaved();
        gui.flagStatus(compartment.getObsProject());
    }
}
