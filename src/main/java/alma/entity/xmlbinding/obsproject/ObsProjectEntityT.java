package alma.entity.xmlbinding.obsproject;

import alma.entities.commonentity.EntityT;

/**
 * The identity of an ObsProject document.
 */
public class ObsProjectEntityT extends EntityT implements java.io.Serializable {
}
