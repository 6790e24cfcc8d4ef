/*
 * Answers role queries through a replaceable delegate that starts as deny-all and is rebuilt
 * whenever the service goes online. setUrl builds the webapp URL. goOnline then wraps either a
 * web-service directory or, when the allowprivileged system property is set, an allow-all
 * directory in a cache. It pings that delegate and falls back to deny-all on failure. Each
 * delegate change is passed to observers. canExecute asks for credentials through the
 * authenticator until login succeeds or is cancelled, then answers through the delegate.
 */
package alma.obsprep.services.network.roledirectory;

import alma.obsprep.ot.gui.toplevel.UserAuthenticator;
import alma.obsprep.roledirectory.AllowAllRoleDirectory;
import alma.obsprep.roledirectory.CachedRoleDirectory;
import alma.obsprep.roledirectory.DenyAllRoleDirectory;
import alma.obsprep.roledirectory.OTOperation;
import alma.obsprep.roledirectory.RoleDirectory;
import alma.obsprep.roledirectory.WebServiceRoleDirectory;
import alma.obsprep.services.network.ObservableNetworkService;
import alma.obsprep.services.network.exceptions.ConnectionException;
import alma.obsprep.util.GUIUtilities;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class RoleDirectoryService extends ObservableNetworkService implements RoleDirectory {

    /**
     * Appended to the base URL once its trailing slashes are removed, giving the base plus this
     * path.
     */
    private static final String WEBAPP_URL = "/ObsprepSubmissionService";

    private boolean online = false;
    private URL url;
    /**
     * Deny-all until goOnline builds a real delegate; goOffline and failed pings restore it.
     */
    private RoleDirectory delegate = new DenyAllRoleDirectory();

    private final UserAuthenticator userAuthenticator;

    /**
     * Flag to avoid attempt to reconfigure the webservice every time it is set to "online"
     */
    private boolean sameUrl = false;

    public RoleDirectoryService(final UserAuthenticator authenticator) {
        userAuthenticator = authenticator;
    }

    public void setUrl(String absoluteBaseUrl) throws MalformedURLException {
        // A null base URL leaves url and sameUrl unchanged.
        if (absoluteBaseUrl == null) {
            return;
        }

        // Removes every trailing slash so that joining with the path never yields a double slash.
        while (absoluteBaseUrl.endsWith("/")) {
            absoluteBaseUrl = absoluteBaseUrl.substring(0, absoluteBaseUrl.length() - 1);
        }

        final String webAppUrl = absoluteBaseUrl + WEBAPP_URL;
        // Only an identical URL while already online sets sameUrl; otherwise url is rebuilt and
        // the flag is cleared.
        if ((url != null) && webAppUrl.equals(url.toString()) && online) {
            // this is to avoid reconfiguring the client every time the service is set to "online"
            sameUrl = true;
        } else {
            try {
                url = new URL(webAppUrl);
            } catch (MalformedURLException e) {
                // Clearing url on a malformed string makes a later goOnline fall back to deny-all
                // instead of reusing the old address.
                url = null;
                throw e;
            }
            this.sameUrl = false;
        }
    }

    @Override
    public void goOffline() {
        delegate = new DenyAllRoleDirectory();
        online = false;
        sameUrl = false;
        setChanged();
        // Observers receive the new deny-all delegate as the notification argument.
        notifyObservers(delegate);
    }

    @Override
    public void goOnline() throws ConnectionException {
        // A repeated setUrl with an unchanged URL while online skips exactly one goOnline call.
        // The flag is then cleared, so later calls rebuild the delegate.
        if (sameUrl) {
            sameUrl = false;
            return;
        }
        if (url == null) {
            delegate = new DenyAllRoleDirectory();
        } else {
            RoleDirectory roleDirectory;
            // Any value of this property selects allow-all instead of the web service.
            if (System.getProperty("alma.obsprep.allowprivileged") != null) {
                roleDirectory = new AllowAllRoleDirectory();
            } else {
                roleDirectory = new WebServiceRoleDirectory(url);
            }
            delegate = new CachedRoleDirectory(roleDirectory);
        }

        try {
            // The ping only checks reachability; an IOException marks the service as unreachable.
            delegate.canExecute(OTOperation.SERVICE_PING);
        } catch (IOException e) {
            delegate = new DenyAllRoleDirectory();
            throw new ConnectionException("Could not find a role web service at " + url.toString()
                    + ".\n\nAdvanced operations will now be disabled.");
        } finally {
            // Runs even after a failed ping, so online becomes true and observers still receive
            // the deny-all delegate.
            online = true;
            setChanged();
            notifyObservers(delegate);
        }
    }

    @Override
    public boolean isOffline() {
        return !isOnline();
    }

    @Override
    public boolean isOnline() {
        return this.online;
    }

    @Override
    public boolean canExecute(final OTOperation op) throws IOException {

        if (isAuthenticated()) {
            return delegate.canExecute(op);
        }

        // Not authenticated - if credentials were not given, show a dialog asking for them
        if (!userAuthenticator.areCredentialsGiven()) {
            final UserAuthenticator.PERM permission = userAuthenticator.launchPasswordDialog("You have enabled the 'Advanced User' option, which requires authentication as a privileged user.\n\nPlease log in to enable the advanced features.");
            if (permission == UserAuthenticator.PERM.CANCELLED) {
                delegate = new DenyAllRoleDirectory();
                GUIUtilities.warning(null, "Login cancelled.\n\nAdvanced operations will be disabled for this session.\nEdit your preferences to re-attempt advanced user login.");
                return delegate.canExecute(op);
            }
        }

        // Credentials already held by the authenticator are tried before any retry dialog.
        setCredentials(userAuthenticator.getUsername(), userAuthenticator.getPassword());

        if (!isAuthenticated()) {

            // Loops with no retry limit until login succeeds or the user cancels.
            while (true) {

                final UserAuthenticator.PERM permission = userAuthenticator.launchPasswordDialog("Login as a privileged user failed.\n\nPlease check your username and password and try again.");
                
                if (permission == UserAuthenticator.PERM.CANCELLED) {
                    delegate = new DenyAllRoleDirectory();
                    GUIUtilities.warning(null, "Login cancelled.\n\nAdvanced operations will be disabled for this session.\nEdit your preferences to re-attempt advanced user login.");
                    return delegate.canExecute(op);
                }

                setCredentials(userAuthenticator.getUsername(), userAuthenticator.getPassword());
                if (isAuthenticated()) {
                    break;
                }
            }
        }

        // The recursive call now reaches the authenticated branch and answers through the
        // delegate.
        return canExecute(op);
    }

    @Override
    public boolean setCredentials(final String username, final String password) throws IOException {
        // A deny-all delegate is first replaced by going online; a connection failure is ignored,
        // and the credentials go to whatever delegate results.
        if (delegate instanceof DenyAllRoleDirectory) {
            try {
                goOnline();
            } catch (ConnectionException e) {
                // Do nothing
            }
        }
        return delegate.setCredentials(username, password);
    }

    @Override
    public boolean isAuthenticated() {
        return delegate.isAuthenticated();
    }
}
