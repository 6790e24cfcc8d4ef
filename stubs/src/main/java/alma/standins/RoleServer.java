package alma.standins;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.logging.Logger;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.ldap.Rdn;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import alma.obops.userrepository.ldap.ObopsLdapRoleDirectory;
import alma.obops.userrepository.utils.RoleUtils;
import alma.userrepository.shared.DirectorySessionFactory;

/**
 * Stands in for the role pages of the submission service
 * ({@code <base>/ObsprepSubmissionService/roles/<page>.html}), which tell the tool whether the
 * user given by HTTP Basic auth holds a privilege. Answers from the LDAP directory:
 * <ul>
 * <li>ping.html: 200;</li>
 * <li>missing, empty or wrong credentials (checked by a simple bind as the user): 401;</li>
 * <li>authenticated.html: 200;</li>
 * <li>&lt;page&gt;.html: 200 if the user holds the role OBSPREP/&lt;page&gt; (nested roles
 * followed), 403 if not, 404 if the directory has no such role.</li>
 * </ul>
 */
public class RoleServer extends HttpServlet {

    private static final long serialVersionUID = 1L;
    private static final String ROLES_DN = "ou=OBSPREP,ou=roles,ou=master,dc=alma,dc=info";
    private static final String USERS_DN = "ou=users,ou=master,dc=alma,dc=info";

    private final String ldapUrl;

    public RoleServer(String ldapUrl) {
        this.ldapUrl = ldapUrl;
    }

    /** Serves the role pages at /ObsprepSubmissionService/roles/ of the web server. */
    public static void start(WebServer web, String ldapUrl) throws Exception {
        web.addServlet("/ObsprepSubmissionService", "/roles/*", new RoleServer(ldapUrl));
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = req.getPathInfo() == null ? "" : req.getPathInfo();
        if (!path.matches("/\\w+\\.html")) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        String page = path.substring(1, path.length() - ".html".length());
        if (page.equals("ping")) {
            resp.setStatus(HttpServletResponse.SC_OK);
            return;
        }
        String[] credentials = basicCredentials(req.getHeader("Authorization"));
        try {
            if (credentials == null || !canBind(ldapUrl, credentials[0], credentials[1])) {
                resp.setHeader("WWW-Authenticate", "Basic realm=\"roles\"");
                resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
                return;
            }
            if (page.equals("authenticated")) {
                resp.setStatus(HttpServletResponse.SC_OK);
                return;
            }
            DirContext context = DirectorySessionFactory.connect(ldapUrl, null, null);
            try {
                context.getAttributes("cn=" + page + "," + ROLES_DN, new String[] {"cn"});
                boolean member = new ObopsLdapRoleDirectory(context, Logger.getLogger("RoleServer"))
                        .findUsers(RoleUtils.fromAlmaNotation("OBSPREP/" + page)).contains(credentials[0]);
                resp.setStatus(member ? HttpServletResponse.SC_OK : HttpServletResponse.SC_FORBIDDEN);
            } finally {
                context.close();
            }
        } catch (NameNotFoundException e) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
        } catch (Exception e) {
            resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.toString());
        }
    }

    /** User name and password of a Basic Authorization header; null if missing or empty. */
    public static String[] basicCredentials(String header) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = decoded.indexOf(':');
        if (colon <= 0 || colon == decoded.length() - 1) {
            return null; // an empty password would make an anonymous bind succeed
        }
        return new String[] {decoded.substring(0, colon), decoded.substring(colon + 1)};
    }

    /** Whether a simple bind as the user with the password succeeds. */
    public static boolean canBind(String ldapUrl, String user, String password) throws NamingException {
        try {
            DirectorySessionFactory.connect(ldapUrl, "uid=" + Rdn.escapeValue(user) + "," + USERS_DN, password).close();
            return true;
        } catch (javax.naming.AuthenticationException e) {
            return false;
        }
    }
}
