package alma.obsprep.ot.persistence;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.gui.toplevel.ProjectFactory;
import alma.obsprep.services.submission.SubmissionService;
import alma.standins.LdapDirectory;
import alma.standins.WebServer;

/**
 * The archive of the HTTP tests: one web server with the submission-service stand-in (over the
 * LDAP directory stand-in) per test run, and a controller whose repository reaches it as
 * testuser1 (password testuser1).
 */
public class ArchiveStandIn {

    public static WebServer web;
    public static String baseUrl;

    public static synchronized String start() throws Exception {
        if (web == null) {
            int ldapPort = LdapDirectory.start(0).getListenPort();
            web = new WebServer(0);
            SubmissionService.start(web, "ldap://127.0.0.1:" + ldapPort, null);
            web.start();
            baseUrl = "http://127.0.0.1:" + web.getPort();
        }
        return baseUrl;
    }

    /** A new controller (fresh preferences, HTTP back end) logged in as testuser1 at the base URL. */
    public static ObservingToolController controller(String base) throws Exception {
        OtTestSupport.freshPreferencesFile();
        ObservingToolController controller = new ObservingToolController();
        controller.getUserAuthenticator().setCredentials("testuser1", "testuser1");
        controller.heap().getProjectRepository().setUrl(base);
        return controller;
    }

    /** The example project of testuser1 with the given code. */
    public static ObsProject project(String code) throws Exception {
        ObsProject project = ProjectFactory.exampleProject();
        project.setPI("testuser1");
        project.setCode(code);
        return project;
    }
}
