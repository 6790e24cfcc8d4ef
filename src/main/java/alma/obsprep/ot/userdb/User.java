/*
 * Carries one user-database entry as plain mutable fields. The five-argument constructor also
 * derives first name and surname from the full name. Each setter changes only its own field, so a
 * later setFullName leaves the split names as they were.
 */
package alma.obsprep.ot.userdb;

/**
 * A user of a user database.
 */
public class User {

    private String uid;
    private String fullName;
    private String firstName;
    private String surname;
    private String email;
    /**
     * The five-argument constructor never sets this, so it stays null until setTelephone.
     */
    private String telephone;
    private String affiliation;
    private Executive executive;

    public User() {
    }

    /** First name and surname come from the full name, split at its last space. */
    public User(String uid, String fullName, String affiliation, String email, Executive executive) {
        this.uid = uid;
        this.fullName = fullName;
        this.affiliation = affiliation;
        this.email = email;
        this.executive = executive;
        // A null full name counts as empty, and trimming keeps outer spaces out of the split.
        String name = fullName == null ? "" : fullName.trim();
        int space = name.lastIndexOf(' ');
        // Example: "Mary Ann Doe" has its last space at index 8, giving first name "Mary Ann" and
        // surname "Doe". With no space, as in "Doe", the first name is empty and the whole name is
        // the surname.
        this.firstName = space < 0 ? "" : name.substring(0, space);
        this.surname = space < 0 ? name : name.substring(space + 1);
    }

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getSurname() { return surname; }
    public void setSurname(String surname) { this.surname = surname; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getTelephone() { return telephone; }
    public void setTelephone(String telephone) { this.telephone = telephone; }
    public String getAffiliation() { return affiliation; }
    public void setAffiliation(String affiliation) { this.affiliation = affiliation; }
    public Executive getExecutive() { return executive; }
    public void setExecutive(Executive executive) { this.executive = executive; }
}
