package alma.hla.runtime.obsprep.bo;

/**
 * Base of the value types whose content is one floating-point number with a unit.
 */
public abstract class AbstractDoubleWithUnit extends ValueUnitPair
{
    public AbstractDoubleWithUnit()
    {
        super();
    }
}
