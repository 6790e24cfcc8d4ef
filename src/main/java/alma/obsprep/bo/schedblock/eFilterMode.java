package alma.obsprep.bo.schedblock;

/**
 * Filter mode of a configuration mode: time-division (TDM) or tunable filter bank (TFB).
 */
public enum eFilterMode
{
    FILTER_TDM, FILTER_TFB
}
