package alma.obsprep.ot.actions;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;

import java.io.File;
import java.net.URL;

/**
 * The <code>ImportLibrary</code> action handles opening a project from
 * a box in the Library panel.
 */
public class ImportLibrary extends ImportBase {
    private boolean useFinder;

    public ImportLibrary(ObservingToolGui gui, boolean useFinder) {
        super(gui);
        this.useFinder = useFinder;
    }

    /**
     * useFinder picks between the project finder and a file chooser, fixed when the action is
     * built.
     */
    public URL getImportURL() {
	if (useFinder) {
	    return getImportUrlFromProjectFinder();
	} else {
	    return getImportUrlFromFileChooser();
	}
    }

    public void display(ObsProject prj, File xmlFile) {
	gui.openObsProject(prj, xmlFile, true);
    }
}
