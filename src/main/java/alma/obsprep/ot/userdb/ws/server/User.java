/*
 * Binds the user element of the user-database service to Java through JAXB. With field access,
 * each of the eight protected fields maps to a child element in the alphabetical order that
 * propOrder lists. The getters and setters only read and write those fields.
 */
package alma.obsprep.ot.userdb.ws.server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Java representation of the Web Service object: a user of the user database.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "user", propOrder = {
    "affiliation",
    "email",
    "executive",
    "firstName",
    "fullName",
    "surname",
    "telephone",
    "uid"
})
public class User {

    // Field names must match the propOrder entries, because field access binds elements by field
    // name and JAXB rejects a propOrder that names an unknown property.
    protected String affiliation;
    protected String email;
    protected Executive executive;
    protected String firstName;
    protected String fullName;
    protected String surname;
    protected String telephone;
    protected String uid;

    // Nothing here derives the first name or surname from the full name; each keeps its
    // unmarshalled value.
    public String getAffiliation() { return affiliation; }
    public void setAffiliation(String value) { this.affiliation = value; }
    public String getEmail() { return email; }
    public void setEmail(String value) { this.email = value; }
    public Executive getExecutive() { return executive; }
    public void setExecutive(Executive value) { this.executive = value; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String value) { this.firstName = value; }
    public String getFullName() { return fullName; }
    public void setFullName(String value) { this.fullName = value; }
    public String getSurname() { return surname; }
    public void setSurname(String value) { this.surname = value; }
    public String getTelephone() { return telephone; }
    public void setTelephone(String value) { this.telephone = value; }
    public String getUid() { return uid; }
    public void setUid(String value) { this.uid = value; }

}
