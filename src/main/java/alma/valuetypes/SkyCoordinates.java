/*
 * Holds a sky position as a Longitude and a Latitude child, a coordinate-system name, a type
 * string (absolute or relative) and an optional field name, and converts galactic, ecliptic and
 * ICRS positions to J2000. The child setters and setSystem fire property-change events; setType
 * and setFieldName change their field silently. getJ2000SkyCoordinates always works on a deep
 * copy, and getAbsoluteSkyPointInJ2000Deg reads that copy's angles in degrees.
 */
package alma.valuetypes;

import alma.hla.runtime.obsprep.bo.BusinessObject;

import java.awt.geom.Point2D;

/**
 * A position on the sky: longitude and latitude in a coordinate system. Relative coordinates are
 * offsets from another position.
 */
public class SkyCoordinates extends BusinessObject
{
    public static final String TYPE_ABSOLUTE = "ABSOLUTE";
    public static final String TYPE_RELATIVE = "RELATIVE";

    public static final String SYSTEM_J2000 = "J2000";
    public static final String SYSTEM_ICRS = "ICRS";
    public static final String SYSTEM_GALACTIC = "galactic";
    public static final String SYSTEM_ECLIPTIC = "ecliptic";

    /** Rotation from J2000 equatorial to galactic coordinates. */
    private static final double[][] EQ_TO_GAL = {
        {-0.0548755604, -0.8734370902, -0.4838350155},
        { 0.4941094279, -0.4448296300,  0.7469822445},
        {-0.8676661490, -0.1980763734,  0.4559837762}};
    /** Obliquity of the J2000 ecliptic, in degrees. */
    private static final double OBLIQUITY = 23.4392911;

    private String type = TYPE_ABSOLUTE;
    private String system = SYSTEM_J2000;
    private Longitude longitude;
    private Latitude latitude;
    private String fieldName;

    public SkyCoordinates()
    {
        super(null);
        // Both children go through the setters so they get this object as parent; the never-null
        // promise of the getters rests on these defaults.
        setLongitude(Longitude.createLongitude());
        setLatitude(Latitude.createLatitude());
    }

    /** @return absolute J2000 coordinates at (0, 0) */
    public static SkyCoordinates createSkyCoordinates()
    {
        return new SkyCoordinates();
    }

    /** @return J2000 coordinates at (0, 0) of the type, {@link #TYPE_ABSOLUTE} or {@link #TYPE_RELATIVE} */
    public static SkyCoordinates createSkyCoordinates(String type)
    {
        SkyCoordinates c = new SkyCoordinates();
        // Assigned directly with no check and no event; only an exact, case-sensitive
        // TYPE_RELATIVE counts as relative, while system names are matched ignoring case.
        c.type = type;
        return c;
    }

    public static SkyCoordinates createAbsoluteCoordinates()
    {
        return createSkyCoordinates(TYPE_ABSOLUTE);
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public boolean isRelative()
    {
        return TYPE_RELATIVE.equals(type);
    }

    public String getSystem()
    {
        return system;
    }

    public void setSystem(String system)
    {
        String old = this.system;
        this.system = system;
        firePropertyChange("system", old, system);
    }

    /** @return the longitude; never null */
    public Longitude getLongitude()
    {
        return longitude;
    }

    public void setLongitude(Longitude longitude)
    {
        Longitude old = this.longitude;
        this.longitude = longitude;
        longitude.setParent(this);
        firePropertyChange("longitude", old, longitude);
    }

    /** @return the latitude; never null */
    public Latitude getLatitude()
    {
        return latitude;
    }

    public void setLatitude(Latitude latitude)
    {
        Latitude old = this.latitude;
        this.latitude = latitude;
        latitude.setParent(this);
        firePropertyChange("latitude", old, latitude);
    }

    public String getFieldName()
    {
        return fieldName;
    }

    public void setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
    }

