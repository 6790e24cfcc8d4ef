package alma.valuetypes;

import alma.valuetypes.data.LatitudeData;

/**
 * The latitude of a sky or site position (e.g. the declination).
 */
public class Latitude extends LatitudeData
{
    public Latitude()
    {
        super();
    }

    /** @return a latitude of 0 degrees */
    public static Latitude createLatitude()
    {
        return new Latitude();
    }

    public static Latitude createLatitude(double content, String unit)
    {
        Latitude v = new Latitude();
        v.setContentAndUnit(content, unit);
        return v;
    }

    public Latitude deepCopy()
    {
        return (Latitude) super.deepCopy();
    }
}
