package alma.entity.xmlbinding.obsproject;

import java.util.ArrayList;
import java.util.List;

/**
 * A target of an observatory goal, with the fluxes known for it.
 */
public class ObservatoryGoalTargetParametersT extends AbstractTargetParametersT {

    private final List<CalibrationTargetPropertiesT> properties = new ArrayList<CalibrationTargetPropertiesT>();

    /** The live list, for the mapping. */
    public List<CalibrationTargetPropertiesT> getCalibrationTargetPropertiesList() { return properties; }
    public void addCalibrationTargetProperties(CalibrationTargetPropertiesT value) { properties.add(value); }
}