    /**
     * @return these coordinates in the J2000 system (a copy; relative coordinates and systems
     * that cannot be converted are copied as they are)
     */
    public SkyCoordinates getJ2000SkyCoordinates()
    {
        // Every branch returns this copy or a changed copy, so this object's own values are never
        // altered.
        SkyCoordinates c = deepCopy();
        double lon = Math.toRadians(longitude.getContentInUnits(Angle.UNIT_DEG));
        double lat = Math.toRadians(latitude.getContentInUnits(Angle.UNIT_DEG));
        // The position as a unit vector (cos lat cos lon, cos lat sin lon, sin lat); galactic or
        // ecliptic (0, 0) gives (1, 0, 0).
        double[] v = {Math.cos(lat) * Math.cos(lon), Math.cos(lat) * Math.sin(lon), Math.sin(lat)};
        double[] eq;
        if(isRelative())
        {
            return c;
        }
        else if(SYSTEM_GALACTIC.equalsIgnoreCase(system))
        {
            eq = new double[3];
            for(int i = 0; i < 3; i++)
            {
                for(int j = 0; j < 3; j++)
                {
                    // Indexing [j][i] multiplies by the transpose of EQ_TO_GAL, which for a
                    // rotation is its inverse, so a galactic vector becomes equatorial; galactic
                    // (0, 0) yields the matrix's first row (-0.0549, -0.8734, -0.4838), about RA
                    // 266.40 and Dec -28.94 degrees.
                    eq[i] += EQ_TO_GAL[j][i] * v[j];
                }
            }
        }
        else if(SYSTEM_ECLIPTIC.equalsIgnoreCase(system))
        {
            double e = Math.toRadians(OBLIQUITY);
            // Rotates about the x axis by the obliquity, taking ecliptic to equatorial; x is kept,
            // so ecliptic (0, 0) stays at RA 0, Dec 0.
            eq = new double[] {v[0], v[1] * Math.cos(e) - v[2] * Math.sin(e), v[1] * Math.sin(e) + v[2] * Math.cos(e)};
        }
        else
        {
            // ICRS is only relabelled as J2000 with its angles kept; J2000 and any other system
            // name come back exactly as copied.
            if(SYSTEM_ICRS.equalsIgnoreCase(system))
            {
                c.setSystem(SYSTEM_J2000);
            }
            return c;
        }
        // atan2 gives (-180, 180], so a negative result gets 360 added, e.g. -93.60 becomes
        // 266.40.
        double ra = Math.toDegrees(Math.atan2(eq[1], eq[0]));
        c.setSystem(SYSTEM_J2000);
        c.setLongitude(Longitude.createLongitude(ra < 0 ? ra + 360 : ra, Angle.UNIT_DEG));
        // Clamping stops rounding that pushes the z component just past 1 in magnitude from making
        // asin return NaN.
        c.setLatitude(Latitude.createLatitude(Math.toDegrees(Math.asin(Math.max(-1, Math.min(1, eq[2])))), Angle.UNIT_DEG));
        return c;
    }

    /** @return the J2000 position in degrees: x the right ascension, y the declination */
    public Point2D.Double getAbsoluteSkyPointInJ2000Deg()
    {
        SkyCoordinates j = getJ2000SkyCoordinates();
        return new Point2D.Double(j.getLongitude().getContentInUnits(Angle.UNIT_DEG),
                                  j.getLatitude().getContentInUnits(Angle.UNIT_DEG));
    }

    public SkyCoordinates deepCopy()
    {
        // Replaces the fresh object's default children with copies of this one's, so the copy
        // shares no Longitude or Latitude with the original; system is assigned directly, so no
        // event fires.
        SkyCoordinates c = new SkyCoordinates();
        c.type = type;
        c.system = system;
        c.fieldName = fieldName;
        c.setLongitude(longitude.deepCopy());
        c.setLatitude(latitude.deepCopy());
        return c;
    }

    public String toString()
    {
        return (fieldName == null ? "" : fieldName + " ") + system + " (" + longitude + ", " + latitude + ")";
    }
}
