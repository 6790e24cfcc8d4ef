/*
 * Wraps a TemporalConstraintsT record, with the start and end times kept as strings and the
 * allowed margin as a Time. Every accessor passes straight through to the record, and nothing here
 * checks that the strings parse or that the end follows the start.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.TemporalConstraintsT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.valuetypes.Time;

/** When a SchedBlock must run: start and end (ISO) and the margin allowed around them. */
public class TemporalConstraints extends BusinessObject implements CompositionChild {

    public TemporalConstraints(TemporalConstraintsT castor) {
        super(castor);
    }

    public static TemporalConstraints createTemporalConstraints() {
        // The record starts empty; SchedBlock.setTemporalConstraints is what attaches it to a
        // block.
        return new TemporalConstraints(new TemporalConstraintsT());
    }

    @Override
    public TemporalConstraintsT getCastorObject() {
        return (TemporalConstraintsT) castorObject;
    }

    public String getStartTime() {
        return getCastorObject().getStartTime();
    }

    public void setStartTime(String time) {
        getCastorObject().setStartTime(time);
    }

    public String getEndTime() {
        return getCastorObject().getEndTime();
    }

    public void setEndTime(String time) {
        getCastorObject().setEndTime(time);
    }

    public Time getAllowedMargin() {
        return getCastorObject().getAllowedMargin();
    }

    public void setAllowedMargin(Time margin) {
        getCastorObject().setAllowedMargin(margin);
    }
}
