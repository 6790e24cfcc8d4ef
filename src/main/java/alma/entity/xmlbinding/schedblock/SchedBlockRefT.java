package alma.entity.xmlbinding.schedblock;

import alma.entities.commonentity.EntityRefT;

/**
 * A reference to a SchedBlock, or (by its part id) to a part of one.
 */
public class SchedBlockRefT extends EntityRefT implements java.io.Serializable {
}
