/*
 * Imports investigators into the open proposal from a project that the user picks with the project
 * finder or a file chooser. The import flow calls getImportURL for the source and then display
 * with the loaded project. display adds that project's principal investigator and its
 * co-investigators to the current proposal model as co-investigators, then publishes the change.
 */
package alma.obsprep.ot.actions;

import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.Investigator;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.ot.gui.toplevel.DialogId;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.models.obsproject.ObsProposalModel;
import alma.obsprep.util.GUIUtilities;

import java.io.File;
import java.net.URL;

/**
 * Invoked when user wants to add investigators to an ObsProject containing no
 * investigators.
 */
public class ImportInvestigators extends ImportBase {
	public static final DialogId DIALOG_OVERWRITE_INVESTIGATORS = new DialogId(
			"Import.OverwriteInvestigators");

	private final boolean useFinder;

	public ImportInvestigators(ObservingToolGui gui, boolean useFinder) {
		super(gui);
		this.useFinder = useFinder;
	}

	/**
	 * The source is fixed at construction: the project finder when useFinder is true, otherwise a
	 * file chooser.
	 */
	public URL getImportURL() {
		if (useFinder) {
			return getImportUrlFromProjectFinder();
		} else {
			return getImportUrlFromFileChooser();
		}
	}

	/**
	 * All three reads from the imported project come before the model is touched, so an
	 * UnknownEntityException from them leaves the current investigators unchanged.
	 */
	public void display(ObsProject prj, File xmlFile) {
		try {
			ObsProposal prp = prj.getObsProposal();
			Investigator investigator = prp.getPrincipalInvestigator();
			Investigator[] coinvestigators = prp.getCoInvestigator();
			ObsProposalModel pm = (ObsProposalModel) gui.getEditors().modelFor(
					ObsProposal.class);
			pm.addCoInvestigator(investigator);
			pm.addCoInvestigators(coinvestigators);
			pm.publish();
		} catch (UnknownEntityException ignore) {
			GUIUtilities.error(null, "ObsProject has no attached proposal");
		}
	}
}
