package alma.obsprep.ot.userdb.ws.server;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Java representation of the Web Service object: the request of matchEmails.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matchEmails", propOrder = {
    "addresses"
})
public class MatchEmails {

    protected List<String> addresses;

    /**
     * Gets the live list of the addresses property, never null.
     */
    public List<String> getAddresses() {
        if (addresses == null) {
            addresses = new ArrayList<String>();
        }
        return addresses;
    }

}
