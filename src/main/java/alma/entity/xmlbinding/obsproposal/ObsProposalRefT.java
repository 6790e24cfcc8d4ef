package alma.entity.xmlbinding.obsproposal;

import alma.entities.commonentity.EntityRefT;

/**
 * A reference to an ObsProposal.
 */
public class ObsProposalRefT extends EntityRefT implements java.io.Serializable {
}
