package alma.obsprep.ot.actions;

import alma.obsprep.bo.obsproject.ObsProject;

/** Makes a new Phase 1 project with its proposal, after the user has agreed to replace the current project. */
public class NewProposalPerformer extends Performer {

    public NewProposalPerformer(NewProposalInteractor gui) {
        super(gui);
    }

    public void perform() {
        NewProposalInteractor gui = (NewProposalInteractor) getGui();
        if (!gui.confirmOverwrite()) {
            return;
        }
        ObsProject prj;
        try {
            prj = ObsProject.createObsProject();
        } catch (RuntimeException e) {
            gui.error("Cannot create a new proposal: " + e.getMessage());
            return;
        }
        gui.display(prj);
    }
}
