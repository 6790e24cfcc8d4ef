package alma.obsprep.services.network.versioncheck.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Whether the checked version is current, as the web service sends it. */
@XmlType(name = "updateStatus")
@XmlEnum
public enum UpdateStatus {
    UP_TO_DATE, UPDATE_AVAILABLE, UPDATE_REQUIRED
}
