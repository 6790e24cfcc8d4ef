package alma.entity.xmlbinding.schedblock;

import alma.valuetypes.Angle;
import alma.valuetypes.Time;

/**
 * The parameters of a calibration in a SchedBlock (the kind of calibration named by the short class
 * name of its parameters), with the times and accuracies the kinds use.
 */
public class CalibratorParametersT extends ObservingParametersT {
    private String kind;
    private Time defaultIntegrationTime = Time.createTime(0, Time.UNIT_S);
    private Time cycleTime = Time.createTime(0, Time.UNIT_S);
    private Time maximumElapsedTime = Time.createTime(0, Time.UNIT_S);
    private Angle desiredAccuracy = Angle.createAngle(0, Angle.UNIT_ARCSEC);
    private Angle excursion = Angle.createAngle(0, Angle.UNIT_ARCSEC);
    private double desiredAmplitudeAccuracy;
    private Angle desiredPhaseAccuracy = Angle.createAngle(0, Angle.UNIT_DEG);
    /** The short class name of the kind of parameters, e.g. PointingCalParameters. */
    public String getKind() { return kind; }
    public void setKind(String value) { kind = value; }
    public Time getDefaultIntegrationTime() { return defaultIntegrationTime; }
    public void setDefaultIntegrationTime(Time value) { defaultIntegrationTime = value; }
    public Time getCycleTime() { return cycleTime; }
    public void setCycleTime(Time value) { cycleTime = value; }
    public Time getMaximumElapsedTime() { return maximumElapsedTime; }
    public void setMaximumElapsedTime(Time value) { maximumElapsedTime = value; }
    public Angle getDesiredAccuracy() { return desiredAccuracy; }
    public void setDesiredAccuracy(Angle value) { desiredAccuracy = value; }
    public Angle getExcursion() { return excursion; }
    public void setExcursion(Angle value) { excursion = value; }
    public double getDesiredAmplitudeAccuracy() { return desiredAmplitudeAccuracy; }
    public void setDesiredAmplitudeAccuracy(double value) { desiredAmplitudeAccuracy = value; }
    public Angle getDesiredPhaseAccuracy() { return desiredPhaseAccuracy; }
    public void setDesiredPhaseAccuracy(Angle value) { desiredPhaseAccuracy = value; }
}
