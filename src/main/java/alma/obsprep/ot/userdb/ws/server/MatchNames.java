package alma.obsprep.ot.userdb.ws.server;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Java representation of the Web Service object: the request of matchNames.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matchNames", propOrder = {
    "names"
})
public class MatchNames {

    protected List<String> names;

    /**
     * Gets the live list of the names property, never null.
     */
    public List<String> getNames() {
        if (names == null) {
            names = new ArrayList<String>();
        }
        return names;
    }

}
