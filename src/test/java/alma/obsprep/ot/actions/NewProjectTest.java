package alma.obsprep.ot.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.obstooluserprefs.DialogSettings;
import alma.obsprep.ot.gui.toplevel.DialogId;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.project.ProjectTree;
import alma.obsprep.util.GUIUtilities;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.junit.Test;

/** New Project and New Proposal in the window, and the save prompt before them. */
public class NewProjectTest {

    @Test
    public void newProjectAndNewProposalInTheWindow() throws Exception {
        OtTestSupport.freshPreferencesFile();
        ObservingToolGui gui = OtTestSupport.newGui();
        ObservingToolGui.ApplicationWideActions actions = gui.getApplicationWideActions();

        OtTestSupport.onEdt(() -> {
            // The mode actions are indexed by the enum ordinal, so MANUAL picks its own action.
            actions.newProjectModes[NewProject.ProjectMode.MANUAL.ordinal()].actionPerformed(null);
            return null;
        });
        ObsProject project = gui.getPrimaryProject();
        JTabbedPane tabs = gui.primaryProjectCompartment().getProjectTreePanels();
        // The tab at index 1 is enabled for the new phase-2 project; after New Proposal it is
        // expected to be disabled.
        assertTrue(tabs.isEnabledAt(1));
        assertSame(ObsProject.STATUS_NEWPHASE2, project.getStatus());
        assertEquals("MANUAL", project.getProjectType());
        // A project that has just been made does not count as modified, so no save prompt comes
        // before the next New.
        assertFalse(gui.isProjectModified(project));

        OtTestSupport.onEdt(() -> {
            actions.newProposal.actionPerformed(null);
            return null;
        });
        ObsProject proposalProject = gui.getPrimaryProject();
        assertNotSame(project, proposalProject);
        assertSame(gui.primaryProjectCompartment(), gui.activeProjectCompartment());
        ProjectTree phase1 = gui.activeProjectCompartment().getProjectTreePanels().getPhase1Tree();
        assertTrue(phase1.getSelectedObject() instanceof ObsProposal);
        assertFalse(gui.primaryProjectCompartment().getProjectTreePanels().isEnabledAt(1));

        // after an edit the next New asks; Cancel keeps the project, Discard replaces it
        proposalProject.setProjectName("Edited");
        assertTrue(gui.isProjectModified(proposalProject));
        // The settings are found by the dialog id of the save prompt. Don't-ask-again together
        // with an automatic answer makes the prompt return that answer without showing a dialog.
        DialogSettings answer = GUIUtilities.dialogSettings(new DialogId("NewProject.SaveCurrentProject"));
        answer.setDontAskAgain(true);
        answer.setAutoanswer(JOptionPane.CANCEL_OPTION);
        OtTestSupport.onEdt(() -> {
            actions.newProject.actionPerformed(null);
            return null;
        });
        assertSame(proposalProject, gui.getPrimaryProject());
        // The No answer discards the edit, and a new project replaces the edited one.
        answer.setAutoanswer(JOptionPane.NO_OPTION);
        OtTestSupport.onEdt(() -> {
            actions.newProject.actionPerformed(null);
            return null;
        });
        assertNotSame(proposalProject, gui.getPrimaryProject());
        gui.dispose();
    }

    @Test
    public void performerStopsWhenTheUserKeepsTheProject() {
        int[] displayed = {0};
        // confirmOverwrite returning false stands for the user keeping the current project, and
        // error throws so that any reported error fails the test.
        NewProposalInteractor keep = new NewProposalInteractor() {
            public boolean confirmOverwrite() {
                return false;
            }

            public void display(ObsProject prj) {
                displayed[0]++;
            }

            public void error(String message) {
                throw new AssertionError(message);
            }
        };
        // The performer stops before display, so the counter stays at 0.
        new NewProposalPerformer(keep).perform();
        assertEquals(0, displayed[0]);
    }
}
