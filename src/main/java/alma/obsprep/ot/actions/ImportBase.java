package alma.obsprep.ot.actions;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.GuiFactory;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.util.GUIUtilities;

import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/** The actions that open a project file; their performer is an ImportPerformer. */
public abstract class ImportBase extends OTAction implements ImportInteractor {

    protected ObservingToolGui gui;

    public ImportBase(ObservingToolGui gui) {
        this.gui = gui;
        setPerformer(new ImportPerformer(this));
    }

    /** A project file the user picks, or null when cancelled. */
    protected URL getImportUrlFromFileChooser() {
        JFileChooser chooser = GuiFactory.getFactory().giveFileChooser(ObsProject.class);
        chooser.setFileFilter(new FileNameExtensionFilter("Project files (*.aot)", "aot"));
        if (chooser.showOpenDialog(gui) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        try {
            return chooser.getSelectedFile().toURI().toURL();
        } catch (MalformedURLException e) {
            error(e.getMessage());
            return null;
        }
    }

    /**
     * A project file found through the project finder. Without an archive finder this is the
     * file chooser, rooted at the project directory.
     */
    protected URL getImportUrlFromProjectFinder() {
        return getImportUrlFromFileChooser();
    }

    public void error(String message) {
        GUIUtilities.error(null, message);
    }
}
