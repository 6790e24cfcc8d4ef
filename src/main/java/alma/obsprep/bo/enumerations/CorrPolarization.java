/*
 * Maps each correlator polarization setup to the comma-separated list of products it delivers, and
 * finds a setup by that list or by its constant name.
 */
package alma.obsprep.bo.enumerations;

/**
 * The polarization products a correlator setup delivers.
 */
public enum CorrPolarization
{
    SINGLE_X("XX"),
    SINGLE_Y("YY"),
    DOUBLE("XX,YY"),
    FULL("XX,XY,YX,YY");

    private final String label;

    private CorrPolarization(String label)
    {
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }

    public static String[] getLabels()
    {
        // The labels come out in declaration order, so index i of the result matches values()[i].
        CorrPolarization[] all = values();
        String[] labels = new String[all.length];
        for(int i = 0; i < all.length; i++)
        {
            labels[i] = all[i].label;
        }
        return labels;
    }

    /** @return the products with this label (or name), or null */
    public static CorrPolarization getCorrPolarization(String label)
    {
        for(CorrPolarization p : values())
        {
            // Either form is accepted, so "XX,YY" and "DOUBLE" both give DOUBLE; a null label
            // matches nothing and gives null.
            if(p.label.equals(label) || p.name().equals(label))
            {
                return p;
            }
        }
        return null;
    }
}
