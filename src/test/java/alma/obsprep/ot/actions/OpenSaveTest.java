/*
 * Checks that the Save action writes a project file that ImportPerformer reads back, and covers
 * how opened projects are placed: ImportProject makes one the primary, ImportLibrary and
 * ImportStandardLibrary add a library compartment. Recorder is the fake interactor shared by every
 * import case. It supplies a fixed URL, collects error messages, and keeps the project and file
 * passed to display, so each test drives the performer and then inspects what it recorded. Tests
 * that need the main window start from a fresh preferences file, run Swing work inside
 * OtTestSupport.onEdt and dispose the window at the end.
 */
package alma.obsprep.ot.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.PhaseISciencePlanCollection;
import alma.obsprep.bo.obsattachment.ObsAttachment;
import alma.obsprep.bo.obsattachment.data.DocumentLinkData;
import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.obstooluserprefs.DialogSettings;
import alma.obsprep.ot.gui.toplevel.DialogId;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.ObservingToolGuiProjectCompartment;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.gui.toplevel.ProjectFactory;
import alma.obsprep.ot.persistence.ImpexFactory;
import alma.obsprep.ot.project.ProjectTree;
import alma.obsprep.ot.project.ProjectTreeNode;
import alma.obsprep.ot.valdef.SampleProjects;
import alma.obsprep.util.GUIUtilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

import org.junit.Test;

/** Save and open project files, into the project and library areas. */
public class OpenSaveTest {

    /** An interactor that opens a fixed URL and records what happens. */
    static class Recorder implements ImportInteractor {
        /**
         * Returned unchanged by getImportURL; it may be null, which the last performer case uses
         * to check that perform returns quietly.
         */
        final URL url;
        /**
         * One entry per error call; a successful read leaves it empty, while a broken or missing
         * file adds exactly one.
         */
        final List<String> errors = new ArrayList<String>();
        /**
         * Set only through display, so it stays null when the performer skips or rejects the URL.
         */
        ObsProject shown;
        File file;

        Recorder(URL url) {
            this.url = url;
        }

        public URL getImportURL() {
            return url;
        }

        public void error(String message) {
            errors.add(message);
        }

        public void display(ObsProject prj, File file) {
            shown = prj;
            this.file = file;
        }
    }

    @Test
    public void saveWritesTheProjectAndOpenReadsItBack() throws Exception {
        OtTestSupport.freshPreferencesFile();
        ObservingToolGui gui = OtTestSupport.newGui();
        File dir = Files.createTempDirectory("ot projects").toFile();
        File file = new File(dir, "my p.aot");
        ObsProject project = ProjectFactory.exampleProject();
        // The status is written with the project; the assertSame on reading expects it to come
        // back as the very same constant object.
        project.setStatus(ObsProject.STATUS_PHASE1SUBMITTED);
        // The project is opened tied to file, so the later Save writes there, as reading that file
        // back confirms.
        ObservingToolGuiProjectCompartment pc = OtTestSupport.onEdt(() -> gui.openObsProject(project, file, false));
        // A change after opening marks the project modified, which lets the test show that Save
        // clears the flag.
        project.setProjectName("Renamed");
        assertTrue(gui.isProjectModified(project));
        pc.getProjectTiedActions().save.actionPerformed(null);
        assertFalse(gui.isProjectModified(project));

        // The read-back goes through the performer alone with a Recorder, not through the GUI, so
        // it checks only what is in the file.
        Recorder opener = new Recorder(file.toURI().toURL());
        new ImportPerformer(opener).perform();
        assertTrue(opener.errors.isEmpty());
        assertEquals(file, opener.file);
        ObsProject read = opener.shown;
        assertEquals("Renamed", read.getProjectName());
        assertEquals("2013.1.00001.S", read.getCode());
        assertSame(ObsProject.STATUS_PHASE1SUBMITTED, read.getStatus());
        ObsProposal proposal = read.getObsProposal();
        // The proposal's back reference to its project is rebuilt when the file is read.
        assertSame(read, proposal.getObsProject());
        assertEquals("Jane Doe", proposal.getPrincipalInvestigator().getFullName());
        assertEquals(1, proposal.getCoInvestigator().length);
        assertEquals("Science Goal 1", proposal.getAbstractScienceGoal()[0].getName());

        // File>Open shows it as primary; a Phase 1 status keeps tab 1 disabled
        ImportProject open = new ImportProject(gui, false);
        // onEdt takes a lambda that returns a value, so void work such as display returns null.
        OtTestSupport.onEdt(() -> {
            open.display(read, file);
            return null;
        });
        assertSame(read, gui.getPrimaryProject());
        assertFalse(gui.primaryProjectCompartment().getProjectTreePanels().isEnabledAt(1));
        assertSame(file, gui.primaryProjectCompartment().getFile());
        // a Save answered once and for all is kept: the next open saves before it asks for a file
        DialogSettings saveFirst = GUIUtilities.dialogSettings(new DialogId("Import.SaveCurrentProject"));
        saveFirst.setDontAskAgain(true);
        saveFirst.setAutoanswer(JOptionPane.YES_OPTION);
        // Renaming makes the primary modified again, so the not-modified assertion after
        // getImportURL proves the automatic save ran.
        read.setProjectName("Changed again");
        // Overriding the chooser makes getImportURL return the recorder's URL instead of opening a
        // file dialog.
        URL chosen = new ImportProject(gui, false) {
            protected URL getImportUrlFromFileChooser() {
                return opener.url;
            }
        }.getImportURL();
        assertSame(opener.url, chosen);
        assertFalse(gui.isProjectModified(read));

        // into the library
        OtTestSupport.onEdt(() -> {
            new ImportLibrary(gui, false).display(read, file);
            return null;
        });
        // The library opens in a new, active compartment beside the primary one, which gives two
        // compartments in all.
        ObservingToolGuiProjectCompartment lib = gui.activeProjectCompartment();
        assertTrue(lib.isLibrary());
        assertSame(read, lib.getObsProject());
        assertEquals(2, gui.allProjectCompartments().length);
        gui.dispose();
    }

