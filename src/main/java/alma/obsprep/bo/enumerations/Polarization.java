package alma.obsprep.bo.enumerations;

/**
 * The polarizations observed, by the number of polarization products (the polarization factor).
 */
public enum Polarization
{
    SINGLE(1, "Single"),
    DUAL(2, "Dual"),
    FULL(4, "Full");

    private final int factor;
    private final String label;

    private Polarization(int factor, String label)
    {
        this.factor = factor;
        this.label = label;
    }

    public int getFactor()
    {
        return factor;
    }

    public String getLabel()
    {
        return label;
    }

    /** @return the polarization with this factor, or null */
    public static Polarization getPolarization(int factor)
    {
        for(Polarization p : values())
        {
            if(p.factor == factor)
            {
                return p;
            }
        }
        return null;
    }
}
