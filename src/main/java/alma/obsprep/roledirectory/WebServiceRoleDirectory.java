package alma.obsprep.roledirectory;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.params.HttpConnectionParams;

/**
 * An adapter to an ad-hoc security service providing one URL ("scope") per operation.
 * The aim is to avoid developing and replacing a security service for each SWE organization.
 * <p>
 * The role directory service provides individual GET-only URLs of the form http://roledir.example/roles/myscope.html
 * which the OT calls with HTTP authentication headers containing the username and password.
 * Only the HTTP status code of the response is evaluated.
 */
public class WebServiceRoleDirectory implements RoleDirectory
{
    /**
     * Both values are in milliseconds, so each timeout is 10 seconds.
     */
    public static final int CONNECTION_TIMEOUT = 10000;
    public static final int TRANSACTION_TIMEOUT = 10000;

    private final URL hostUrl;
    private final AuthScope authScope;
    private String username = "";
    private String password = "";
    private boolean authenticated = false;
    
    public WebServiceRoleDirectory(URL url)
    {
        hostUrl = url;
        // Credentials apply only to the host and port of the base URL. When the URL has no
        // explicit port, getPort returns -1, which AuthScope treats as any port.
        authScope = new AuthScope(hostUrl.getHost(),hostUrl.getPort());
    }
    
    public WebServiceRoleDirectory(String url) throws MalformedURLException
    {
        hostUrl = new URL(url);
        authScope = new AuthScope(hostUrl.getHost(),hostUrl.getPort());
    }

    @Override
    public boolean setCredentials(String username, String password) throws IOException
    {
        // Unchanged credentials return the stored result without a request. Because the fields
        // start as "" with authenticated false, setting ("", "") first returns false without
        // contacting the service.
        if (this.username.equals(username) && this.password.equals(password))
            return authenticated;

        this.username = username;
        this.password = password;
        // If this check throws, the stored credentials are cleared and authenticated is false.
        authenticated = false;
        try {
            authenticated = canExecute(OTOperation.IS_AUTHENTICATED);
        } catch (IOException e) {
            this.username = "";
            this.password = "";
            throw e;
        }
        return authenticated;
    }

    @Override
    public boolean canExecute(OTOperation operation) throws IOException
    {
        // A fresh client is built for every call, so each check is a separate HTTP request. Wrap
        // this class in CachedRoleDirectory to avoid repeated requests.
        HttpClient httpClient = getHttpClient();
        URL url  = operation.getURL(hostUrl);
        // HttpClient itself never throws an IOException when authentication fails.
        final GetMethod method = new GetMethod(url.toString());
        final int statusCode;
        try {
            statusCode = httpClient.executeMethod(method);
        } finally {
            method.releaseConnection();
        }
        if (HttpStatus.SC_OK==statusCode) // with simple authentication carried out we get 200
            return true;
        // A 401 or 403 status means a missing role or bad credentials, so it returns false. A 404
        // means the service lacks this endpoint. Any other status means the check could not be
        // carried out.
        if (HttpStatus.SC_FORBIDDEN==statusCode || HttpStatus.SC_UNAUTHORIZED==statusCode)
            return false;
        if (HttpStatus.SC_NOT_FOUND==statusCode)
            throw new IOException("Expected roles not found. Please update your server.");

        throw new IOException("Unexpected response from web service: "+statusCode+" "+HttpStatus.getStatusText(statusCode));
    }

    @Override
    public boolean isAuthenticated()
    { return authenticated; }

    /**
     * Gets an initialized HttpClient with timeouts and authentication information.
     *
     * @return the client instance.
     */
    private HttpClient getHttpClient()
    {
        final HttpClient client = new HttpClient();
        client.getParams().setParameter(HttpConnectionParams.SO_TIMEOUT, CONNECTION_TIMEOUT);
        client.getParams().setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, TRANSACTION_TIMEOUT);
        // Preemptive authentication sends the credentials with the first request instead of
        // waiting for a 401 challenge, so each check takes one round trip.
        client.getParams().setAuthenticationPreemptive(true);
        UsernamePasswordCredentials credentials = new UsernamePasswordCredentials(this.username, this.password);
        client.getState().setCredentials(authScope, credentials);
        return client;        
    }

    /**
     * This is a manual check against the server named by the setting alma.obsprep.ot.baseurl
     * (default this machine). Switching users shows that each credential change triggers a new
     * authentication request.
     */
    public static void main(String[] args) throws Exception
    {
        final RoleDirectory directory = new WebServiceRoleDirectory(System.getProperty("alma.obsprep.ot.baseurl", "http://127.0.0.1:8180") + "/ObsprepSubmissionService");
        System.out.println(directory.setCredentials("testuser1", "testuser1"));
        System.out.println(directory.canExecute(OTOperation.SERVICE_PING));
        System.out.println(directory.canExecute(OTOperation.CREATE_OBSERVATORY_GOAL));
        System.out.println(directory.setCredentials("testuser2", "testuser2"));
        System.out.println(directory.canExecute(OTOperation.SERVICE_PING));
        System.out.println(directory.canExecute(OTOperation.CREATE_OBSERVATORY_GOAL));
    }
}
