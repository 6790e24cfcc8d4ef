package alma.valuetypes;

/**
 * Temporary smallest form (start area) until the value types of the mvc area land: a time in
 * seconds.
 */
public class Time {

    private double seconds;

    public static Time createTime() {
        return new Time();
    }

    public double getContent() {
        return seconds;
    }

    /** Adds another time to this one. */
    public void aggregate(Time other) {
        seconds += other.seconds;
    }
}
