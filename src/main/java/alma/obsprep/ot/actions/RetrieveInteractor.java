/*
 * Callbacks that RetrievePerformer uses to drive a retrieval: confirming, choosing a project id,
 * showing busy state, displaying the result and reporting errors.
 */
package alma.obsprep.ot.actions;

import alma.obsprep.bo.obsproject.ObsProject;

public interface RetrieveInteractor extends Interactor {
    public String getObsProjectId();

    public void error(Exception ex);

    public void info(String message);

    public ObsProject duplicate(ObsProject other);

    public void busy(boolean busy);

    public void display(ObsProject prj);

    public boolean confirmOverwrite();

    public void reportWrongCredentials();

    public void reportUnknownUser();

    public void reportAuthenticationError();
}
