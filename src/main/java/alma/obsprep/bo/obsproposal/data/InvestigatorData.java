/*
 * Wraps a Castor InvestigatorT and exposes the investigator's identity, contact details,
 * executive, index and verification flag as properties. Getters read straight from the Castor
 * object, and the String ones pass through text so that an unset value reads as "". Several
 * setters first capture the old value and then fire a property change named after the field, so
 * listeners see both values. createInvestigator builds a fresh Castor object, wraps it in an
 * Investigator and runs initAsNew before returning it.
 */
package alma.obsprep.bo.obsproposal.data;

import alma.entity.xmlbinding.obsproposal.InvestigatorT;
import alma.hla.runtime.obsprep.bo.BusinessObject;
import alma.hla.runtime.obsprep.bo.CompositionChild;
import alma.obsprep.bo.obsproposal.Investigator;

/**
 * The data layer of an investigator. The String getters give "" for an unset value, never null.
 */
public class InvestigatorData extends BusinessObject implements CompositionChild {

    public static final String ASSOCIATEDARC_CL = "CL";
    public static final String ASSOCIATEDARC_EA = "EA";
    public static final String ASSOCIATEDARC_EU = "EU";
    public static final String ASSOCIATEDARC_NA = "NA";
    public static final String ASSOCIATEDARC_OTHER = "OTHER";

    public InvestigatorData(InvestigatorT castor) {
        super(castor);
    }

    /**
     * Returns the Investigator wrapper, not an InvestigatorData, around an empty InvestigatorT,
     * and runs initAsNew before any caller sees it.
     */
    public static Investigator createInvestigator() {
        Investigator investigator = new Investigator(new InvestigatorT());
        investigator.initAsNew();
        return investigator;
    }

    public void initAsNew() {
    }

    @Override
    public InvestigatorT getCastorObject() {
        return (InvestigatorT) castorObject;
    }

    /**
     * Maps null to "" so callers can compare and display values without null checks; a stored
     * empty string and an unset value then read the same.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * The display name is the full name, so an investigator with no full name shows as "".
     */
    @Override
    public String getName() {
        return getFullName();
    }

    public String getUserId() {
        return text(getCastorObject().getUserId());
    }

    public void setUserId(String userId) {
        // The old value is read before the write so that the event carries both values; it is ""
        // rather than null when the field was unset.
        String old = getUserId();
        getCastorObject().setUserId(userId);
        firePropertyChange("userId", old, userId);
    }

    public String getFullName() {
        return text(getCastorObject().getFullName());
    }

    public void setFullName(String fullName) {
        String old = getFullName();
        getCastorObject().setFullName(fullName);
        firePropertyChange("fullName", old, fullName);
    }

    public String getEMail() {
        return text(getCastorObject().getEMail());
    }

    public void setEMail(String eMail) {
        String old = getEMail();
        getCastorObject().setEMail(eMail);
        firePropertyChange("EMail", old, eMail);
    }

    public String getOrganisation() {
        return text(getCastorObject().getOrganisation());
    }

    public void setOrganisation(String organisation) {
        String old = getOrganisation();
        getCastorObject().setOrganisation(organisation);
        firePropertyChange("organisation", old, organisation);
    }

    public String getTelephone() {
        return text(getCastorObject().getTelephone());
    }

    public void setTelephone(String telephone) {
        getCastorObject().setTelephone(telephone);
    }

    public String getMobile() {
        return text(getCastorObject().getMobile());
    }

    public void setMobile(String mobile) {
        getCastorObject().setMobile(mobile);
    }

    /** One of the ASSOCIATEDARC_ constants. */
    public String getAssociatedArc() {
        // An unset value reads as "", and StandardTimeAllocationStrategy counts that as an
        // executive of its own. For example, a PI with no value and one EU Co-I give the set {"",
        // "EU"}, so each gets 1.0 / 2 = 0.5.
        return text(getCastorObject().getAssociatedArc());
    }

    public void setAssociatedArc(String arc) {
        String old = getAssociatedArc();
        getCastorObject().setAssociatedArc(arc);
        firePropertyChange("associatedArc", old, arc);
    }

    public int getIndex() {
        return getCastorObject().getIndex();
    }

    public void setIndex(int index) {
        getCastorObject().setIndex(index);
    }

    public boolean getVerfiedUser() {
        return getCastorObject().getVerfiedUser();
    }

    public void setVerfiedUser(boolean verified) {
        getCastorObject().setVerfiedUser(verified);
    }
}
