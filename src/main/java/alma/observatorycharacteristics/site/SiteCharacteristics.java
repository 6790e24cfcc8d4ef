/*
 * Loads site.properties on the first successful getInstance call and answers the observatory name
 * and latitude from it. If reading fails, the IllegalStateException leaves instance null, so the
 * next call tries again.
 */
package alma.observatorycharacteristics.site;

import alma.observatorycharacteristics.ObservatoryData;
import alma.valuetypes.Angle;
import alma.valuetypes.Latitude;

import java.util.Properties;

/**
 * Where the observatory is, read from <code>site.properties</code> of the observatory data.
 */
public class SiteCharacteristics {

    private static SiteCharacteristics instance;
    private final Properties values = ObservatoryData.properties("site.properties");

    public static synchronized SiteCharacteristics getInstance() {
        if (instance == null) {
            instance = new SiteCharacteristics();
        }
        return instance;
    }

    public String getObsName() {
        return values.getProperty("obsName").trim();
    }

    public Latitude getObsLatitude() {
        // Read in degrees, e.g. -23.02 gives a Latitude of -23.02 degrees; a missing key makes
        // trim throw NullPointerException.
        return Latitude.createLatitude(Double.parseDouble(values.getProperty("latitude").trim()), Angle.UNIT_DEG);
    }
}
