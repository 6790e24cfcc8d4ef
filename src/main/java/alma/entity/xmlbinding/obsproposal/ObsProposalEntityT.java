package alma.entity.xmlbinding.obsproposal;

import alma.entities.commonentity.EntityT;

/**
 * The identity of an ObsProposal document.
 */
public class ObsProposalEntityT extends EntityT implements java.io.Serializable {
}
