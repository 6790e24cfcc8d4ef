package alma.standins;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import alma.obsprep.services.network.versioncheck.ws.UpdateStatus;
import alma.obsprep.services.network.versioncheck.ws.VersionCheck;
import alma.obsprep.services.network.versioncheck.ws.VersionCheckResult;

/**
 * Stands in for the version-check SOAP service of the submission server
 * ({@code <base>/ObsprepSubmissionService/VersionCheck}). It compares the version a tool sends
 * with the current version: an older one gets UPDATE_AVAILABLE and the update URL, an equal or
 * newer one UP_TO_DATE. Versions compare piece by piece, numbers by value ("R1.0-p9" is older
 * than "R1.0-p10").
 */
@WebService(endpointInterface = "alma.obsprep.services.network.versioncheck.ws.VersionCheck",
        targetNamespace = "http://obsprep_submission.alma/", serviceName = "VersionCheckService",
        portName = "VersionCheckPort")
public class VersionCheckServer implements VersionCheck {

    public static final String PATH = "/ObsprepSubmissionService/VersionCheck";

    private final String currentVersion;
    private final String updateUrl;

    public VersionCheckServer(String currentVersion, String updateUrl) {
        this.currentVersion = currentVersion;
        this.updateUrl = updateUrl;
    }

    /** Publishes the service at {@link #PATH} of the web server. */
    public static Endpoint start(WebServer web, String currentVersion, String updateUrl) throws Exception {
        return web.publish(PATH, new VersionCheckServer(currentVersion, updateUrl));
    }

    @Override
    public VersionCheckResult check(String version) {
        VersionCheckResult result = new VersionCheckResult();
        boolean older = compare(version, currentVersion) < 0;
        result.setStatus(older ? UpdateStatus.UPDATE_AVAILABLE : UpdateStatus.UP_TO_DATE);
        result.setUpdateUrl(older ? updateUrl : null);
        return result;
    }

    /** Compares two versions by their runs of digits (by value) and of other characters. */
    static int compare(String a, String b) {
        String[] x = a.split("(?<=\\d)(?=\\D)|(?<=\\D)(?=\\d)");
        String[] y = b.split("(?<=\\d)(?=\\D)|(?<=\\D)(?=\\d)");
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            int c = x[i].matches("\\d+") && y[i].matches("\\d+")
                    ? new java.math.BigInteger(x[i]).compareTo(new java.math.BigInteger(y[i])) : x[i].compareTo(y[i]);
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(x.length, y.length);
    }
}
