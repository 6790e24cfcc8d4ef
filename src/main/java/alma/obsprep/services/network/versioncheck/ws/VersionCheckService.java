/*
 * Generated JAX-WS client for the version-check service, exposing the VersionCheck port through
 * the standard Service base class. A default description location is resolved once in a static
 * initialiser, while the two-argument constructor lets callers supply their own address and
 * service name.
 */
package alma.obsprep.services.network.versioncheck.ws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "VersionCheckService", targetNamespace = "http://obsprep_submission.alma/", wsdlLocation = "http://localhost:8180/ObsprepSubmissionService/VersionCheck?wsdl")
public class VersionCheckService
    extends Service
{

    private final static URL VERSIONCHECKSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(alma.obsprep.services.network.versioncheck.ws.VersionCheckService.class.getName());
    private static final String loc = "http://localhost:8180/ObsprepSubmissionService/VersionCheck?wsdl";

    static {
        // loc is absolute, so resolving it against this class's resource directory yields loc
        // itself. If that fails, a warning is logged and the default location stays null.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = alma.obsprep.services.network.versioncheck.ws.VersionCheckService.class.getResource(".");
            url = new URL(baseUrl, loc);
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '" + loc + "', retrying as a local file");
            logger.warning(e.getMessage());
        }
        VERSIONCHECKSERVICE_WSDL_LOCATION = url;
    }

    public VersionCheckService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public VersionCheckService() {
        super(VERSIONCHECKSERVICE_WSDL_LOCATION, new QName("http://obsprep_submission.alma/", "VersionCheckService"));
    }

    /**
     * 
     * @return
     *     returns VersionCheck
     */
    @WebEndpoint(name = "VersionCheckPort")
    public VersionCheck getVersionCheckPort() {
        // Asks the base Service for a dynamic proxy bound to the VersionCheckPort port name, typed
        // as VersionCheck.
        return super.getPort(new QName("http://obsprep_submission.alma/", "VersionCheckPort"), VersionCheck.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns VersionCheck
     */
    @WebEndpoint(name = "VersionCheckPort")
    public VersionCheck getVersionCheckPort(WebServiceFeature... features) {
        // Same port lookup, with the given features applied to the proxy.
        return super.getPort(new QName("http://obsprep_submission.alma/", "VersionCheckPort"), VersionCheck.class, features);
    }

}
