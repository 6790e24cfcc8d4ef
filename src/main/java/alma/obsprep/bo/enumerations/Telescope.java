package alma.obsprep.bo.enumerations;

/**
 * The observatory configurations the tool prepares proposals for: the early science array or the
 * full array.
 */
public enum Telescope
{
    ALMA,
    ESALMA;

    /** The setting that selects the telescope (its name); the early science array by default. */
    public static final String PROPERTY = "alma.obsprep.telescope";

    public static Telescope getTelescopeSelection()
    {
        return valueOf(System.getProperty(PROPERTY, ESALMA.name()));
    }
}
