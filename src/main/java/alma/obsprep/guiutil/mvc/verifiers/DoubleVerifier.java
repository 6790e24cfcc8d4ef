package alma.obsprep.guiutil.mvc.verifiers;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.OutOfRangeException;

import javax.swing.JTextField;

/**
 * Accepts a number between min and max; each bound is included unless marked exclusive.
 */
public class DoubleVerifier extends Verifier
{
    private final Double min;
    private final Double max;
    private final boolean minExclusive;
    private final boolean maxExclusive;

    /**
     * @param min lower bound, or null for none
     * @param max upper bound, or null for none
     */
    public DoubleVerifier(Editor editor, JTextField guarded, Double min, Double max,
                          boolean minExclusive, boolean maxExclusive)
    {
        super(editor, guarded);
        this.min = min;
        this.max = max;
        this.minExclusive = minExclusive;
        this.maxExclusive = maxExclusive;
    }

    protected boolean isValid(String text)
    {
        try
        {
            double d = Double.parseDouble(text.trim());
            return !Double.isNaN(d)
                && (min == null || (minExclusive ? d > min : d >= min))
                && (max == null || (maxExclusive ? d < max : d <= max));
        }
        catch(NumberFormatException e)
        {
            return false;
        }
    }

    /**
     * Parses a number that must lie between min and max, both included.
     */
    public static double parseDouble(String s, double min, double max)
        throws OutOfRangeException, NumberFormatException
    {
        double d = Double.parseDouble(s.trim());
        if(!(d >= min && d <= max))
        {
            throw new OutOfRangeException(s + " is not between " + min + " and " + max);
        }
        return d;
    }
}
