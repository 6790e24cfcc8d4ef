package alma.entity.xmlbinding.schedblock;

/**
 * The identity of a scheduling block entity.
 */
public class SchedBlockEntityT extends alma.entities.commonentity.EntityT {
}
