package alma.ProjectRepositoryIF;

import alma.entity.xmlbinding.obsproject.ObsProject;
import alma.entity.xmlbinding.obsproposal.ObsProposal;
import alma.entity.xmlbinding.schedblock.SchedBlock;

/**
 * {@link ObsProjectTree} with its entities as Castor binding objects: a project, its proposal
 * (may be null) and its scheduling blocks.
 */
public class ObsProjectTreeJ {

    public ObsProject proj;
    public ObsProposal prop;
    public SchedBlock[] schedBlocks;

    public ObsProjectTreeJ(ObsProject proj, ObsProposal prop, SchedBlock[] schedBlocks) {
        this.proj = proj;
        this.prop = prop;
        this.schedBlocks = schedBlocks;
    }
}
