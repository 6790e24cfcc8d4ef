package alma.obsprep.bo.schedblock;

/**
 * Correlator bit widths of a configuration mode.
 */
public enum eBits
{
    BITS_2x2, BITS_3x3, BITS_4x4
}
