package alma.obsprep.bo.enumerations;

/** Temporary smallest form (start area) until the enumerations of the mvc area land. */
public enum Telescope {
    ESALMA, ALMA;

    public static Telescope getTelescopeSelection() {
        return ESALMA;
    }
}
