package alma.entity.xmlbinding.valuetypes;

/**
 * A time: a number with its unit (s, ms, us ...); the binding form of the value type Time, which it is.
 */
public class TimeT extends alma.valuetypes.Time {

    public TimeT() {
    }
}
