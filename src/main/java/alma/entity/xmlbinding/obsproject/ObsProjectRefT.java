package alma.entity.xmlbinding.obsproject;

import alma.entities.commonentity.EntityRefT;

/**
 * A reference to an ObsProject.
 */
public class ObsProjectRefT extends EntityRefT implements java.io.Serializable {
}
