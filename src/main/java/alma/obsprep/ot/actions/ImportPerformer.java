package alma.obsprep.ot.actions;

import alma.hla.runtime.obsprep.util.UnknownEntityPartException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.persistence.ImpexFactory;
import alma.obsprep.ot.persistence.PersistenceException;
import alma.obsprep.util.FileUtilities;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

import org.exolab.castor.xml.XMLException;

/**
 * The <code>ImportPerformer</code> class wraps behaviour for
 * importing an ObsProject.  It asks its interactor for a URL, then
 * uses that URL to present it to ImpexFactory, receiving an
 * ObsProject instance in return.  I.e.
 * <br><code>{Interactor.getImportURL() -&gt; URL -&gt; ImpexFactory.importObsProject() -&gt; ObsProject}</code>
 */
public class ImportPerformer extends Performer {
    private boolean showsConfirmationDialog = true;

    public ImportPerformer(ImportInteractor gui) {
        super(gui);
    }

    public void perform() {
        ImportInteractor gui = (ImportInteractor) getGui();
        URL url = gui.getImportURL();
        if (url == null) {
            return;
        }
	// Only URLs with the "aot" extension are imported. Any other URL is dropped with no error
	// shown.
	if (!"aot".equals(FileUtilities.getExtension(url.toExternalForm()))) {
	    return;
	}
        ObsProject prj = null;
        // prj stays null after any reported error, so the check below ends the import.
        try {
            prj = ImpexFactory.importObsProject(url, showsConfirmationDialog);
        } catch (PersistenceException ex) {
            gui.error("Usage error: " + ex.getMessage());
        } catch (IOException ex) {
            gui.error("I/O error: " + ex.getMessage());
        } catch (XMLException ex) {
            gui.error("XML (syntax or validity) error: " + ex.getMessage());
        } catch (UnknownEntityPartException ex) {
            gui.error("Data integrity error: " + ex.getMessage());
        }
        if (prj == null) {
            return;
        }
        prj.getObsProgram();
        File xmlFile = null;
        String externalForm = url.toExternalForm();
        // Only file URLs give a local file, with URL escapes decoded. For example,
        // "file:/home/x/my%20p.aot" becomes "/home/x/my p.aot". Other schemes pass a null file.
        if (externalForm.startsWith("file:")) {
            try {
                xmlFile = new File(url.toURI());
            } catch (URISyntaxException ex) {
                // no local file then
            }
        }
        gui.display(prj, xmlFile);
    }

    /**
     * Normally <code>ImportPerformer</code> asks the user to confirm importing
     * the XML specification of an ObsProject.  This method can be used to
     * override that behaviour, if required.
     */
    public void setShowsConfirmationDialog(boolean showsConfirmationDialog) {
        this.showsConfirmationDialog = showsConfirmationDialog;
    }
}
