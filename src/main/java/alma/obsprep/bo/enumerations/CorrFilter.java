package alma.obsprep.bo.enumerations;

/**
 * The kinds of correlator filtering: the tunable filter bank (frequency division mode) and the
 * time division mode.
 */
public enum CorrFilter
{
    TFB,
    TDM
}
