package alma.entity.xmlbinding.obsproject;

import java.util.ArrayList;
import java.util.List;

/**
 * A calibrator the user chose for a science goal, with what it is used for and its known fluxes.
 */
public class CalibrationTargetParametersT extends AbstractTargetParametersT {
    private String intendedUse = "";
    private boolean nonSiderealMotion;
    private String solarSystemObject;
    private final List<CalibrationTargetPropertiesT> properties = new ArrayList<CalibrationTargetPropertiesT>();
    public String getIntendedUse() { return intendedUse; }
    public void setIntendedUse(String value) { intendedUse = value; }
    public boolean getNonSiderealMotion() { return nonSiderealMotion; }
    public void setNonSiderealMotion(boolean value) { nonSiderealMotion = value; }
    public String getSolarSystemObject() { return solarSystemObject; }
    public void setSolarSystemObject(String value) { solarSystemObject = value == null ? null : value.intern(); }
    /** The live list, for the mapping. */
    public List<CalibrationTargetPropertiesT> getCalibrationTargetPropertiesList() { return properties; }
    public void addCalibrationTargetProperties(CalibrationTargetPropertiesT value) { properties.add(value); }
}
