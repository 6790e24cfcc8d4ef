/*
 * Runs the HTTP project repository against the archive web server started by ArchiveStandIn,
 * shared by all tests of the class. One test stores a project, finds it by code and by the
 * PI-and-CoI query, reads it back, checks that another user does not see it, and deletes it.
 * Another checks a wrong password, answered through a cancelled login dialog, and a project with
 * an empty code. The last maps HTTP statuses to error messages through an extra servlet that
 * answers with whatever status its request path names.
 */
package alma.obsprep.ot.persistence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.gui.toplevel.ShownDialogs;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.BeforeClass;
import org.junit.Test;

/** Store, query, retrieve and delete over HTTP at the stand-in, and the error statuses. */
public class ProjectRepositoryHttpArchiveTest {

    /**
     * Base URL of the shared server, set once before the tests run.
     */
    private static String base;

    @BeforeClass
    public static void startArchive() throws Exception {
        // ArchiveStandIn.start starts the server only on its first call, so every test class in
        // the run shares one server.
        base = ArchiveStandIn.start();
        // answers every request with the status and text that the path names: /err/<status>/...
        ArchiveStandIn.web.addServlet("/err", "/*", new HttpServlet() {
            protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                // For a path such as /err/503, getPathInfo gives /503, which splits into an empty
                // string and 503, so index 1 is the status.
                resp.setStatus(Integer.parseInt(req.getPathInfo().split("/")[1]));
                resp.getWriter().print("said " + resp.getStatus());
            }
        });
    }

    /**
     * Entity IDs of the query results, in result order.
     */
    private static String[] ids(alma.entity.xmlbinding.obsproject.ObsProject[] found) {
        String[] ids = new String[found.length];
        for (int i = 0; i < found.length; i++) {
            ids[i] = found[i].getObsProjectEntity().getEntityId();
        }
        return ids;
    }

    @Test
    public void storedProjectIsFoundRetrievedAndDeleted() throws Exception {
        ObservingToolController controller = ArchiveStandIn.controller(base);
        ProjectRepository repository = controller.heap().getProjectRepository();
        ObsProject project = ArchiveStandIn.project("2013.1.00042.S");
        ObsProject stored = repository.store(project, IProjectRepository.Variant.WORKING);
        assertEquals(project.getEntityID(), stored.getEntityID());

        String byCode = "[@status!=\"Canceled\"]/prj:code[text()=\"2013.1.00042.S\"]";
        assertArrayEquals(new String[] {project.getEntityID()}, ids(repository.query(byCode)));
        assertTrue(Arrays.asList(ids(repository.query("__ALLMYPIANDCOIPROJECTSPLEASE__"))).contains(project.getEntityID()));
        ObsProject retrieved = repository.retrieve(project.getEntityID());
        assertEquals("Example Project", retrieved.getProjectName());
        assertEquals("2013.1.00042.S", retrieved.getCode());
        assertEquals(1, retrieved.getObsProposal().getAbstractScienceGoalCount());

        // The credentials are changed on the same controller and repository, and the next query
        // already runs as the other user, who sees none of these projects.
        controller.getUserAuthenticator().setCredentials("testuser2", "testuser2");
        assertEquals(0, repository.query("__ALLMYPIANDCOIPROJECTSPLEASE__").length);

        repository.delete(project.getEntityID());
        assertEquals(0, repository.query(byCode).length);
    }

    @Test
    public void storeIsRefusedForWrongPasswordsAndInvalidProjects() throws Exception {
        ObservingToolController controller = ArchiveStandIn.controller(base);
        ProjectRepository repository = controller.heap().getProjectRepository();
        controller.getUserAuthenticator().setCredentials("testuser1", "wrong");
        // The store waits for the login dialog to be answered, so it runs on its own thread while
        // this thread finds the dialog and answers it.
        FutureTask<ObsProject> store = new FutureTask<ObsProject>(
                () -> repository.store(ArchiveStandIn.project("2013.1.00043.S"), IProjectRepository.Variant.WORKING));
        new Thread(store).start();
        // the login asked for is cancelled
        ShownDialogs.login(null, null);
        try {
            // The PersistenceException from the store arrives wrapped in an ExecutionException;
            // its message is empty and the advice is in its suggestion.
            store.get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("", e.getCause().getMessage());
            assertTrue(((PersistenceException) e.getCause()).getSuggestion()
                    .startsWith("Check your username and password"));
        }
        controller.getUserAuthenticator().setCredentials("testuser1", "testuser1");
        try {
            // A project with an empty code is rejected by the server as invalid.
            repository.store(ArchiveStandIn.project(""), IProjectRepository.Variant.WORKING);
            fail();
        } catch (PersistenceException e) {
            assertEquals("Server complains project is invalid", e.getMessage());
        }
    }

    @Test
    public void statusesGiveTheirMeanings() throws Exception {
        InitServices.initModelSupportClasses();
        // Each pair gives the status the servlet returns and the message the repository must
        // raise; 418 has no meaning of its own and is reported with its number.
        Object[][] cases = {
            {500, "Server Error"},
            {555, "Server-side failure"},
            {400, "Server complaint"},
            {401, "Could not login to server"},
            {403, "Could not login to server"},
            {406, "Server will not serve this version of the Observing Tool"},
            {503, "Server is momentarily down"},
            {404, "Server not found at specified location"},
            {418, "Couldn't decode server response (Unknown response type 418)"},
        };
        for (Object[] c : cases) {
            // Each case uses a new repository whose URL points into the error servlet, so the
            // status in the path is the one the server answers with.
            ProjectRepositoryHttp http = new ProjectRepositoryHttp(null);
            http.setUrl(base + "/err/" + c[0]);
            try {
                http.retrieve("uid://A001/X1/X1");
                fail();
            } catch (PersistenceException e) {
                assertEquals(c[1], e.getMessage());
            }
        }
        ProjectRepositoryHttp stopped = new ProjectRepositoryHttp(null);
        // Nothing listens on port 1, so the delete fails before any HTTP status and the message
        // names the refused connection.
        stopped.setUrl("http://127.0.0.1:1");
        try {
            stopped.delete("uid://A001/X1/X1");
            fail();
        } catch (PersistenceException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Couldn't talk to server (Connection refused"));
        }
    }
}
