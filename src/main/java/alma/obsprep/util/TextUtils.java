package alma.obsprep.util;

import alma.hla.runtime.obsprep.bo.ValueUnitPair;
import alma.valuetypes.Frequency;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Text forms of values for display, and matching of typed text against known choices.
 */
public class TextUtils
{
    private TextUtils()
    {
    }

    private static String format(double value, int minFraction, int maxFraction)
    {
        DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        f.setMinimumFractionDigits(minFraction);
        f.setMaximumFractionDigits(maxFraction);
        return f.format(value);
    }

    /** @return the value with up to six decimals and its unit, e.g. "51.530528 arcsec" */
    public static String format(ValueUnitPair pair)
    {
        return pair == null ? "" : format(pair.getContent(), 1, 6) + " " + pair.getUnit();
    }

    /** @return the value with the number of decimals and its unit, e.g. "64.000 MHz" */
    public static String format(ValueUnitPair pair, int decimals)
    {
        return pair == null ? "" : format(pair.getContent(), decimals, decimals) + " " + pair.getUnit();
    }

    /** @return the frequency with between min and max decimals and its unit, e.g. "229.2328 GHz" */
    public static String format(Frequency frequency, int minFraction, int maxFraction)
    {
        return frequency == null ? "" : format(frequency.getContent(), minFraction, maxFraction) + " " + frequency.getUnit();
    }

    /**
     * @return the choice the text names (trimmed; ignoring case unless caseSensitive), or null
     */
    public static String getChoice(String text, String[] choices, boolean caseSensitive)
    {
        if(text == null)
        {
            return null;
        }
        String t = text.trim();
        for(String c : choices)
        {
            if(caseSensitive ? c.equals(t) : c.equalsIgnoreCase(t))
            {
                return c;
            }
        }
        return null;
    }
}
