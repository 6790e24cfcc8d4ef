/*
 * Records a resource reservation as observing parameters: calendar and request ids, reason, staff
 * member, summary, description and the list of reserved resources. Every string starts empty
 * rather than null and changes only through its setter. The resource list is final and grows only
 * by add or through the live getter.
 */
package alma.entity.xmlbinding.schedblock;

import java.util.ArrayList;
import java.util.List;

/**
 * A reservation of the observatory's resources (e.g. for maintenance) made as a SchedBlock.
 */
public class ReservationParametersT extends ObservingParametersT {

    private String _calendarId = "";
    private String _reqId = "";
    private String _reason = "";
    private String _staffMember = "";
    /**
     * Resources are plain strings kept in insertion order, and duplicates are kept.
     */
    private final List<String> _resource = new ArrayList<String>();
    private String _description = "";
    private String _summary = "";

    public String getCalendarId() { return _calendarId; }
    public void setCalendarId(String value) { _calendarId = value; }

    public String getReqId() { return _reqId; }
    public void setReqId(String value) { _reqId = value; }

    public String getReason() { return _reason; }
    public void setReason(String value) { _reason = value; }

    public String getStaffMember() { return _staffMember; }
    public void setStaffMember(String value) { _staffMember = value; }

    /** The live list of the reserved resources, for the mapping. */
    public List<String> getResourceList() { return _resource; }
    public void addResource(String value) { _resource.add(value); }

    public String getDescription() { return _description; }
    public void setDescription(String value) { _description = value; }

    public String getSummary() { return _summary; }
    public void setSummary(String value) { _summary = value; }
}
