/*
 * Retrieves one ObsProject from the repository and hands it to the RetrieveInteractor. The user
 * confirms overwriting unsaved work before any connection is made, and the project id is asked for
 * only after connecting. The connection is closed after a cancelled choice or after retrieval.
 */
package alma.obsprep.ot.actions;

import alma.hla.runtime.obsprep.util.Log;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.AbstractScienceGoal;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.persistence.PersistenceException;
import alma.obsprep.ot.persistence.ProjectRepository;

public class RetrievePerformer extends ProjectRepositoryPerformer {

    public RetrievePerformer(Interactor gui, ProjectRepository projectRepository) {
        super(gui, projectRepository);
    }

    public void perform() {
        RetrieveInteractor gui = (RetrieveInteractor) getGui();
        if (!gui.confirmOverwrite()) {
            return;
        }
        try {
            connectToProjectRepository();
        } catch (ProjectRepositoryConnectionException ex) {
            Log.logger(this).fine("Unable to connect to the repository");
            gui.error(ex);
            return;
        }
        // A null id means nothing was chosen, so the connection opened above is closed before
        // returning.
        String prjId = gui.getObsProjectId();
        if (prjId == null) {
            disconnectFromProjectRepository();
            return;
        }
        try {
            gui.busy(true);
            ObsProject prj = projectRepository().retrieve(prjId);
            // An approved project whose program has no science goals gets a deep copy of each
            // proposal goal with its ObsUnitSet cleared, so phase 2 starts from the proposal's
            // goals. The plan becomes new phase 2 only if every goal was read without an
            // exception.
            if ( prj.getStatus().equals(ObsProject.STATUS_APPROVED) &&
            		prj.getObsProgram().getAbstractScienceGoalCount()==0 ) {
            	try{
	            	for (AbstractScienceGoal goal: prj.getObsProposal().getAbstractScienceGoal()){
						// This clears the link on the copy only, not on the proposal's own goal.
						AbstractScienceGoal copy = goal.deepCopy();
						copy.setObsUnitSet ( null );
	            		prj.getObsProgram().addAbstractScienceGoal (copy);
	            	}
	            	// Runs only when reading the proposal goals succeeded.
	            	prj.getObsProgram().getObsPlan().setStatus(ObsProject.STATUS_NEWPHASE2);
            	}
            	catch(UnknownEntityException e){
            		e.printStackTrace();
            	}
            }
            else if (prj.getStatus().equals(ObsProject.STATUS_REJECTED)) {
            		gui.info("This is a rejected project: Retrieving for reading only, you cannot re-submit");
            }
            gui.display(prj);
        } catch (PersistenceException ex) {
            gui.error(ex);
        } finally {
            // Clearing the busy state in finally undoes busy(true) even when retrieval throws.
            gui.busy(false);
        }
        disconnectFromProjectRepository();
    }
}
