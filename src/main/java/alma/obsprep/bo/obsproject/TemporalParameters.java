/*
 * Wraps the time window record of a goal, passing each value straight to and from the record;
 * start and end are plain text that nothing here parses or compares.
 */
package alma.obsprep.bo.obsproject;

import alma.entity.xmlbinding.obsproject.TemporalParametersT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Time;

/** The time window of a time-constrained goal: start and end (ISO), an allowed margin and a note. */
public class TemporalParameters extends BusinessObject implements CompositionChild {

    public TemporalParameters(TemporalParametersT castor) {
        super(castor);
    }

    @Override
    public TemporalParametersT getCastorObject() {
        return (TemporalParametersT) castorObject;
    }

    public String getStartTime() {
        return getCastorObject().getStartTime();
    }

    /**
     * These setters write the record without firing a property change, so listeners see no event
     * for new times or notes.
     */
    public void setStartTime(String time) {
        getCastorObject().setStartTime(time);
    }

    public String getEndTime() {
        return getCastorObject().getEndTime();
    }

    public void setEndTime(String time) {
        getCastorObject().setEndTime(time);
    }

    public String getNote() {
        return getCastorObject().getNote();
    }

    public void setNote(String note) {
        getCastorObject().setNote(note);
    }

    public Time getAllowedMargin() {
        return getCastorObject().getAllowedMargin();
    }
}
