package alma.obsprep.bo.enumerations;

/** Temporary smallest form (start area) until the enumerations of the mvc area land. */
public enum Array {
    ARRAY_12M, ARRAY_7M, ARRAY_TP
}
