/*
 * JAXB binding for the result the service returns: a status in the web-service enum and an update
 * URL, in that element order.
 */
package alma.obsprep.services.network.versioncheck.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** The result of the check operation: a status and, for an update, its URL. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VersionCheckResult", propOrder = {"status", "updateUrl"})
public class VersionCheckResult {

    // Turned into the client-side enum by constant name through UpdateStatus.toPojo, so both enums
    // must keep the same constant names.
    protected UpdateStatus status;
    protected String updateUrl;

    public UpdateStatus getStatus() {
        return status;
    }

    public void setStatus(UpdateStatus value) {
        this.status = value;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String value) {
        this.updateUrl = value;
    }
}
