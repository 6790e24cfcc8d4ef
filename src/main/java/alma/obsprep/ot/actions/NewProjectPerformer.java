package alma.obsprep.ot.actions;

import alma.obsprep.bo.obsproject.ObsProject;

/**
 * Makes a new Phase 2 project of the interactor's mode (its project type), after the user has
 * agreed to replace the current project.
 */
public class NewProjectPerformer extends Performer {

    public NewProjectPerformer(NewProjectInteractor gui) {
        super(gui);
    }

    public void perform() {
        NewProjectInteractor gui = (NewProjectInteractor) getGui();
        if (!gui.confirmOverwrite()) {
            return;
        }
        ObsProject prj;
        try {
            prj = ObsProject.createObsProject();
            prj.setStatus(ObsProject.STATUS_NEWPHASE2);
            prj.getObsProgram().getObsPlan().setStatus(ObsProject.STATUS_NEWPHASE2);
            prj.setProjectType(gui.getProjectMode().name());
        } catch (RuntimeException e) {
            gui.error("Cannot create a new project: " + e.getMessage());
            return;
        }
        gui.display(prj);
    }
}
