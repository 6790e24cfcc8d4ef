package alma.obsprep.bo.schedblock;

/**
 * Polarization products of a configuration mode.
 */
public enum ePolarization
{
    POLZ_SINGLE_X, POLZ_SINGLE_Y, POLZ_DOUBLE, POLZ_FULL
}
