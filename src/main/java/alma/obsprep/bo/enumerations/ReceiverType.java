package alma.obsprep.bo.enumerations;

/**
 * The kinds of receivers: double sideband, single sideband and sideband separating.
 */
public enum ReceiverType
{
    DSB("DSB"),
    SSB("SSB"),
    TSB("2SB");

    private final String label;

    private ReceiverType(String label)
    {
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }

    /** @return the type with this name or label, or null */
    public static ReceiverType getReceiverType(String nameOrLabel)
    {
        for(ReceiverType t : values())
        {
            if(t.name().equals(nameOrLabel) || t.label.equals(nameOrLabel))
            {
                return t;
            }
        }
        return null;
    }
}
