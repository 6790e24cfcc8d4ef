package alma.obsprep.ot.actions;

import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;

/**
 * Writes one PDF of the whole proposal of the primary project: the technical summaries (cover
 * page and science goals, attached anew) followed by the science case.
 */
public class GenerateWholePDF extends OTAction implements GenerateWholePDFInteractor {

    private final ObservingToolGui gui;

    public GenerateWholePDF(ObservingToolGui gui) {
        this.gui = gui;
        setPerformer(new GenerateWholePDFPerformer(this));
    }

    /** The proposal of the primary project, or null when there is none. */
    public ObsProposal getProposal() {
        ObsProject project = gui.getPrimaryProject();
        try {
            return project == null ? null : project.getObsProposal();
        } catch (UnknownEntityException e) {
            return null;
        }
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
        if (getProposal() != null) {
            super.actionPerformed(e);
        }
    }
}
