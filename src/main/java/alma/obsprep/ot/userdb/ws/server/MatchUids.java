package alma.obsprep.ot.userdb.ws.server;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Java representation of the Web Service object: the request of matchUids.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matchUids", propOrder = {
    "uids"
})
public class MatchUids {

    protected List<String> uids;

    /**
     * Gets the live list of the uids property, never null.
     */
    public List<String> getUids() {
        if (uids == null) {
            uids = new ArrayList<String>();
        }
        return uids;
    }

}
