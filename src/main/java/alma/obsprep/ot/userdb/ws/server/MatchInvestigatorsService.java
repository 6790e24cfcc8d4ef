/*
 * Acts as the JAX-WS Service subclass used to create proxies for the MatchInvestigators port. A
 * static initializer turns the WSDL location from the class annotation into a URL once, for the
 * no-argument constructor. The two-argument constructor accepts a caller's WSDL URL and service
 * QName instead. Both getMatchInvestigatorsPort methods ask the Service for a proxy bound to the
 * MatchInvestigatorsPort endpoint, one of them also applying WebServiceFeatures.
 */
package alma.obsprep.ot.userdb.ws.server;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * The Java representation of the Web Service client
 *
 */
@WebServiceClient(name = "MatchInvestigatorsService", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", wsdlLocation = "http://localhost:8180/InvestigatorDbWS/MatchInvestigators?wsdl")
public class MatchInvestigatorsService
    extends Service {

    /**
     * Left null when the annotated location cannot be parsed; only the no-argument constructor
     * reads it.
     */
    private final static URL MATCHINVESTIGATORSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(alma.obsprep.ot.userdb.ws.server.MatchInvestigatorsService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // The base may be null; because the location passed next is absolute, the result does
            // not depend on it.
            baseUrl = alma.obsprep.ot.userdb.ws.server.MatchInvestigatorsService.class.getResource(".");
            url = new URL(baseUrl, "http://localhost:8180/InvestigatorDbWS/MatchInvestigators?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://localhost:8180/InvestigatorDbWS/MatchInvestigators?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned on exactly one path, as a static final field must be, carrying either the
        // parsed URL or null.
        MATCHINVESTIGATORSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Used when the caller supplies the WSDL URL and service name, as the database adapter does.
     */
    public MatchInvestigatorsService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MatchInvestigatorsService() {
        super(MATCHINVESTIGATORSSERVICE_WSDL_LOCATION, new QName("http://server.ws.userdb.ot.obsprep.alma/", "MatchInvestigatorsService"));
    }

    /**
     * 
     * @return
     *     returns MatchInvestigators
     */
    @WebEndpoint(name = "MatchInvestigatorsPort")
    public MatchInvestigators getMatchInvestigatorsPort() {
        // The port QName has to match a port in the loaded WSDL, or getPort fails at runtime.
        return super.getPort(new QName("http://server.ws.userdb.ot.obsprep.alma/", "MatchInvestigatorsPort"), MatchInvestigators.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MatchInvestigators
     */
    @WebEndpoint(name = "MatchInvestigatorsPort")
    public MatchInvestigators getMatchInvestigatorsPort(WebServiceFeature... features) {
        // Features the caller does not pass keep their default values on the proxy.
        return super.getPort(new QName("http://server.ws.userdb.ot.obsprep.alma/", "MatchInvestigatorsPort"), MatchInvestigators.class, features);
    }

}
