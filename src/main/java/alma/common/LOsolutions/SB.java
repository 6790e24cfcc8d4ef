package alma.common.LOsolutions;

/**
 * The sidebands a receiver delivers: the upper, the lower, or both (DSB).
 */
public enum SB {
    USB, LSB, DSB
}
