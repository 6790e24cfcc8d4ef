/*
 * Holds three timings of a reference position: integration time, cycle time and subscan duration.
 * Each starts at zero seconds, so none is null until a setter passes null. FieldSourceT keeps a
 * list of these.
 */
package alma.entity.xmlbinding.schedblock;

import alma.valuetypes.Time;

/**
 * A reference position of a field source, with its timing.
 */
public class ReferenceT implements java.io.Serializable {
    private Time integrationTime = Time.createTime(0, Time.UNIT_S);
    private Time cycleTime = Time.createTime(0, Time.UNIT_S);
    private Time subScanDuration = Time.createTime(0, Time.UNIT_S);
    public Time getIntegrationTime() { return integrationTime; }
    public void setIntegrationTime(Time value) { integrationTime = value; }
    public Time getCycleTime() { return cycleTime; }
    public void setCycleTime(Time value) { cycleTime = value; }
    public Time getSubScanDuration() { return subScanDuration; }
    public void setSubScanDuration(Time value) { subScanDuration = value; }
}
