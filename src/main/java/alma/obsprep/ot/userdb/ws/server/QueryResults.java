package alma.obsprep.ot.userdb.ws.server;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Java representation of the Web Service object: the users a query matched.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryResults", propOrder = {
    "matches"
})
public class QueryResults {

    protected List<User> matches;

    /**
     * Gets the live list of matched users, never null.
     */
    public List<User> getMatches() {
        if (matches == null) {
            matches = new ArrayList<User>();
        }
        return matches;
    }

}
