/*
 * Checks a client version string against a remote SOAP version-check service and returns the
 * update status and update link as a plain result object. The constructor builds the JAX-WS
 * service from a given or built-in endpoint address. Each check call then gets a port, applies the
 * two timeouts to its request context and converts the generated response type. Transport failures
 * and socket timeouts come back as IOException, while other web service errors propagate
 * unchecked.
 */
package alma.obsprep.services.network.versioncheck;

import alma.obsprep.services.network.versioncheck.ws.VersionCheck;
import alma.obsprep.services.network.versioncheck.ws.VersionCheckService;

import com.sun.xml.ws.client.ClientTransportException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;

public class WebServiceVersionChecker implements VersionChecker {
    
    private final VersionCheckService service;
    /**
     * Timeouts are in milliseconds. The fields are static, so a setter on any instance changes
     * them for every checker, and the change takes effect at that checker's next check call.
     */
    private static int REQUEST_TIMEOUT = 4000;
    private static int CONNECT_TIMEOUT = 4000;
    
    public WebServiceVersionChecker() throws MalformedURLException, IOException {
        this(null);
    }
    
    public void setRequestTimeout(int millies) {
        REQUEST_TIMEOUT = millies;
    }
    
    public void setConnectTimeout(int millies) {
        CONNECT_TIMEOUT = millies;
    }
    
    public WebServiceVersionChecker(URL url) throws IOException {
        if (url == null) {
            try {
                url = new URL("https://versioncheck.example/submissionservice/VersionCheck");
                } catch (MalformedURLException e) {
                // actually shouldn't ever happen as it's a valid URL... if it does something is really wrong
            }
        }
        // The service namespace and name are read from the generated class's annotation, so they
        // match what the generated stub declares.
        WebServiceClient clientInfo = VersionCheckService.class.getAnnotation(WebServiceClient.class);
        QName serviceName = new QName(clientInfo.targetNamespace(), clientInfo.name());
        try {
            // The JAX-WS Service constructor reads the service description from the URL, so an
            // unreachable or wrong address surfaces here as a runtime exception, which is
            // rewrapped as IOException.
            this.service = new VersionCheckService(url, serviceName);
        } catch (RuntimeException e) {
            throw new IOException("No web service found at " + url.toString(), e);
        }
    }

    @Override
    public VersionCheckResult check(String version) throws IOException {
        try {
            VersionCheck port = service.getVersionCheckPort();
            setPortTimeout(port);
            return toPojo(port.check(version));
        } catch (ClientTransportException e) {
            //unwrap the cause to make it easier to handle
            throw new IOException(e.getCause());
        } catch (WebServiceException e) {
            // Only a socket timeout is turned into IOException; any other web service failure is
            // rethrown unchanged.
            if (e.getCause() instanceof SocketTimeoutException) {
                throw new IOException(e.getCause());
            }
            throw e;
        }
    }
        
    private VersionCheckResult toPojo(alma.obsprep.services.network.versioncheck.ws.VersionCheckResult xmlResult) {
        UpdateStatus newStatus = UpdateStatus.toPojo(xmlResult.getStatus());
        String newUrl = xmlResult.getUpdateUrl();
        return new VersionCheckResult(newStatus, newUrl);
    }
    
    private void setPortTimeout(VersionCheck port) {
        Map<String, Object> ctx = ((BindingProvider)port).getRequestContext(); 
        // These keys are read by the JAX-WS reference implementation.
        ctx.put("com.sun.xml.ws.connect.timeout", CONNECT_TIMEOUT);
        ctx.put("com.sun.xml.ws.request.timeout", REQUEST_TIMEOUT);
    }

}
