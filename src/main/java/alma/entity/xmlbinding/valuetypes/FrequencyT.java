package alma.entity.xmlbinding.valuetypes;

/**
 * A frequency: a number with its unit (Hz, MHz, GHz ...); the binding form of the value type Frequency, which it is.
 */
public class FrequencyT extends alma.valuetypes.Frequency {

    public FrequencyT() {
    }
}
