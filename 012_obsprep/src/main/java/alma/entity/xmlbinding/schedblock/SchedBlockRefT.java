package alma.entity.xmlbinding.schedblock;

/**
 * A reference to a scheduling block, or to a part of one (field source, spec, parameters).
 */
public class SchedBlockRefT extends alma.entities.commonentity.EntityRefT {
}
