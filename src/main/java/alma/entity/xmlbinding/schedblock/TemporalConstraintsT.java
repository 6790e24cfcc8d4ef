package alma.entity.xmlbinding.schedblock;

import alma.valuetypes.Time;

/**
 * When a SchedBlock must run: start and end (ISO) and the margin allowed around them.
 */
public class TemporalConstraintsT implements java.io.Serializable {

    private String _startTime = "";
    private String _endTime = "";
    private Time _allowedMargin = Time.createTime(0, Time.UNIT_S);

    public String getStartTime() { return _startTime; }
    public void setStartTime(String value) { _startTime = value; }

    public String getEndTime() { return _endTime; }
    public void setEndTime(String value) { _endTime = value; }

    public Time getAllowedMargin() { return _allowedMargin; }
    public void setAllowedMargin(Time value) { _allowedMargin = value; }
}
