/*
 * Runs the application-wide Validate action on a primary project and reads the system problem
 * table as "severity | description | suggestion" strings. One project is built to break exactly
 * eight known rules, and the test expects each of those rows and no others. A sound sample project
 * must instead give a single Success row.
 */
package alma.obsprep.ot.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import alma.obsprep.bo.obsproject.ObsProject;
import alma.obsprep.bo.obsproposal.ObsProposal;
import alma.obsprep.ot.gui.feedback.ProblemTableModel;
import alma.obsprep.ot.gui.toplevel.ObservingToolGui;
import alma.obsprep.ot.gui.toplevel.OtTestSupport;
import alma.obsprep.ot.valdef.SampleProjects;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The Validate action lists each problem of the primary project with its severity and suggestion. */
public class ValidateProjectTest {

    /**
     * Setting the primary and firing Validate are done in one event-thread task, so validation
     * sees the new project.
     */
    private static List<String> validate(ObservingToolGui gui, ObsProject project) throws Exception {
        OtTestSupport.onEdt(() -> {
            gui.setPrimaryProject(project, null, false);
            gui.getApplicationWideActions().validate.actionPerformed(null);
            return null;
        });
        ProblemTableModel model = gui.getController().getSystemProblemModel();
        List<String> rows = new ArrayList<String>();
        // Joins columns 0 to 2 of each row with " | " to form the strings the test compares.
        for (int i = 0; i < model.getRowCount(); i++) {
            rows.add(model.getValueAt(i, 0) + " | " + model.getValueAt(i, 1) + " | " + model.getValueAt(i, 2));
        }
        return rows;
    }

    @Test
    public void validateListsTheProblemsOfTheProject() throws Exception {
        OtTestSupport.freshPreferencesFile();
        ObservingToolGui gui = OtTestSupport.newGui();
        // The sample user database is what makes user999 unknown while user001 is accepted.
        gui.getController().heap.setUserDatabase(SampleProjects.userDatabase());

        ObsProject bad = ObsProject.createObsProject();
        ObsProposal proposal = SampleProjects.proposal(bad);
        proposal.setPrincipalInvestigator(SampleProjects.investigator("user001"));
        proposal.addCoInvestigator(SampleProjects.investigator("user999"));
        // A target at declination 89.26 degrees triggers the never-visible error.
        bad.getObsProgram().addAbstractScienceGoal(SampleProjects.goal("Polaris", 37.95, 89.26));
        // A 100 s default integration time triggers the pointing-calibration time error.
        SampleProjects.addSchedBlock(bad, 37.95, -20).getDefaultIntegrationTime().setContentAndUnit(100, "s");
        List<String> rows = validate(gui, bad);
        for (String expected : new String[] {
            "Error | user999 is not a registered ALMA user | Remove 'user999' from your proposal and search for this investigator again.",
            "Error | Abstract appears to be empty | Select the proposal node in the Proposal tab and edit your abstract",
            "Error | No scientific category defined | Select Proposal node and set a scientific category",
            "Error | No proposal type defined | Select Proposal node and set a proposal type",
            "Error | This proposal contains no Science Goals | Select the Planned Observing node in the Proposal tab and add science goals",
            "Error | No document found - you must add a Science Case to your proposal | Select the proposal node in the Proposal tab and add your document",
            "Error | Target declination is never visible from ALMA | Choose another target",
            "Error | Pointing Cal. default int. time is greater than elapsed time | Set the times to sensible values"}) {
            assertTrue(expected + " in " + rows, rows.contains(expected));
        }
        // Exactly eight rows means no problem appears beyond the expected ones.
        assertEquals(rows.toString(), 8, rows.size());

        // The temporary file serves as the science case, so the missing-document check passes.
        List<String> sound = validate(gui, SampleProjects.soundProject(File.createTempFile("case", ".pdf")));
        assertEquals(1, sound.size());
        assertTrue(sound.get(0), sound.get(0).startsWith("Success | No problems found"));
    }
}
