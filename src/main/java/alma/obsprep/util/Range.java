package alma.obsprep.util;

/**
 * A pair of a lower and an upper limit.
 */
public class Range<T>
{
    private final T min;
    private final T max;

    public Range(T min, T max)
    {
        this.min = min;
        this.max = max;
    }

    public T min()
    {
        return min;
    }

    public T max()
    {
        return max;
    }

    public String toString()
    {
        return "[" + min + ", " + max + "]";
    }
}
