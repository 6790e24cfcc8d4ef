/*
 * Holds a duration as a number plus a unit string, from nanoseconds to days. The factories set
 * content and unit together, and deepCopy narrows the base class's copy back to Time.
 */
package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.AbstractDoubleWithUnit;

/**
 * A duration.
 */
public class Time extends AbstractDoubleWithUnit
{
    public static final String UNIT_NS = "ns";
    public static final String UNIT_US = "us";
    public static final String UNIT_MS = "ms";
    public static final String UNIT_S = "s";
    public static final String UNIT_MIN = "min";
    public static final String UNIT_H = "h";
    public static final String UNIT_D = "d";

    public Time()
    {
        super();
    }

    /** @return a value of 0 in the default unit */
    public static Time createTime()
    {
        return new Time();
    }

    public static Time createTime(double content, String unit)
    {
        Time v = new Time();
        v.setContentAndUnit(content, unit);
        return v;
    }

    /**
     * Shorthand for a duration in seconds, e.g. createTimeSec(90) holds 90 s.
     */
    public static Time createTimeSec(double seconds)
    {
        return createTime(seconds, UNIT_S);
    }

    public Time deepCopy()
    {
        return (Time) super.deepCopy();
    }
}
