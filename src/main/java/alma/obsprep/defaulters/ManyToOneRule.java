package alma.obsprep.defaulters;

import alma.obsprep.guiutil.mvc.FieldID;

/**
 * A rule that sets up one field (the dependent), e.g. its range of choices, from the values of
 * several other fields (the customers).
 */
public abstract class ManyToOneRule
{
    private final String name;
    private final FieldID dependent;

    public ManyToOneRule(String name, FieldID[] customers, FieldID dependent)
    {
        this.name = name;
        this.dependent = dependent;
    }

    /** Applies the rule after one of the customers took a value. */
    public abstract void rule(FieldID customer, Object value);

    public String getName()
    {
        return name;
    }

    public FieldID getDependent()
    {
        return dependent;
    }
}
