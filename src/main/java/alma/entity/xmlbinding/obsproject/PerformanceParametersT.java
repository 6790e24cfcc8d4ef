/*
 * Holds the performance a science goal asks for, as mutable values that all start with defaults,
 * so a new instance already describes a complete request. The field initialisers build the value
 * objects first. The constructor then sets the number and unit of the two user values. Each setter
 * only replaces the stored reference, so a caller that sets null gets null back from the matching
 * getter. The temporal parameters object is created with the instance and kept until it is
 * replaced.
 */
package alma.entity.xmlbinding.obsproject;

import alma.valuetypes.Angle;
import alma.valuetypes.Frequency;
import alma.valuetypes.Sensitivity;
import alma.valuetypes.UserAngle;
import alma.valuetypes.UserFrequency;
import alma.valuetypes.UserSensitivity;

/**
 * The performance a science goal asks for (resolution, scales, sensitivity) and how it is
 * observed (ACA, time constraints).
 */
public class PerformanceParametersT implements java.io.Serializable {

    /**
     * The representative frequency starts at 100 GHz, built by the GHz factory.
     */
    private Frequency representativeFrequency = Frequency.createFrequencyGHZ(100);
    private UserAngle desiredAngularResolution = UserAngle.createUserAngle();
    private Angle desiredLargestScale = Angle.createAngle(0, Angle.UNIT_ARCSEC);
    private UserSensitivity desiredSensitivity = UserSensitivity.createUserSensitivity();
    /**
     * The measure is stored as given and is not interned, unlike the type and status strings in
     * this package.
     */
    private String desiredSensitivityFrequencyMeasure = "FinestResolution";
    /**
     * The reference width for the sensitivity starts at 1 MHz.
     */
    private UserFrequency desiredSensitivityReferenceFrequencyWidth = UserFrequency.createUserFrequencyMHZ(1);
    private boolean isPointSource;
    /**
     * The dynamic range is 0.0 until it is set, and any double is accepted.
     */
    private double desiredDynamicRange;
    private boolean useACA;
    private boolean needsMoreTime;
    private boolean isTimeConstrained;
    private TemporalParametersT temporalParameters = new TemporalParametersT();

    /**
     * Field initialisers run before this body, so both user values already exist here; they become
     * 1 arcsec and 1 mJy.
     */
    public PerformanceParametersT() {
        desiredAngularResolution.setContentAndUnit(1, Angle.UNIT_ARCSEC);
        desiredSensitivity.setContentAndUnit(1, Sensitivity.UNIT_MJY);
    }

    public Frequency getRepresentativeFrequency() { return representativeFrequency; }
    public void setRepresentativeFrequency(Frequency value) { representativeFrequency = value; }

    public UserAngle getDesiredAngularResolution() { return desiredAngularResolution; }
    public void setDesiredAngularResolution(UserAngle value) { desiredAngularResolution = value; }

    public Angle getDesiredLargestScale() { return desiredLargestScale; }
    public void setDesiredLargestScale(Angle value) { desiredLargestScale = value; }

    public UserSensitivity getDesiredSensitivity() { return desiredSensitivity; }
    public void setDesiredSensitivity(UserSensitivity value) { desiredSensitivity = value; }

    public String getDesiredSensitivityFrequencyMeasure() { return desiredSensitivityFrequencyMeasure; }
    public void setDesiredSensitivityFrequencyMeasure(String value) { desiredSensitivityFrequencyMeasure = value; }

    public UserFrequency getDesiredSensitivityReferenceFrequencyWidth() { return desiredSensitivityReferenceFrequencyWidth; }
    public void setDesiredSensitivityReferenceFrequencyWidth(UserFrequency value) { desiredSensitivityReferenceFrequencyWidth = value; }

    public boolean getIsPointSource() { return isPointSource; }
    public void setIsPointSource(boolean value) { isPointSource = value; }

    public double getDesiredDynamicRange() { return desiredDynamicRange; }
    public void setDesiredDynamicRange(double value) { desiredDynamicRange = value; }

    public boolean getUseACA() { return useACA; }
    public void setUseACA(boolean value) { useACA = value; }

    public boolean getNeedsMoreTime() { return needsMoreTime; }
    public void setNeedsMoreTime(boolean value) { needsMoreTime = value; }

    public boolean getIsTimeConstrained() { return isTimeConstrained; }
    public void setIsTimeConstrained(boolean value) { isTimeConstrained = value; }

    public TemporalParametersT getTemporalParameters() { return temporalParameters; }
    public void setTemporalParameters(TemporalParametersT value) { temporalParameters = value; }
    /**
     * The single-dish sensitivity starts at 0 mJy; it is declared below the methods but is still
     * initialised before the constructor body runs.
     */
    private Sensitivity desiredSDSensitivity = Sensitivity.createSensitivity(0, Sensitivity.UNIT_MJY);
    public Sensitivity getDesiredSDSensitivity() { return desiredSDSensitivity; }
    public void setDesiredSDSensitivity(Sensitivity value) { desiredSDSensitivity = value; }
}
