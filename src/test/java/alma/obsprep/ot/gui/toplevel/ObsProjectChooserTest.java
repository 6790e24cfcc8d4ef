/*
 * Tests the project finder dialog's search, choose and delete flows against a recording
 * repository, plus one full retrieve through the running GUI against the archive from
 * ArchiveStandIn. The dialog's blocking letUserChooseProject runs on a pool thread through
 * CompletableFuture, while the test drives the chooser's widgets on the event thread and polls its
 * status label. Each search's predicate is read back from the repository, so the tests check the
 * exact query strings built from the search options. Message dialogs are found among the showing
 * windows by their JOptionPane and closed.
 */
package alma.obsprep.ot.gui.toplevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import alma.entity.xmlbinding.obsproject.ObsProject;
import alma.entity.xmlbinding.obsproject.ObsProjectEntityT;
import alma.obsprep.ot.persistence.ArchiveStandIn;
import alma.obsprep.ot.persistence.IProjectRepository;
import alma.obsprep.ot.persistence.PersistenceException;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/** Searching, choosing and deleting in the ProjectFinder. */
public class ObsProjectChooserTest {

    /** A repository that records the predicates and deletions and holds two projects. */
    static class Recording implements IProjectRepository {
        /**
         * Every predicate passed to query, in call order; search() reads the last one.
         */
        final List<String> predicates = new ArrayList<String>();
        final List<String> deleted = new ArrayList<String>();
        /**
         * When set, query records the predicate and then throws, so the chooser's failure path
         * runs.
         */
        boolean failing;

        public void prepare() {
        }

        public boolean isPrepared() {
            // Reports itself as prepared; prepare and teardown do nothing.
            return true;
        }

        public void teardown() {
        }

        public void delete(String id) {
            deleted.add(id);
        }

        public ObsProject[] query(String predicate) throws PersistenceException {
            predicates.add(predicate);
            if (failing) {
                throw new PersistenceException("boom");
            }
            // Each query returns two new projects, numbered 1 and 2 in id, name and code.
            return new ObsProject[] {project("id 1", "ProjName 1", "code 1"), project("id 2", "ProjName 2", "code 2")};
        }

        public alma.obsprep.bo.obsproject.ObsProject retrieve(String id) {
            return null;
        }

        public alma.obsprep.bo.obsproject.ObsProject store(alma.obsprep.bo.obsproject.ObsProject p, Variant v) {
            return null;
        }
    }

    /**
     * Builds the XML-binding project, not the business object, with the entity id that the chooser
     * hands back and the fields its table lists.
     */
    static ObsProject project(String id, String name, String code) {
        ObsProject o = new ObsProject();
        ObsProjectEntityT e = new ObsProjectEntityT();
        e.setEntityId(id);
        o.setObsProjectEntity(e);
        o.setProjectName(name);
        o.setCode(code);
        o.setPI("jdoe");
        o.setTimeOfCreation("1999-12-31");
        return o;
    }

