package alma.entity.xmlbinding.schedblock;

/**
 * A frequency-switching cycle.
 */
public class FrequencySwitchingCycleT extends AbstractSwitchingCycleT {
}
