package alma.obsprep.ot.actions;

import alma.obsprep.bo.obsproject.ObsProject;

import java.io.File;
import java.net.URL;

/** The user side of opening a project file. */
public interface ImportInteractor extends Interactor {

    /** The file to read, or null to do nothing. */
    URL getImportURL();

    void error(String message);

    /** Shows the project read; the file is the local file it came from, or null. */
    void display(ObsProject prj, File file);
}