    private Recording repository;
    private ObsProjectChooser chooser;
    /**
     * Completes with the chosen entity id, or with null when the dialog is left through Done.
     */
    private CompletableFuture<String> answer;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh preferences file and a new repository, so no search
        // options or recorded calls carry over from another test.
        OtTestSupport.freshPreferencesFile();
        InitServices.initModelSupportClasses();
        repository = new Recording();
    }

    /** Opens the finder as Retrieve does, on a thread of its own since the dialog is modal. */
    private void open(boolean advanced) throws Exception {
        ObsProjectChooser.DefaultDialog dialog = OtTestSupport.onEdt(() -> new ObsProjectChooser.DefaultDialog(repository, "jdoe"));
        dialog.setAdvancedOptionsVisible(advanced);
        // letUserChooseProject blocks until the dialog closes, so it runs on a pool thread and its
        // result arrives through answer.
        answer = CompletableFuture.supplyAsync(dialog::letUserChooseProject);
        waitFor(dialog::isShowing);
        // The chooser panel is the dialog's first content component.
        chooser = (ObsProjectChooser) dialog.getContentPane().getComponent(0);
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 200 checks 25 ms apart, about five seconds in all; each check runs on the event
        // thread, and the final one fails the test if the condition is still false.
        for (int i = 0; i < 200 && !OtTestSupport.onEdt(condition); i++) {
            Thread.sleep(25);
        }
        assertTrue("timed out", OtTestSupport.onEdt(condition));
    }

    private static void click(AbstractButton button) throws Exception {
        OtTestSupport.onEdt(() -> {
            button.doClick();
            return null;
        });
    }

    private String search() throws Exception {
        OtTestSupport.onEdt(() -> {
            // The status is blanked first, so a "found" text left by an earlier search cannot end
            // the wait early.
            chooser.lblStatus.setText(" ");
            return null;
        });
        click(chooser.btnSearch);
        // Returns once the status ends in "found" or "Failed", giving back the predicate the
        // search sent.
        waitFor(() -> chooser.lblStatus.getText().endsWith("found") || chooser.lblStatus.getText().endsWith("Failed"));
        return repository.predicates.get(repository.predicates.size() - 1);
    }

    /** The text of the showing message dialog, which is then closed. */
    private static String closeMessage() throws Exception {
        waitFor(() -> message() != null);
        return OtTestSupport.onEdt(() -> {
            JOptionPane pane = find(message());
            message().dispose();
            Object m = pane.getMessage();
            // An option pane's message may be an array, in which case its first element is taken.
            return String.valueOf(m instanceof Object[] ? ((Object[]) m)[0] : m);
        });
    }

    private static JDialog message() {
        for (Window w : Window.getWindows()) {
            // The first showing JDialog that contains a JOptionPane, or null.
            if (w instanceof JDialog && w.isShowing() && find(w) != null) {
                return (JDialog) w;
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first JOptionPane in child order.
     */
    private static JOptionPane find(Component c) {
        if (c instanceof JOptionPane) {
            return (JOptionPane) c;
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                JOptionPane pane = find(child);
                if (pane != null) {
                    return pane;
                }
            }
        }
        return null;
    }

    @Test
    public void searchesSendThePredicatesAndOpenReturnsTheChosenId() throws Exception {
        open(false);
        // With no options set, the search sends a fixed token that asks for the user's PI and CoI
        // projects.
        assertEquals("__ALLMYPIANDCOIPROJECTSPLEASE__", search());
        assertEquals("2 project(s) found", chooser.lblStatus.getText());
        // A row lists the name, code, PI, creation time, an empty column and the entity id.
        assertEquals("[ProjName 1, code 1, jdoe, 1999-12-31, , id 1]", chooser.modelData.get(0).toString());

        OtTestSupport.onEdt(() -> {
            chooser.radProjCode.setSelected(true);
            chooser.txtProjCode.setText("2013.1.00001.S");
            chooser.chkExactMatch.setSelected(true);
            chooser.chkIgnoreCase.setSelected(false);
            return null;
        });
        // An exact, case-sensitive search by code compares text() for equality and excludes
        // canceled projects.
        assertEquals("[@status!=\"Canceled\"]/prj:code[text()=\"2013.1.00001.S\"]", search());
        OtTestSupport.onEdt(() -> {
            chooser.radProjName.setSelected(true);
            // A name holding both quote kinds tests the escaping: ignoring case lowercases the
            // text through translate, and the term becomes a concat of double-quoted parts, with
            // the double quote itself in single quotes.
            chooser.txtProjName.setText("Or\"i'on");
            chooser.chkExactMatch.setSelected(false);
            chooser.chkIgnoreCase.setSelected(true);
            return null;
        });
        String byName = search();
        assertTrue(byName, byName.startsWith("[@status!=\"Canceled\"]/prj:projectName[contains(translate(text(),\"ABC"));
        assertTrue(byName, byName.endsWith("\"),concat(\"or\",'\"',\"i'on\"))]"));

        OtTestSupport.onEdt(() -> {
            chooser.table.setRowSelectionInterval(1, 1);
            return null;
        });
        // Choosing row 1 closes the dialog, and answer yields that row's id.
        click(chooser.btnChoose);
        assertEquals("id 2", answer.get());
    }

    @Test
    public void aUserWithoutLoginLogsInAtTheArchiveAndOpensTheirProject() throws Exception {
        String base = ArchiveStandIn.start();
        alma.obsprep.bo.obsproject.ObsProject stored = ArchiveStandIn.project("2013.1.00102.S");
        stored.setPI("jdoe");
        // The project is stored in the archive as WORKING, with the same PI that the login uses
        // later.
        ArchiveStandIn.controller(base).heap().getProjectRepository()
                .store(stored, IProjectRepository.Variant.WORKING);
        OtTestSupport.freshPreferencesFile();
        ObservingToolGui gui = OtTestSupport.newGui();
        // The GUI's repository is pointed at the archive's base URL before the retrieve action
        // runs.
        ObservingToolController.getMyInstance().heap().getProjectRepository().setUrl(base);
        // Queued with invokeLater because the finder that retrieve opens blocks;
        // ShownDialogs.await then waits for it.
        SwingUtilities.invokeLater(() -> gui.getApplicationWideActions().retrieve.actionPerformed(null));
        chooser = (ObsProjectChooser) ShownDialogs.await(ObsProjectChooser.DefaultDialog.class).getContentPane()
                .getComponent(0);
        OtTestSupport.onEdt(() -> {
            chooser.radProjCode.setSelected(true);
            chooser.txtProjCode.setText("00102");
            return null;
        });
        click(chooser.btnSearch);
        // The first search prompts for a login, and answering with null credentials finds nothing;
        // the next search prompts again and, with valid credentials, finds the project.
        ShownDialogs.login(null, null);
        waitFor(() -> chooser.lblStatus.getText().equals("0 project(s) found"));
        click(chooser.btnSearch);
        ShownDialogs.login("jdoe", "jdoe");
        waitFor(() -> chooser.lblStatus.getText().equals("1 project(s) found"));
        OtTestSupport.onEdt(() -> {
            chooser.table.setRowSelectionInterval(0, 0);
            return null;
        });
        // Choosing the row opens the project in the GUI as its primary project.
        click(chooser.btnChoose);
        waitFor(() -> gui.getPrimaryProject() != null && "2013.1.00102.S".equals(gui.getPrimaryProject().getCode()));
        gui.dispose();
    }

    @Test
    public void failedSearchShowsSearchFailedAndDoneReturnsNothing() throws Exception {
        // Every query now throws.
        repository.failing = true;
        open(false);
        click(chooser.btnSearch);
        // The failure message carries the exception text after a fixed prefix.
        assertEquals("Search operation cancelled: boom", closeMessage());
        assertEquals("Search Failed", chooser.lblStatus.getText());
        // Without advanced options, the delete button stays hidden and the all-projects radio
        // button stays disabled.
        assertTrue(!chooser.btnDelete.isVisible() && !chooser.radAll.isEnabled());
        click(chooser.btnDone);
        // Done returns no id.
        assertNull(answer.get());
    }

    @Test
    public void advancedUsersCancelProjects() throws Exception {
        // With do-not-ask set and an auto-answer of 0, the delete confirmation is answered without
        // being shown.
        alma.obsprep.util.GUIUtilities.dialogSettings(ObsProjectChooser.DIALOG_DELETE_PROJECT).setDontAskAgain(true);
        alma.obsprep.util.GUIUtilities.dialogSettings(ObsProjectChooser.DIALOG_DELETE_PROJECT).setAutoanswer(0);
        open(true);
        click(chooser.radAll);
        // The all-projects search excludes only canceled projects, quoted with single quotes.
        assertEquals("[@status!='Canceled']", search());
        OtTestSupport.onEdt(() -> {
            chooser.table.setRowSelectionInterval(0, 0);
            return null;
        });
        assertTrue(chooser.btnDelete.isVisible());
        click(chooser.btnDelete);
        // Deleting passes the row's entity id to the repository and removes only that row from the
        // table.
        waitFor(() -> chooser.lblStatus.getText().equals("1 project deleted"));
        assertEquals("[id 1]", repository.deleted.toString());
        assertEquals(1, chooser.tableModel.getRowCount());
        click(chooser.btnDone);
        assertNull(answer.get());
    }
}
