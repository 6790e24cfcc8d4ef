/*
 * JAXB binding for the reply to the check operation; it wraps a single result.
 */
package alma.obsprep.services.network.versioncheck.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** The response wrapper of the check operation; its element is named return. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkResponse", propOrder = {"_return"})
public class CheckResponse {

    // The field is named _return because return is a Java keyword; this annotation maps it back to
    // the element name "return", while propOrder lists the Java name.
    @XmlElement(name = "return")
    protected VersionCheckResult _return;

    public VersionCheckResult getReturn() {
        return _return;
    }

    public void setReturn(VersionCheckResult value) {
        this._return = value;
    }
}
