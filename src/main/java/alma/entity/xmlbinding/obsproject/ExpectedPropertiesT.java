/*
 * Holds what is expected of a target. Peak flux density starts at 0 Jy, line width has no default
 * and stays null until set, and the polarization percentage is a primitive that starts at 0.0.
 */
package alma.entity.xmlbinding.obsproject;

import alma.valuetypes.Sensitivity;
import alma.valuetypes.UserFrequency;

/**
 * What is expected of a target: its peak flux density, line width and polarization.
 */
public class ExpectedPropertiesT implements java.io.Serializable {
    private Sensitivity expectedPeakFluxDensity = Sensitivity.createSensitivity(0, Sensitivity.UNIT_JY);
    private UserFrequency expectedLineWidth;
    private double desiredPolarizationPercentage;
    public Sensitivity getExpectedPeakFluxDensity() { return expectedPeakFluxDensity; }
    public void setExpectedPeakFluxDensity(Sensitivity value) { expectedPeakFluxDensity = value; }
    public UserFrequency getExpectedLineWidth() { return expectedLineWidth; }
    public void setExpectedLineWidth(UserFrequency value) { expectedLineWidth = value; }
    public double getDesiredPolarizationPercentage() { return desiredPolarizationPercentage; }
    public void setDesiredPolarizationPercentage(double value) { desiredPolarizationPercentage = value; }
}
