package alma.scheduling.projectstatus;

import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;

/** The scheduling status of a project, kept by the scheduler as an entity of its own. */
public class ProjectStatus {

    private final ObsProject obsProject;

    public ProjectStatus(ObsProject obsProject) {
        this.obsProject = obsProject;
    }

    public ObsProject getObsProject() throws UnknownEntityException {
        return obsProject;
    }
}
