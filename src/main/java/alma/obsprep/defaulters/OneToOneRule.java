package alma.obsprep.defaulters;

import alma.obsprep.guiutil.mvc.FieldID;

/**
 * A rule that sets up one field (the dependent), e.g. its range of choices, from the value of
 * another field (the customer).
 */
public abstract class OneToOneRule
{
    private final String name;
    private final FieldID dependent;

    public OneToOneRule(String name, FieldID customer, FieldID dependent)
    {
        this.name = name;
        this.dependent = dependent;
    }

    /** Applies the rule after the customer took the value. */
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
