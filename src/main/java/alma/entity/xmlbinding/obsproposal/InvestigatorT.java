/*
 * A plain record of one investigator's identity and contact details. Every string is null until it
 * is set, index starts at 0 and verfiedUser starts false. The setters store values exactly as
 * given, with no checks and no interning.
 */
package alma.entity.xmlbinding.obsproposal;

/**
 * An investigator of a proposal.
 */
public class InvestigatorT implements java.io.Serializable {

    private String userId;
    private String fullName;
    private String eMail;
    private String organisation;
    private String telephone;
    private String mobile;
    private String associatedArc;
    /**
     * The index starts at 0, and nothing here keeps it unique among a proposal's investigators.
     */
    private int index;
    /**
     * The bean property name comes from getVerfiedUser and setVerfiedUser, so renaming the field
     * alone leaves that property unchanged.
     */
    private boolean verfiedUser;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String value) {
        this.fullName = value;
    }

    public String getEMail() {
        return eMail;
    }

    public void setEMail(String value) {
        this.eMail = value;
    }

    public String getOrganisation() {
        return organisation;
    }

    public void setOrganisation(String value) {
        this.organisation = value;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String value) {
        this.telephone = value;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String value) {
        this.mobile = value;
    }

    public String getAssociatedArc() {
        return associatedArc;
    }

    public void setAssociatedArc(String value) {
        this.associatedArc = value;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int value) {
        this.index = value;
    }

    public boolean getVerfiedUser() {
        return verfiedUser;
    }

    public void setVerfiedUser(boolean value) {
        this.verfiedUser = value;
    }
}
