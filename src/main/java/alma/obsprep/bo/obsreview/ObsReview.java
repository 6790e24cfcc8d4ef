/*
 * Represents a proposal review as an entity whose id and owning project are fixed at construction.
 * It passes null to the superclass as its Castor object. Both getObsProject and findProject return
 * the stored project, and getObsProject declares UnknownEntityException without throwing it.
 */
package alma.obsprep.bo.obsreview;

import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.Entity;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.bo.obsproject.ObsProject;

/** The review of a proposal, an entity that belongs to a project. */
public class ObsReview extends BusinessObject implements Entity {

    private final String entityId;
    private final ObsProject obsProject;

    public ObsReview(String entityId, ObsProject obsProject) {
        super(null);
        this.entityId = entityId;
        this.obsProject = obsProject;
    }

    @Override
    public String getEntityID() {
        return entityId;
    }

    public ObsProject getObsProject() throws UnknownEntityException {
        return obsProject;
    }

    @Override
    public ObsProject findProject() {
        return obsProject;
    }
}
