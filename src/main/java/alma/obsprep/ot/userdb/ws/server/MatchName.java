package alma.obsprep.ot.userdb.ws.server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Java representation of the Web Service object: the request of matchName.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matchName", propOrder = {
    "name"
})
public class MatchName {

    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
