package alma.obsprep.ot.actions;

import alma.obsprep.bo.obsproject.ObsProject;

/** The user side of making a new project. */
public interface NewProjectInteractor extends Interactor {

    /** False when the user keeps the current project. */
    boolean confirmOverwrite();

    void display(ObsProject prj);

    void error(String message);

    NewProject.ProjectMode getProjectMode();
}
