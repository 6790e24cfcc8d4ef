package alma.obsprep.ot.userdb.ws.server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Java representation of the Web Service object: the request of isAlive, which has no
 * parameters.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isAlive")
public class IsAlive {

}
