/*
 * JAXB binding for the request of the check operation; it carries only the version string being
 * checked.
 */
package alma.obsprep.services.network.versioncheck.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** The request wrapper of the check operation. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "check", propOrder = {"version"})
public class Check {

    // With field access, JAXB reads and writes this field directly rather than through the
    // accessors.
    protected String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }
}
