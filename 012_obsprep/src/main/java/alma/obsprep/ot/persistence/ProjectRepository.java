package alma.obsprep.ot.persistence;

import alma.obsprep.ot.gui.toplevel.UserAuthenticator;

/**
 * The project archive as the tool sees it. It is made without touching the network; the start
 * gives it the base URL of the submission server.
 */
public class ProjectRepository {

    private final UserAuthenticator authenticator;
    private String url;

    public ProjectRepository(UserAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    public UserAuthenticator getAuthenticator() {
        return authenticator;
    }

    /** The base URL of the submission server, e.g. http://127.0.0.1:8180. */
    public void setUrl(String absoluteBaseUrl) {
        url = absoluteBaseUrl;
    }

    public String getUrl() {
        return url;
    }
}
