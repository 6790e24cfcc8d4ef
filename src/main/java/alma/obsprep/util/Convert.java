package alma.obsprep.util;

import alma.obsprep.guiutil.mvc.InvalidCoordException;
import alma.obsprep.guiutil.mvc.OutOfRangeException;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Conversions between sexagesimal text and angles: right ascensions as HH:MM:SS[.sss] and
 * declinations as [+|-]DD:MM:SS[.sss]. Text of another form gives a NumberFormatException, a
 * sexagesimal value out of range an InvalidCoordException.
 */
public class Convert
{
    private static final Pattern SEXAGESIMAL =
        Pattern.compile("\\s*([+-]?)(\\d{1,3}):(\\d{1,2}):(\\d{1,2}(?:\\.\\d*)?)\\s*");

    /** 24 hours of right ascension in milliarcseconds. */
    private static final int FULL_CIRCLE_MAS = 360 * 3600 * 1000;
    /** 90 degrees in milliarcseconds. */
    private static final int RIGHT_ANGLE_MAS = 90 * 3600 * 1000;

    private Convert()
    {
    }

    /**
     * @return {sign, first, minutes, seconds} of sexagesimal text
     */
    private static double[] parse(String text) throws NumberFormatException
    {
        Matcher m = SEXAGESIMAL.matcher(text == null ? "" : text);
        if(!m.matches())
        {
            throw new NumberFormatException("Not sexagesimal: " + text);
        }
        return new double[] {"-".equals(m.group(1)) ? -1 : 1, Integer.parseInt(m.group(2)),
                             Integer.parseInt(m.group(3)), Double.parseDouble(m.group(4))};
    }

    /** @return the right ascension in seconds of time, 0 to 24 h */
    private static double raSeconds(String text) throws InvalidCoordException
    {
        double[] p = parse(text);
        double s = p[1] * 3600 + p[2] * 60 + p[3];
        if(p[0] < 0 || text.trim().startsWith("+") || p[2] > 59 || p[3] >= 60 || s > 24 * 3600)
        {
            throw new InvalidCoordException("Right ascension out of range: " + text);
        }
        return s;
    }

    /** @return the declination in arcseconds, -90 to +90 degrees */
    private static double decArcsec(String text) throws InvalidCoordException
    {
        double[] p = parse(text);
        double s = p[1] * 3600 + p[2] * 60 + p[3];
        if(p[2] > 59 || p[3] >= 60 || s > 90 * 3600)
        {
            throw new InvalidCoordException("Declination out of range: " + text);
        }
        return p[0] * s;
    }

    public static int HHMMSSToMilliarcsec(String text) throws InvalidCoordException
    {
        return (int) Math.round(raSeconds(text) * 15000);
    }

    public static int DDMMSSToMilliarcsec(String text) throws InvalidCoordException
    {
        return (int) Math.round(decArcsec(text) * 1000);
    }

    public static double HHMMSSToDeg(String text) throws InvalidCoordException
    {
        return raSeconds(text) / 240;
    }

    public static double DDMMSSToDeg(String text) throws InvalidCoordException
    {
        return decArcsec(text) / 3600;
    }

    /**
     * @return the right ascension as HH:MM:SS.sss
     * @throws OutOfRangeException unless 0 &lt;= mas &lt; 24 h
     */
    public static String milliarcsecToHHMMSS(int mas) throws OutOfRangeException, InvalidCoordException
    {
        if(mas < 0 || mas >= FULL_CIRCLE_MAS)
        {
            throw new OutOfRangeException("Right ascension out of range: " + mas + " mas");
        }
        return sexagesimal(Math.round(mas / 15.0));
    }

    /**
     * @return the declination as +DD:MM:SS.sss or -DD:MM:SS.sss
     * @throws OutOfRangeException for more than 90 degrees
     */
    public static String milliarcsecToDDMMSS(int mas) throws OutOfRangeException, InvalidCoordException
    {
        if(Math.abs((long) mas) > RIGHT_ANGLE_MAS)
        {
            throw new OutOfRangeException("Declination out of range: " + mas + " mas");
        }
        return (mas < 0 ? "-" : "+") + sexagesimal(Math.abs((long) mas));
    }

    /** @return thousandths of a unit as UU:MM:SS.sss */
    private static String sexagesimal(long thousandths)
    {
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", thousandths / 3600000,
                             thousandths / 60000 % 60, thousandths / 1000 % 60, thousandths % 1000);
    }
}
