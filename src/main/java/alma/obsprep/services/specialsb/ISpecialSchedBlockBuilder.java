/*
 * Declares the editable properties of a special SchedBlock as getter-setter pairs: mode, start and
 * end time, margin, and reservation details. serialize produces the XmlEntityStruct that
 * ISpecialProjectBuilder.createSchedBlock(XmlEntityStruct) reads back.
 */
package alma.obsprep.services.specialsb;

import alma.acs.entityutil.EntityException;
import alma.xmlentity.XmlEntityStruct;

/**
 * A special SchedBlock being built: its mode, time window and reservation, and its wire form.
 */
public interface ISpecialSchedBlockBuilder {

    /**
     * Kept separately from the mode type and mode name below.
     */
    boolean isStandardMode();

    void setStandardMode(boolean standardMode);

    String getModeType();

    void setModeType(String modeType);

    String getModeName();

    void setModeName(String modeName);

    String getStartTime();

    void setStartTime(String startTime);

    String getEndTime();

    void setEndTime(String endTime);

    double getMarginSec();

    void setMarginSec(double margin);

    String getCalendarId();

    void setCalendarId(String calendarId);

    String getReqId();

    void setReqId(String reqId);

    String getReason();

    void setReason(String reason);

    String getStaffMember();

    void setStaffMember(String staffMember);

    String[] getResourceList();

    void setResourceList(String[] resources);

    String getDescription();

    void setDescription(String description);

    String getSummary();

    void setSummary(String summary);

    /**
     * Declares only EntityException, whereas reading the wire form back through the project
     * builder may throw any Exception.
     */
    XmlEntityStruct serialize() throws EntityException;
}
