package alma.valuetypes;

/**
 * The longitude of a sky position (e.g. the right ascension).
 */
public class Longitude extends Angle
{
    public Longitude()
    {
        super();
    }

    /** @return a longitude of 0 degrees */
    public static Longitude createLongitude()
    {
        return new Longitude();
    }

    public static Longitude createLongitude(double content, String unit)
    {
        Longitude v = new Longitude();
        v.setContentAndUnit(content, unit);
        return v;
    }

    public Longitude deepCopy()
    {
        return (Longitude) super.deepCopy();
    }
}
