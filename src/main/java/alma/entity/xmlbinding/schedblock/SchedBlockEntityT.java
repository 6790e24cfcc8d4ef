package alma.entity.xmlbinding.schedblock;

import alma.entities.commonentity.EntityT;

/**
 * The identity of a SchedBlock document.
 */
public class SchedBlockEntityT extends EntityT implements java.io.Serializable {
}
