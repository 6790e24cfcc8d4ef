package alma.obsprep.roledirectory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.EnumSet;

/**
 * Operations and roles from the Science Portal.
 * <p>
 * The names of roles do not have to match the names of roles in external security systems.
 * The OT checks for the following series of HTTP response codes.
 * We recommend to implement any role directory as a real service with an in-memory cache.
 * HTTP 200 means the operation succeeded.
 * HTTP 401 and 403 mean it failed due to missing role, or invalid username/password.
 * HTTP 404 means the script returning eligible modes for this user was not found, which is
 * a software configuration error.
 * Other responses mean the role check cannot be carried out.
 */
public enum OTOperation
{
    /**
     * Special goal for commissioning.
     */
    NEW_COMMISSIONING_PROJECT ("/roles/createObservatoryGoal.html", "Create a commissioning project"),
    
    /**
     * Make observing goals.
     */
    CREATE_OBSERVATORY_GOAL ("/roles/createObservatoryGoal.html", "Create an observatory goal"),
    
    /**
     * Submit made observing goals.
     */
    SUBMIT_OBSERVATORY_GOAL ("/roles/createObservatoryGoal.html", "Submit an observatory goal"),
    
    /**
     * Get access to advanced options.
     */
    ENABLE_ADVANCED_OPTIONS ("/roles/advancedUser.html", "Enable advanced options"),
    
    /**
     * Get access to a debug menu.
     */
    ENABLE_DEBUG_MENU ("/roles/showDebug.html", "Show debug menu"),
    
    /**
     * Show and retrieve other projects than those where this user is the PI.
     */
    RETRIEVE_AS_NON_PI ("/roles/retrieveAsNonPI.html", "Show and retrieve other projects"),
    
    /**
     * Store projects where this user is not PI.
     */
    STORE_AS_NON_PI ("/roles/storeAsNonPI.html", "Store projects as non-PI"),
    
    /**
     * Check whether this server intends to validate login/password combinations.
     * HTTP 200: authentication is supported.
     */
    IS_AUTHENTICATED ("/roles/authenticated.html", "Simple authentication check"),
    
    /**
     * Check whether this server service is up and running.
     * HTTP 200: the service is accessible.
     */
    SERVICE_PING ("/roles/ping.html", "Unauthenticated connection test"),
    
    /**
     * Allow users with a role in the role directory, to resubmit projects.
     * HTTP 200: resubmission is authorized for this user.
     */
    RESUBMIT_PROPOSAL ("/roles/resubmit.html", "Resubmit a proposal"),
    
    /**
     * Allow users with the role in the role directory, to submit a project outside of submission deadlines.
     * HTTP 200: exceptional manual submission is authorized for this user.
     */
    SUBMIT_OUTSIDE_DEADLINE ("/roles/noDeadline.html", "Submit outside deadlines");
    
    /**
     * The resubmission policy can be set to leave resubmission to any user with the proposal's credentials
     * ('false') or to check whether the user is in a role directory ('true').
     */
    public static final boolean resubmissionIsPrivilegedAction = false;
    
    /**
     * All operations in an OT session.
     */
    public static final EnumSet<OTOperation> ALL_OPERATIONS = EnumSet.allOf(OTOperation.class);
    
    private final String description;
    private final String endpoint;
    
    /**
     * Arguments come in endpoint-then-description order, the reverse of the field declarations.
     * NEW_COMMISSIONING_PROJECT, CREATE_OBSERVATORY_GOAL and SUBMIT_OBSERVATORY_GOAL share one
     * endpoint, so the service always grants or refuses them together.
     */
    OTOperation(String endpoint, String description)
    { this.description = description; this.endpoint = endpoint; }

    /**
     * The endpoint is a path starting with "/", taken relative to the service base URL.
     */
    public String getEndpoint()
    { return endpoint; }
    
    public URL getURL(URL url) throws MalformedURLException
    {
        String urlString = url.toString();
        // Every trailing slash is stripped because each endpoint already starts with one.
        // Otherwise a base URL ending in "/" would produce "//roles".
        while (urlString.endsWith("/"))
            urlString = urlString.substring(0, urlString.length()-1);

        return new URL(urlString+getEndpoint());
    }
    
    public String getDescription()
    { return description; }
}
