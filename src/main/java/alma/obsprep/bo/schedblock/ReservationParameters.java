/*
 * Wraps a ReservationParametersT record as a kind of observing parameters that describes a
 * reservation: its calendar and request ids, reason, staff member, resources, description and
 * summary. Every getter and setter goes straight to the record, and none of them fires a property
 * change. The factory gives each new instance a fresh part id, which
 * SchedBlock.findObservingParameters matches on.
 */
package alma.obsprep.bo.schedblock;

import alma.entity.xmlbinding.schedblock.ReservationParametersT;
import alma.hla.runtime.obsprep.bo.IdObjectRegistry;

import java.util.Arrays;

/** A reservation of the observatory's resources (e.g. for maintenance), made as a SchedBlock. */
public class ReservationParameters extends ObservingParameters {

    public ReservationParameters(ReservationParametersT castor) {
        super(castor);
    }

    public static ReservationParameters createReservationParameters() {
        ReservationParametersT castor = new ReservationParametersT();
        // The part id comes fresh from the registry, so two created reservations never share the
        // id that SchedBlock lookups compare.
        castor.setEntityPartId(IdObjectRegistry.newPartId());
        castor.setName("Reservation");
        return new ReservationParameters(castor);
    }

    @Override
    public ReservationParametersT getCastorObject() {
        return (ReservationParametersT) castorObject;
    }

    public String getCalendarId() {
        return getCastorObject().getCalendarId();
    }

    public void setCalendarId(String id) {
        getCastorObject().setCalendarId(id);
    }

    public String getReqId() {
        return getCastorObject().getReqId();
    }

    public void setReqId(String id) {
        getCastorObject().setReqId(id);
    }

    public String getReason() {
        return getCastorObject().getReason();
    }

    public void setReason(String reason) {
        getCastorObject().setReason(reason);
    }

    public String getStaffMember() {
        return getCastorObject().getStaffMember();
    }

    public void setStaffMember(String member) {
        getCastorObject().setStaffMember(member);
    }

    public String[] getResourceList() {
        // Copies the live list into a new array, so editing the result does not touch the record;
        // an empty list gives an empty array.
        return getCastorObject().getResourceList().toArray(new String[0]);
    }

    public void setResourceList(String[] resources) {
        // Clearing first makes the call replace the resources rather than append to them.
        // Duplicates in the array are kept as given, and a null array throws NullPointerException
        // in Arrays.asList.
        getCastorObject().getResourceList().clear();
        getCastorObject().getResourceList().addAll(Arrays.asList(resources));
    }

    public String getDescription() {
        return getCastorObject().getDescription();
    }

    public void setDescription(String description) {
        getCastorObject().setDescription(description);
    }

    public String getSummary() {
        return getCastorObject().getSummary();
    }

    public void setSummary(String summary) {
        getCastorObject().setSummary(summary);
    }
}
