package alma.obsprep.ot.actions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.ot.gui.toplevel.ObservingToolController;
import alma.obsprep.ot.persistence.ArchiveStandIn;
import alma.obsprep.ot.persistence.IProjectRepository;
import alma.obsprep.ot.persistence.ProjectRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

/** Retrieving and querying through the performers, against the submission stand-in. */
public class RetrieveQueryTest {

    /** A retrieve interactor that chooses a fixed id and records what happens. */
    static class Chooser implements RetrieveInteractor {
        /**
         * Given out on every id request; null stands for choosing no project.
         */
        final String id;
        /**
         * Answer to confirmOverwrite; it defaults to true, and false models a user who cancels
         * before anything is fetched.
         */
        boolean overwrite = true;
        /**
         * Records "asked" for each id request, then info and error texts in arrival order, so in
         * the server-down case entry 1 is the first message after the id was asked.
         */
        final List<String> said = new ArrayList<String>();
        ObsProject shown;

        Chooser(String id) {
            this.id = id;
        }

        public String getObsProjectId() {
            said.add("asked");
            return id;
        }

        public void error(Exception ex) {
            // Errors are prefixed with the exact text the server-down test compares against.
            said.add("Retrieve operation cancelled: " + ex.getMessage());
        }

        public void info(String message) {
            said.add(message);
        }

        public ObsProject duplicate(ObsProject other) {
            return null;
        }

        public void busy(boolean busy) {
        }

        public void display(ObsProject prj) {
            shown = prj;
        }

        public boolean confirmOverwrite() {
            return overwrite;
        }

        public void reportWrongCredentials() {
        }

        public void reportUnknownUser() {
        }

        public void reportAuthenticationError() {
        }
    }

    /** A repository that counts its connections. */
    static class Counting extends ProjectRepository {
        /**
         * prepare and teardown are overridden to count only, so no connection is opened.
         */
        int prepared, tornDown;

        Counting(ObservingToolController controller) {
            // The parent repository is built with the controller's user authenticator.
            super(controller.getUserAuthenticator());
        }

        public void prepare() {
            prepared++;
        }

        public void teardown() {
            tornDown++;
        }
    }

    @Test
    public void approvedProjectOpensAsPhase2WithTheProposalGoals() throws Exception {
        String base = ArchiveStandIn.start();
        ObservingToolController controller = ArchiveStandIn.controller(base);
        ObsProject project = ArchiveStandIn.project("2013.1.00044.S");
        // Approved status makes the retrieve open the project for Phase 2.
        project.setStatus(ObsProject.STATUS_APPROVED);
        // The proposal's first goal is linked to a new unit set, so the test can see which copy of
        // the goal keeps that link after retrieval.
        project.getObsProposal().getAbstractScienceGoal()[0].setObsUnitSet(project.getObsProgram().getObsPlan().addObsUnitSet("Unit"));
        // Stored as the WORKING variant, the form the retrieve reads back.
        controller.heap().getProjectRepository().store(project, IProjectRepository.Variant.WORKING);

        Chooser chooser = new Chooser(project.getEntityID());
        new RetrievePerformer(chooser, controller.heap().getProjectRepository()).perform();
        ObsProject shown = chooser.shown;
        assertEquals("Example Project", shown.getProjectName());
        assertEquals(1, shown.getObsProgram().getAbstractScienceGoalCount());
        assertEquals("Science Goal 1", shown.getObsProgram().getAbstractScienceGoal()[0].getName());
        // Retrieving an approved project sets the plan to the new Phase 2 status.
        assertEquals(ObsProject.STATUS_NEWPHASE2, shown.getObsProgram().getObsPlan().getStatus());
        // only the program's copy of the goal loses its link to a unit set
        assertNull(shown.getObsProgram().getAbstractScienceGoal()[0].getCastorObject().getObsUnitSetRef());
        assertNotNull(shown.getObsProposal().getAbstractScienceGoal()[0].getCastorObject().getObsUnitSetRef());

        Counting counting = new Counting(controller);
        Chooser cancelled = new Chooser("x");
        cancelled.overwrite = false;
        // A refused overwrite stops the performer before it prepares the repository, so prepared
        // stays 0.
        new RetrievePerformer(cancelled, counting).perform();
        assertEquals(0, counting.prepared);
        Chooser none = new Chooser(null);
        // A null id shows nothing, yet the repository is torn down once.
        new RetrievePerformer(none, counting).perform();
        assertEquals(1, counting.tornDown);
        assertNull(none.shown);
    }

    @Test
    public void serverDownCancelsTheRetrieve() throws Exception {
        String base = ArchiveStandIn.start();
        // Every POST under /down gets 503, and the controller below is pointed at that path.
        ArchiveStandIn.web.addServlet("/down", "/*", new HttpServlet() {
            protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                resp.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
            }
        });
        ObservingToolController controller = ArchiveStandIn.controller(base + "/down");
        Chooser chooser = new Chooser("uid://A001/X1/X1");
        new RetrievePerformer(chooser, controller.heap().getProjectRepository()).perform();
        // Entry 0 is "asked", so entry 1 holds the cancellation that the 503 causes.
        assertEquals("Retrieve operation cancelled: Server is momentarily down", chooser.said.get(1));
        assertNull(chooser.shown);
    }

    /** A query interactor with a fixed predicate. */
    static class Asker implements QueryInteractor {
        final String predicate;
        final List<String> errors = new ArrayList<String>();

        Asker(String predicate) {
            this.predicate = predicate;
        }

        public String getPredicate() {
            return predicate;
        }

        public void info(String message) {
        }

        public void error(String message, Exception ex) {
            errors.add(message);
        }
    }

    @Test
    public void queryListsTheStoredIdsInOrder() throws Exception {
        String base = ArchiveStandIn.start();
        ObservingToolController controller = ArchiveStandIn.controller(base);
        ProjectRepository repository = controller.heap().getProjectRepository();
        for (alma.entity.xmlbinding.obsproject.ObsProject old : repository.query("[@status!='Canceled']")) {
            repository.delete(old.getObsProjectEntity().getEntityId());
        }
        ObsProject first = ArchiveStandIn.project("2013.1.00045.S");
        ObsProject second = ArchiveStandIn.project("2013.1.00046.S");
        repository.store(first, IProjectRepository.Variant.WORKING);
        repository.store(second, IProjectRepository.Variant.WORKING);

        QueryPerformer all = new QueryPerformer(new Asker("[@status!='Canceled']"), controller);
        // results stays null until perform has run.
        assertNull(all.results());
        all.perform();
        // Ids come back in the order the projects were stored.
        assertArrayEquals(new String[] {first.getEntityID(), second.getEntityID()}, all.results());
        QueryPerformer none = new QueryPerformer(new Asker("[@status!=\"Canceled\"]/prj:code[text()=\"nope\"]"), controller);
        none.perform();
        // A predicate matching nothing gives an empty array, not null.
        assertEquals(0, none.results().length);
        Asker bad = new Asker("[unclosed");
        QueryPerformer failing = new QueryPerformer(bad, controller);
        failing.perform();
        // A malformed predicate is reported as "failed to query" and leaves results null.
        assertEquals("failed to query", bad.errors.get(0));
        assertNull(failing.results());
    }
}
