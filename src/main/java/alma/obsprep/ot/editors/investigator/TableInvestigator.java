/*
 * Wraps one Investigator with a PI or CoI role for a table row. Every getter and setter except
 * getUserType forwards to the wrapped object, so edits made through a row change that same
 * Investigator. The role can only change by building a new wrapper, as the table model's setPi and
 * addCoi do. equals is not overridden, so two wrappers of one Investigator are distinct rows and
 * list removal matches by identity.
 */
package alma.obsprep.ot.editors.investigator;

import alma.obsprep.bo.obsproposal.Investigator;

public class TableInvestigator {

    // enumerate USER_TYPE
    public enum USER_TYPE {
        PI, COI
    };

    private final Investigator investigator;
    /**
     * Final and set only by the constructor; InvestigatorsTableModel reads it for the Title column
     * and to decide which rows removeCois and removePi may drop.
     */
    private final USER_TYPE userType;

    // construct with Investigator type 
    public TableInvestigator (Investigator investigator, USER_TYPE userType) {
        this.investigator = investigator;
        this.userType = userType;
    }
    
    // these setters/getters just pass the data directly to the investigator
    public void setAssociatedArc(String associatedArc) throws IllegalArgumentException{
        investigator.setAssociatedArc(associatedArc);
    }
    
    public void setEMail(String email) {
        investigator.setEMail(email);
    }

    public void setFullName(String fullName) {
        investigator.setFullName(fullName);
    }

    public void setIndex(int index) {
        investigator.setIndex(index);
    }

    public void setMobile(String mobile) {
        investigator.setMobile(mobile);
    }

    public void setOrganisation(String organisation) {
        investigator.setOrganisation(organisation);
    }

    public void setTelephone(String telephone) {
        investigator.setTelephone(telephone);
    }

    public void setUserId(String userId) {
        investigator.setUserId(userId);
    }

    public void setVerfiedUser(boolean verfiedUser) {
        investigator.setVerfiedUser(verfiedUser);
    }

    //  Getters
    public String getAssociatedArc() {
        return investigator.getAssociatedArc();
    }
    
    public String getEMail() {
        return investigator.getEMail();
    }

    public String getFullName() {
        return investigator.getFullName();
    }

    public int getIndex() {
        return investigator.getIndex();
    }

    /**
     * Returns the wrapped object itself, so changes made to it show in the row.
     */
    public Investigator getInvestigator() {
        return investigator;
    }
    
    public String getMobile() {
        return investigator.getMobile();
    }

    public String getName() {
        return investigator.getName();
    }

    public String getOrganisation() {
        return investigator.getOrganisation();
    }

    public String getTelephone() {
        return investigator.getTelephone();
    }

    public String getUserId() {
        return investigator.getUserId();
    }
    
    // userType is the only item that is not passed through
    public USER_TYPE getUserType() {
        return userType;
    }
    
    public boolean getVerfiedUser() {
        return investigator.getVerfiedUser();
    }

}
