package alma.obsprep.bo.enumerations;

import alma.valuetypes.Angle;
import alma.valuetypes.Frequency;

/**
 * The antenna types, by dish diameter.
 */
public enum Antenna
{
    ANTENNA_12M("12m", 12.0),
    ANTENNA_7M("7m", 7.0);

    /** The speed of light in m/s. */
    private static final double C = 299792458.0;

    private final String label;
    private final double diameter;

    private Antenna(String label, double diameter)
    {
        this.label = label;
        this.diameter = diameter;
    }

    public String getLabel()
    {
        return label;
    }

    /** @return the geometric area of the dish in square metres */
    public double getApertureArea()
    {
        return Math.PI * diameter * diameter / 4;
    }

    /** @return the main beam lambda/D at the frequency, in arcsec */
    public Angle getBeamSize(Frequency frequency)
    {
        double lambda = C / frequency.getContentInUnits(Frequency.UNIT_HZ);
        Angle beam = Angle.createAngle(lambda / diameter, Angle.UNIT_RAD);
        beam.convertToUnit(Angle.UNIT_ARCSEC);
        return beam;
    }

    /** @return the labels of all antenna types, in declaration order */
    public static String[] getLabels()
    {
        Antenna[] all = values();
        String[] labels = new String[all.length];
        for(int i = 0; i < all.length; i++)
        {
            labels[i] = all[i].label;
        }
        return labels;
    }

    /** @return the antenna type with this label, or null */
    public static Antenna getAntenna(String label)
    {
        for(Antenna a : values())
        {
            if(a.label.equals(label))
            {
                return a;
            }
        }
        return null;
    }

    /** @return a beam size as text in arcsec with two decimals, e.g. "51.53 arcsec" */
    public static String formatBeamSize(Angle beam)
    {
        return String.format("%.2f %s", beam.getContentInUnits(Angle.UNIT_ARCSEC), Angle.UNIT_ARCSEC);
    }

    public String toString()
    {
        return label;
    }
}
