package alma.entity.xmlbinding.obsproject;

import alma.valuetypes.Time;

/**
 * When a time-constrained goal must be observed: a start and end time (ISO), an allowed margin
 * and a note.
 */
public class TemporalParametersT implements java.io.Serializable {

    private String startTime = "";
    private String endTime = "";
    private String note = "";
    private Time allowedMargin = Time.createTime(0, Time.UNIT_H);

    public String getStartTime() { return startTime; }
    public void setStartTime(String value) { startTime = value; }

    public String getEndTime() { return endTime; }
    public void setEndTime(String value) { endTime = value; }

    public String getNote() { return note; }
    public void setNote(String value) { note = value; }

    public Time getAllowedMargin() { return allowedMargin; }
    public void setAllowedMargin(Time value) { allowedMargin = value; }
}