    @Test
    public void proposalAttachmentsAreSavedAndOpened() throws Exception {
        OtTestSupport.freshPreferencesFile();
        ObservingToolGui gui = OtTestSupport.newGui();
        File dir = Files.createTempDirectory("ot attachments").toFile();
        File file = new File(dir, "p.aot");
        File scienceCase = new File(dir, "case.pdf");
        // The sample project carries a science-case attachment that points at scienceCase's path.
        ObsProject project = SampleProjects.soundProject(scienceCase);
        ObservingToolGuiProjectCompartment pc = OtTestSupport.onEdt(() -> gui.openObsProject(project, file, false));
        pc.getProjectTiedActions().save.actionPerformed(null);
        // what is opened comes from the file, not from the attachments in memory
        project.getObsProposal().getDocuments().getCastorObject().getDocumentLinkList().clear();

        Recorder opener = new Recorder(file.toURI().toURL());
        new ImportPerformer(opener).perform();
        ObsAttachment read = opener.shown.getObsProposal().getDocuments();
        // The location read from the file must equal scienceCase.getPath(), which shows the link
        // list cleared above was restored from disk.
        assertEquals(scienceCase.getPath(), read.gettrueDocumentLink(DocumentLinkData.DOCUMENTCLASS_SCIENCE_CASE).getLocation());
        // The attachment finds its way back to the project that was read, so parent links are set
        // on reading.
        assertSame(opener.shown, read.findProject());
        gui.dispose();
    }

    @Test
    public void performerReadsOnlyProjectFilesAndReportsBadOnes() throws Exception {
        File dir = Files.createTempDirectory("otfiles").toFile();
        File xml = new File(dir, "p.xml");
        try (OutputStream out = new FileOutputStream(xml)) {
            // The file holds a valid exported project but is named .xml, not .aot.
            ImpexFactory.exportProject(ObsProject.createObsProject(), out);
        }
        Recorder ignored = new Recorder(xml.toURI().toURL());
        new ImportPerformer(ignored).perform();
        // The .xml file is neither displayed nor reported as an error.
        assertNull(ignored.shown);
        assertTrue(ignored.errors.isEmpty());

        File broken = new File(dir, "broken.aot");
        // Plain text under a project extension fails to parse and yields a single error prefixed
        // "I/O error: ".
        Files.write(broken.toPath(), "not a project".getBytes());
        Recorder bad = new Recorder(broken.toURI().toURL());
        new ImportPerformer(bad).perform();
        assertNull(bad.shown);
        assertEquals(1, bad.errors.size());
        assertTrue(bad.errors.get(0), bad.errors.get(0).startsWith("I/O error: "));

        // A file that does not exist also gives exactly one error.
        Recorder missing = new Recorder(new File(dir, "none.aot").toURI().toURL());
        new ImportPerformer(missing).perform();
        assertEquals(1, missing.errors.size());

        // A null URL must not throw; nothing is asserted because the Recorder is not kept.
        new ImportPerformer(new Recorder(null)).perform();
    }

    @Test
    public void standardLibraryOpensOnceAndComesToTheFront() throws Exception {
        OtTestSupport.freshPreferencesFile();
        ObservingToolGui gui = OtTestSupport.newGui();
        // The same action object is fired twice, so the second call meets the library it opened
        // the first time.
        ImportStandardLibrary action = new ImportStandardLibrary(gui);
        OtTestSupport.onEdt(() -> {
            // A primary is set first, so the library becomes the second compartment.
            gui.setPrimaryProject(ObsProject.createObsProject(), null, false);
            action.actionPerformed(null);
            return null;
        });
        assertEquals(2, gui.allProjectCompartments().length);
        ObservingToolGuiProjectCompartment lib = gui.activeProjectCompartment();
        assertTrue(lib.isLibrary());
        assertEquals("Standard Library", lib.getObsProject().getProjectName());
        ProjectTree tree = lib.getProjectTreePanels().getPhase1Tree();
        // The Phase 1 tree's science plan node is found below the root, shown expanded, with one
        // child.
        ProjectTreeNode plan = tree.findNodeBelow(tree.getTop(), PhaseISciencePlanCollection.class);
        assertNotNull(plan);
        assertTrue(tree.getTree().isExpanded(new TreePath(plan.getPath())));
        assertEquals(1, plan.getChildCount());

        OtTestSupport.onEdt(() -> {
            // With the primary brought to the front, firing the action again opens no third
            // compartment and makes the existing library active again.
            gui.bringToFront(gui.getPrimaryProject());
            action.actionPerformed(null);
            return null;
        });
        assertEquals(2, gui.allProjectCompartments().length);
        assertSame(lib, gui.activeProjectCompartment());
        gui.dispose();
    }
}
