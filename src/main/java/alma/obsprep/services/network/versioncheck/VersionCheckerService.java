package alma.obsprep.services.network.versioncheck;

import alma.obsprep.services.network.ObservableNetworkService;
import alma.obsprep.services.network.exceptions.ConnectionException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.WebServiceException;

/**
 * The version check as a network service: online it asks the version-check web service of the
 * submission server, offline every check fails with an IOException, as does a failed call.
 */
public class VersionCheckerService extends ObservableNetworkService implements VersionChecker {

    private static final String SERVICE_PATH = "/ObsprepSubmissionService/VersionCheck?wsdl";

    private URL url;
    private VersionChecker delegate;

    /** The WSDL of the service under the server's base URL. */
    public void setUrl(String absoluteBaseUrl) throws MalformedURLException {
        while (absoluteBaseUrl.endsWith("/")) {
            absoluteBaseUrl = absoluteBaseUrl.substring(0, absoluteBaseUrl.length() - 1);
        }
        url = new URL(absoluteBaseUrl + SERVICE_PATH);
    }

    @Override
    public void goOnline() throws ConnectionException {
        if (url == null) {
            throw new ConnectionException("No version-check service is set");
        }
        try {
            delegate = new WebServiceVersionChecker(url);
        } catch (IOException e) {
            delegate = null;
            throw new ConnectionException(e.getMessage());
        } finally {
            setChanged();
            notifyObservers(delegate);
        }
    }

    @Override
    public void goOffline() {
        delegate = null;
        setChanged();
        notifyObservers(null);
    }

    @Override
    public boolean isOnline() {
        return delegate != null;
    }

    @Override
    public boolean isOffline() {
        return !isOnline();
    }

    @Override
    public VersionCheckResult check(String version) throws IOException {
        VersionChecker checker = delegate;
        if (checker == null) {
            throw new IOException("The version-check service is offline");
        }
        try {
            return checker.check(version);
        } catch (WebServiceException e) {
            // e.g. the server went away since the service went online
            throw new IOException(e.getMessage(), e);
        }
    }
}
