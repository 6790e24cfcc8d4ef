package alma.obsprep.ot.userdb.ws.server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Java representation of the Web Service object: the request of matchEmail.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matchEmail", propOrder = {
    "email"
})
public class MatchEmail {

    protected String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

}
