package alma.obsprep.ot.userdb.ws.server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Java representation of the Web Service object: the request of matchUid.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matchUid", propOrder = {
    "uid"
})
public class MatchUid {

    protected String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String value) {
        this.uid = value;
    }

}
